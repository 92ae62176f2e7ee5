/*
 * Gives typed access to the views of the watermark_template_17_1 layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and delegate to bind. bind checks each
 * required child by id in a fixed order and throws for the first one it cannot find. After every
 * child is found, the private constructor stores them in final fields. The group field is the root
 * itself, so it equals what getRoot() returns.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.UnderLineTextView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class WatermarkTemplate171Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRc;

  @NonNull
  public final View brandLine;

  @NonNull
  public final RecyclerView centerRc;

  @NonNull
  public final ImageView dart;

  /**
   * Same object as rootView; bind takes it by casting the root, with no id lookup.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * imageView and imageViewBg share the RoundedImageView type but come from separate ids, so they
   * are two distinct views.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RoundedImageView imageViewBg;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final View item17View;

  @NonNull
  public final LinearLayout linearNotSunscreen;

  @NonNull
  public final UnderLineTextView projectName;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final ImageView water17Img;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so the only path to an instance is bind, after every reference has passed its null
   * check.
   */
  private WatermarkTemplate171Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRc, @NonNull View brandLine, @NonNull RecyclerView centerRc,
      @NonNull ImageView dart, @NonNull LinearLayout group, @NonNull RoundedImageView imageView,
      @NonNull RoundedImageView imageViewBg, @NonNull RelativeLayout imageViewLayout,
      @NonNull View item17View, @NonNull LinearLayout linearNotSunscreen,
      @NonNull UnderLineTextView projectName, @NonNull LinearLayout titleBg,
      @NonNull ImageView water17Img, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.bottomRc = bottomRc;
    this.brandLine = brandLine;
    this.centerRc = centerRc;
    this.dart = dart;
    this.group = group;
    this.imageView = imageView;
    this.imageViewBg = imageViewBg;
    this.imageViewLayout = imageViewLayout;
    this.item17View = item17View;
    this.linearNotSunscreen = linearNotSunscreen;
    this.projectName = projectName;
    this.titleBg = titleBg;
    this.water17Img = water17Img;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root's layout_ attributes produce no LayoutParams and the view
   * is left detached for the caller.
   */
  @NonNull
  public static WatermarkTemplate171Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate171Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only shapes LayoutParams. The addView below
    // performs the single attach. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_17_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant. Since the lookups run in order, the first
   * absent id is reported: with both centerRc and title_bg absent, the message names centerRc.
   */
  @NonNull
  public static WatermarkTemplate171Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomRc;
      // Both RecyclerView fields are checked here, one for bottomRc and one for centerRc. Neither
      // is given an adapter or layout manager in this class.
      RecyclerView bottomRc = rootView.findViewById(id);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.brand_line;
      View brandLine = rootView.findViewById(id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = rootView.findViewById(id);
      if (centerRc == null) {
        break missingId;
      }

      id = R.id.dart;
      ImageView dart = rootView.findViewById(id);
      if (dart == null) {
        break missingId;
      }

      // Reached after bottomRc, brand_line, centerRc and dart were found. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view NullPointerException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // The generic findViewById result is cast to RoundedImageView on assignment. A view of
      // another class under image_view throws ClassCastException rather than taking the missing-id
      // path.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      RoundedImageView imageViewBg = rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.item_17_view;
      View item17View = rootView.findViewById(id);
      if (item17View == null) {
        break missingId;
      }

      id = R.id.linear_not_sunscreen;
      LinearLayout linearNotSunscreen = rootView.findViewById(id);
      if (linearNotSunscreen == null) {
        break missingId;
      }

      id = R.id.projectName;
      // Same generic cast: projectName must be an UnderLineTextView, not just any TextView.
      UnderLineTextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.water_17_img;
      ImageView water17Img = rootView.findViewById(id);
      if (water17Img == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded, so no field of the returned binding is null.
      return new WatermarkTemplate171Binding((LinearLayout) rootView, bottomRc, brandLine, centerRc,
          dart, group, imageView, imageViewBg, imageViewLayout, item17View, linearNotSunscreen,
          projectName, titleBg, water17Img, waterImageVip);
    }
    // getResourceName gives the package:type/entry form of the first absent id, so the message
    // ends in something like ":id/water_17_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
