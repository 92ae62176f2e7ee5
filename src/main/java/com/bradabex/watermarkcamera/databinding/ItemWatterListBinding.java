/*
 * Holds typed references to the children of the item_watter_list layout, whose root is a
 * LinearLayout. The two inflate overloads create the view tree and pass it to bind. bind finds
 * eleven children by id in a fixed order and stops at the first one absent. In that case it throws
 * with that id's resource name; otherwise it builds the binding. Each field is final and set once
 * in the private constructor, so a binding always reflects the view it was created from.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemWatterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listAddCheck;

  @NonNull
  public final CheckBox listCbBox;

  @NonNull
  public final TextView listContent;

  @NonNull
  public final LinearLayout listFontItemLL;

  @NonNull
  public final ImageView listIconImage;

  @NonNull
  public final ImageView listPoint;

  @NonNull
  public final ImageView listRecognize;

  @NonNull
  public final ImageView listSetImg;

  @NonNull
  public final ImageView listShading;

  @NonNull
  public final ImageView listShape;

  @NonNull
  public final TextView listTitle;

  private ItemWatterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView listAddCheck,
      @NonNull CheckBox listCbBox, @NonNull TextView listContent,
      @NonNull LinearLayout listFontItemLL, @NonNull ImageView listIconImage,
      @NonNull ImageView listPoint, @NonNull ImageView listRecognize, @NonNull ImageView listSetImg,
      @NonNull ImageView listShading, @NonNull ImageView listShape, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listAddCheck = listAddCheck;
    this.listCbBox = listCbBox;
    this.listContent = listContent;
    this.listFontItemLL = listFontItemLL;
    this.listIconImage = listIconImage;
    this.listPoint = listPoint;
    this.listRecognize = listRecognize;
    this.listSetImg = listSetImg;
    this.listShading = listShading;
    this.listShape = listShape;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent lets it resolve the root's layout params, while attaching is left
    // to the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both list_cb_box and list_title were absent, the
      // exception would name list_cb_box, because it is checked first.
      id = R.id.list_add_check;
      ImageView listAddCheck = rootView.findViewById(id);
      if (listAddCheck == null) {
        break missingId;
      }

      id = R.id.list_cb_box;
      CheckBox listCbBox = rootView.findViewById(id);
      if (listCbBox == null) {
        break missingId;
      }

      id = R.id.list_content;
      TextView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_fontItemLL;
      LinearLayout listFontItemLL = rootView.findViewById(id);
      if (listFontItemLL == null) {
        break missingId;
      }

      id = R.id.list_icon_image;
      ImageView listIconImage = rootView.findViewById(id);
      if (listIconImage == null) {
        break missingId;
      }

      id = R.id.list_point;
      ImageView listPoint = rootView.findViewById(id);
      if (listPoint == null) {
        break missingId;
      }

      id = R.id.list_recognize;
      ImageView listRecognize = rootView.findViewById(id);
      if (listRecognize == null) {
        break missingId;
      }

      id = R.id.list_set_img;
      ImageView listSetImg = rootView.findViewById(id);
      if (listSetImg == null) {
        break missingId;
      }

      id = R.id.list_shading;
      ImageView listShading = rootView.findViewById(id);
      if (listShading == null) {
        break missingId;
      }

      id = R.id.list_shape;
      ImageView listShape = rootView.findViewById(id);
      if (listShape == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new ItemWatterListBinding((LinearLayout) rootView, listAddCheck, listCbBox, listContent,
          listFontItemLL, listIconImage, listPoint, listRecognize, listSetImg, listShading,
          listShape, listTitle);
    }
    // Turns the failing id into its full resource name for the exception message, e.g.
    // "com.bradabex.watermarkcamera:id/list_cb_box".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
