/*
 * Binds the item_logo layout, a ConstraintLayout root with eight children: two RelativeLayout
 * groups, a background view, a check image, an image view, a RoundedImageView, a title text and a
 * delete image. inflate builds the tree and passes it to bind. bind resolves every child by ID in
 * one pass and fills the final fields through the private constructor. Either all eight views are
 * found, or bind throws and no binding is returned.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ItemLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imageGroup;

  /**
   * Declared as a plain View, so any view type under item_logo_bg is accepted without a cast
   * failure.
   */
  @NonNull
  public final View itemLogoBg;

  @NonNull
  public final AppCompatImageView itemLogoCheck;

  @NonNull
  public final ImageView itemLogoImg;

  @NonNull
  public final RoundedImageView itemLogoPath;

  @NonNull
  public final TextView itemLogoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlLogo;

  private ItemLogoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout imageGroup,
      @NonNull View itemLogoBg, @NonNull AppCompatImageView itemLogoCheck,
      @NonNull ImageView itemLogoImg, @NonNull RoundedImageView itemLogoPath,
      @NonNull TextView itemLogoTitle, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.itemLogoBg = itemLogoBg;
    this.itemLogoCheck = itemLogoCheck;
    this.itemLogoImg = itemLogoImg;
    this.itemLogoPath = itemLogoPath;
    this.itemLogoTitle = itemLogoTitle;
    this.ivDelete = ivDelete;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters while inflating, and attaching is left to the next
    // step. So attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, from image_group to rl_logo. id is set before each
    // one, so on a break it holds the ID of the first view not found.
    missingId: {
      id = R.id.image_group;
      RelativeLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.item_logo_bg;
      View itemLogoBg = rootView.findViewById(id);
      if (itemLogoBg == null) {
        break missingId;
      }

      id = R.id.item_logo_check;
      // The assignment casts to AppCompatImageView. A view of a different type with this ID throws
      // ClassCastException.
      AppCompatImageView itemLogoCheck = rootView.findViewById(id);
      if (itemLogoCheck == null) {
        break missingId;
      }

      id = R.id.item_logo_img;
      ImageView itemLogoImg = rootView.findViewById(id);
      if (itemLogoImg == null) {
        break missingId;
      }

      id = R.id.item_logo_path;
      // The assignment casts to RoundedImageView. A view of a different type with this ID throws
      // ClassCastException.
      RoundedImageView itemLogoPath = rootView.findViewById(id);
      if (itemLogoPath == null) {
        break missingId;
      }

      id = R.id.item_logo_title;
      TextView itemLogoTitle = rootView.findViewById(id);
      if (itemLogoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different root type throws here,
      // after all child lookups have passed.
      return new ItemLogoBinding((ConstraintLayout) rootView, imageGroup, itemLogoBg, itemLogoCheck,
          itemLogoImg, itemLogoPath, itemLogoTitle, ivDelete, rlLogo);
    }
    // The numeric ID is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
