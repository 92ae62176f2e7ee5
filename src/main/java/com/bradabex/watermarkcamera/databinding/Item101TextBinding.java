/*
 * Pairs the item_101_text layout's LinearLayout root with its image and value text views so
 * callers reach them as typed fields. Both inflate overloads create the tree and delegate to bind.
 * bind can also wrap a tree inflated elsewhere, as long as it has both ids and a LinearLayout
 * root.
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

public final class Item101TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView item101Img;

  @NonNull
  public final TextView item101Value;

  private Item101TextBinding(@NonNull LinearLayout rootView, @NonNull ImageView item101Img,
      @NonNull TextView item101Value) {
    this.rootView = rootView;
    this.item101Img = item101Img;
    this.item101Value = item101Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item101TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item101TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the caller must supply the
    // parent that addView then uses.
    View root = inflater.inflate(R.layout.item_101_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item101TextBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // The image is checked before the value, so if both are missing the exception names
    // item_101_img.
    missingId: {
      ImageView item101Img = rootView.findViewById(R.id.item_101_img);
      if (item101Img == null) {
        id = R.id.item_101_img;
        break missingId;
      }

      TextView item101Value = rootView.findViewById(R.id.item_101_value);
      if (item101Value == null) {
        id = R.id.item_101_value;
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new Item101TextBinding((LinearLayout) rootView, item101Img, item101Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
