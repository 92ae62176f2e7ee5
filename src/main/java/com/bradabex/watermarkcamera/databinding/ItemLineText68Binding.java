/*
 * Gives typed access to the two TextViews, title and value, of the item_line_text_68 layout.
 * inflate builds the layout and calls bind. bind finds both views by id under the LinearLayout
 * root and returns them in one holder, or throws if one is absent.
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

public final class ItemLineText68Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle68;

  @NonNull
  public final TextView itemValue68;

  private ItemLineText68Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle68,
      @NonNull TextView itemValue68) {
    this.rootView = rootView;
    this.itemTitle68 = itemTitle68;
    this.itemValue68 = itemValue68;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText68Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView handles attachToParent rather than the inflater, so the result is always this
    // layout's root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_line_text_68, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText68Binding bind(@NonNull View rootView) {
    int id;
    // The break path carries id out of the block. For instance, if item_title_68 is found but
    // item_value_68 is absent, the exception names item_value_68.
    missingId: {
      id = R.id.item_title_68;
      TextView itemTitle68 = rootView.findViewById(id);
      if (itemTitle68 == null) {
        break missingId;
      }

      id = R.id.item_value_68;
      TextView itemValue68 = rootView.findViewById(id);
      if (itemValue68 == null) {
        break missingId;
      }

      return new ItemLineText68Binding((LinearLayout) rootView, itemTitle68, itemValue68);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
