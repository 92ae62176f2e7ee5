/*
 * Gives typed access to the item_color layout: a RelativeLayout root plus three image views, a
 * RoundedImageView and a RelativeLayout, each found by id. The inflate overloads build the tree
 * and pass it to bind. bind looks up click_img, colorBg, rl_color, select_bg and select_new_img in
 * that order and builds the holder only when all five are present. Unlike getRoot(), rlColor comes
 * from a lookup by id rather than from the root cast.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickImg;

  @NonNull
  public final RoundedImageView colorBg;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final ImageView selectBg;

  @NonNull
  public final ImageView selectNewImg;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clickImg,
      @NonNull RoundedImageView colorBg, @NonNull RelativeLayout rlColor,
      @NonNull ImageView selectBg, @NonNull ImageView selectNewImg) {
    this.rootView = rootView;
    this.clickImg = clickImg;
    this.colorBg = colorBg;
    this.rlColor = rlColor;
    this.selectBg = selectBg;
    this.selectNewImg = selectNewImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides the view types; if an id there belongs to a view of another
    // class, the assignment in bind throws ClassCastException.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each null lookup records its id and leaves the block. For instance, if rl_color is absent,
    // select_bg and select_new_img are never searched and the error names rl_color.
    missingId: {
      ImageView clickImg = rootView.findViewById(R.id.click_img);
      if (clickImg == null) {
        id = R.id.click_img;
        break missingId;
      }

      RoundedImageView colorBg = rootView.findViewById(R.id.colorBg);
      if (colorBg == null) {
        id = R.id.colorBg;
        break missingId;
      }

      RelativeLayout rlColor = rootView.findViewById(R.id.rl_color);
      if (rlColor == null) {
        id = R.id.rl_color;
        break missingId;
      }

      ImageView selectBg = rootView.findViewById(R.id.select_bg);
      if (selectBg == null) {
        id = R.id.select_bg;
        break missingId;
      }

      ImageView selectNewImg = rootView.findViewById(R.id.select_new_img);
      if (selectNewImg == null) {
        id = R.id.select_new_img;
        break missingId;
      }

      return new ItemColorBinding((RelativeLayout) rootView, clickImg, colorBg, rlColor, selectBg,
          selectNewImg);
    }
    // This is reached only after a break, so id always holds the first missing view's id when the
    // name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
