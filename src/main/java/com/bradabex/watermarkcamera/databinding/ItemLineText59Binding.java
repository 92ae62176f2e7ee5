/*
 * Connects the item_line_text_59 layout to two typed fields, a LineTextView17 title and a TextView
 * value. inflate builds the tree and hands the root to bind. bind finds both children by id, or
 * throws and names the first one it could not find.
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

public final class ItemLineText59Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView17 itemTitle;

  @NonNull
  public final TextView itemValue;

  private ItemLineText59Binding(@NonNull LinearLayout rootView,
      @NonNull LineTextView17 itemTitle, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText59Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText59Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. addView does the attaching, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_line_text_59, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText59Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the child for which
    // findViewById returned null.
    int id;
    missingId: {
      id = R.id.item_title;
      LineTextView17 itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      return new ItemLineText59Binding((LinearLayout) rootView, itemTitle, itemValue);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
