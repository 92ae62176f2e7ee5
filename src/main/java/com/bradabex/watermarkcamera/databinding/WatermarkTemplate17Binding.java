/*
 * Holds typed references to the views of the watermark_template_17 layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order and hands the results to the private constructor only when
 * every one is found. If a view is absent, bind instead throws a NullPointerException that names
 * the resource. All fields are final and set once, so a binding stays tied to the views that
 * existed when bind ran.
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

/**
 * Every field except the root is public and final, so callers read the views directly. group
 * points to the same LinearLayout object as rootView rather than to a child, because bind takes it
 * from the root instead of looking it up.
 */
public final class WatermarkTemplate17Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout group;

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

  private WatermarkTemplate17Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomRc,
      @NonNull View brandLine, @NonNull RecyclerView centerRc, @NonNull ImageView dart,
      @NonNull LinearLayout group, @NonNull RoundedImageView imageView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate17Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate17Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomRc;
      RecyclerView bottomRc = (RecyclerView) rootView.findViewById(id);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.brand_line;
      View brandLine = rootView.findViewById(id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = (RecyclerView) rootView.findViewById(id);
      if (centerRc == null) {
        break missingId;
      }

      id = R.id.dart;
      ImageView dart = (ImageView) rootView.findViewById(id);
      if (dart == null) {
        break missingId;
      }

      // The root itself serves as group, so this step has no lookup and no missing-id check. The
      // cast fails unless the root is a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      RoundedImageView imageView = (RoundedImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      RoundedImageView imageViewBg = (RoundedImageView) rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.item_17_view;
      View item17View = rootView.findViewById(id);
      if (item17View == null) {
        break missingId;
      }

      id = R.id.linear_not_sunscreen;
      LinearLayout linearNotSunscreen = (LinearLayout) rootView.findViewById(id);
      if (linearNotSunscreen == null) {
        break missingId;
      }

      id = R.id.projectName;
      UnderLineTextView projectName = (UnderLineTextView) rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = (LinearLayout) rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.water_17_img;
      ImageView water17Img = (ImageView) rootView.findViewById(id);
      if (water17Img == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = (ImageView) rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no constructor argument is
      // null.
      return new WatermarkTemplate17Binding((LinearLayout) rootView, bottomRc, brandLine, centerRc,
          dart, group, imageView, imageViewBg, imageViewLayout, item17View, linearNotSunscreen,
          projectName, titleBg, water17Img, waterImageVip);
    }
    // Reached only through a break, so id holds the first absent id in lookup order. For example,
    // if both centerRc and dart are missing, the message names centerRc. getResourceName turns the
    // integer into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
