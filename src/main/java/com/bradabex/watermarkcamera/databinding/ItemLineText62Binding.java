/*
 * Binds the item_line_text_62 layout to a LineTextView17 title and a TextView value. Both inflate
 * overloads go through bind. bind searches the root's tree for each child by id and returns a
 * holder of final references, or throws and names the first id not found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.LineTextView17;

public final class ItemLineText62Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView17 itemTitle62;

  @NonNull
  public final TextView itemValue62;

  private ItemLineText62Binding(@NonNull LinearLayout rootView,
      @NonNull LineTextView17 itemTitle62, @NonNull TextView itemValue62) {
    this.rootView = rootView;
    this.itemTitle62 = itemTitle62;
    this.itemValue62 = itemValue62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText62Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets it rather than the parent. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text_62, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText62Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, title then value. If item_title_62 is absent, item_value_62 is never
    // searched.
    missingId: {
      id = R.id.item_title_62;
      LineTextView17 itemTitle62 = rootView.findViewById(id);
      if (itemTitle62 == null) {
        break missingId;
      }

      id = R.id.item_value_62;
      TextView itemValue62 = rootView.findViewById(id);
      if (itemValue62 == null) {
        break missingId;
      }

      return new ItemLineText62Binding((LinearLayout) rootView, itemTitle62, itemValue62);
    }
    // The message names the resource of the id kept from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
