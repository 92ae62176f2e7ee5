/*
 * Wraps the item_line_text_65 layout, whose children are an ImageView and a TextView value.
 * inflate builds the view tree and passes the root to bind. bind finds both children by id and
 * stores them with the LinearLayout root in final fields. An absent child ends in a
 * NullPointerException.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemLineText65Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLine65Img;

  @NonNull
  public final TextView itemLine65Value;

  private ItemLineText65Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemLine65Img,
      @NonNull TextView itemLine65Value) {
    this.rootView = rootView;
    this.itemLine65Img = itemLine65Img;
    this.itemLine65Value = itemLine65Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText65Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_text_65, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText65Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById call. A break therefore leaves the id of the first
    // child not found, either item_line_65_img or item_line_65_value.
    missingId: {
      id = R.id.item_line_65_img;
      ImageView itemLine65Img = rootView.findViewById(id);
      if (itemLine65Img == null) {
        break missingId;
      }

      id = R.id.item_line_65_value;
      TextView itemLine65Value = rootView.findViewById(id);
      if (itemLine65Value == null) {
        break missingId;
      }

      return new ItemLineText65Binding((LinearLayout) rootView, itemLine65Img, itemLine65Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
