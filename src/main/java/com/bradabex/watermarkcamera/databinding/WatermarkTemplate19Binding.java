/*
 * Maps the watermark_template_19 layout to typed view fields on a LinearLayout root. inflate
 * creates the tree and passes it to bind, which finds ten children by id in a fixed sequence. It
 * then builds the binding through the private constructor only if every child exists. Otherwise it
 * reports the first missing id by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * group is not a separate child but the root LinearLayout itself, so group and getRoot return the
 * same view.
 */
public final class WatermarkTemplate19Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRc;

  @NonNull
  public final RecyclerView centerRc;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout linear19;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final LinearLayout projectNameLL;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView water19Img;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Only bind calls this, after each looked-up view has been checked for null.
   */
  private WatermarkTemplate19Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRc, @NonNull RecyclerView centerRc, @NonNull LinearLayout group,
      @NonNull ImageView icon2, @NonNull LinearLayout linear19, @NonNull TextView projectName,
      @NonNull LinearLayout projectNameLL, @NonNull LinearLayout titleBg, @NonNull TextView tvTime,
      @NonNull ImageView water19Img, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.bottomRc = bottomRc;
    this.centerRc = centerRc;
    this.group = group;
    this.icon2 = icon2;
    this.linear19 = linear19;
    this.projectName = projectName;
    this.projectNameLL = projectNameLL;
    this.titleBg = titleBg;
    this.tvTime = tvTime;
    this.water19Img = water19Img;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate19Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate19Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomRc;
      RecyclerView bottomRc = (RecyclerView) rootView.findViewById(id);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = (RecyclerView) rootView.findViewById(id);
      if (centerRc == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so group can never be the reported missing view.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.icon_2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.linear_19;
      LinearLayout linear19 = (LinearLayout) rootView.findViewById(id);
      if (linear19 == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = (TextView) rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.projectNameLL;
      LinearLayout projectNameLL = (LinearLayout) rootView.findViewById(id);
      if (projectNameLL == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = (LinearLayout) rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water_19_img;
      ImageView water19Img = (ImageView) rootView.findViewById(id);
      if (water19Img == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = (ImageView) rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when bottomRc through water_image_vip, ten lookups in all, were found.
      return new WatermarkTemplate19Binding((LinearLayout) rootView, bottomRc, centerRc, group,
          icon2, linear19, projectName, projectNameLL, titleBg, tvTime, water19Img, waterImageVip);
    }
    // Only a break leads here, with id naming the earliest absent view. For example, with tv_time
    // and water_19_img both missing, tv_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
