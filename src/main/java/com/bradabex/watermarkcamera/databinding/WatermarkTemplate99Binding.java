/*
 * Gives typed, non-null handles to the views of the watermark_template_99 layout: the root
 * LinearLayout, held as both rootView and group, and eleven views below it. Either inflate
 * overload creates the tree and calls bind. bind checks the IDs one by one and either throws at
 * the first gap or builds the instance through the private constructor. The references are set
 * once and never reassigned.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate99Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind stores the root, cast to LinearLayout, here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img99;

  @NonNull
  public final TextView item99Address;

  @NonNull
  public final TextView item99Date;

  @NonNull
  public final ImageView item99Img1;

  @NonNull
  public final ImageView item99Img2;

  /**
   * Typed as RelativeLayout, so the view with ID item_99_linear must be a RelativeLayout or a
   * subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RelativeLayout item99Linear;

  @NonNull
  public final TextView item99Remark;

  @NonNull
  public final TextView item99Time;

  @NonNull
  public final LinearLayout linear991;

  @NonNull
  public final LinearLayout linear992;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate99Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView img99, @NonNull TextView item99Address, @NonNull TextView item99Date,
      @NonNull ImageView item99Img1, @NonNull ImageView item99Img2,
      @NonNull RelativeLayout item99Linear, @NonNull TextView item99Remark,
      @NonNull TextView item99Time, @NonNull LinearLayout linear991,
      @NonNull LinearLayout linear992, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.img99 = img99;
    this.item99Address = item99Address;
    this.item99Date = item99Date;
    this.item99Img1 = item99Img1;
    this.item99Img2 = item99Img2;
    this.item99Linear = item99Linear;
    this.item99Remark = item99Remark;
    this.item99Time = item99Time;
    this.linear991 = linear991;
    this.linear992 = linear992;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static WatermarkTemplate99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call. When attachToParent is true, the next step adds the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate99Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before a single
      // lookup runs.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_99;
      ImageView img99 = rootView.findViewById(id);
      if (img99 == null) {
        break missingId;
      }

      id = R.id.item_99_address;
      TextView item99Address = rootView.findViewById(id);
      if (item99Address == null) {
        break missingId;
      }

      id = R.id.item_99_date;
      TextView item99Date = rootView.findViewById(id);
      if (item99Date == null) {
        break missingId;
      }

      id = R.id.item_99_img1;
      ImageView item99Img1 = rootView.findViewById(id);
      if (item99Img1 == null) {
        break missingId;
      }

      id = R.id.item_99_img2;
      ImageView item99Img2 = rootView.findViewById(id);
      if (item99Img2 == null) {
        break missingId;
      }

      id = R.id.item_99_linear;
      RelativeLayout item99Linear = rootView.findViewById(id);
      if (item99Linear == null) {
        break missingId;
      }

      id = R.id.item_99_remark;
      TextView item99Remark = rootView.findViewById(id);
      if (item99Remark == null) {
        break missingId;
      }

      id = R.id.item_99_time;
      TextView item99Time = rootView.findViewById(id);
      if (item99Time == null) {
        break missingId;
      }

      id = R.id.linear_99_1;
      LinearLayout linear991 = rootView.findViewById(id);
      if (linear991 == null) {
        break missingId;
      }

      id = R.id.linear_99_2;
      LinearLayout linear992 = rootView.findViewById(id);
      if (linear992 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root is cast again for the rootView
      // argument, so rootView and group are one object.
      return new WatermarkTemplate99Binding((LinearLayout) rootView, group, img99, item99Address,
          item99Date, item99Img1, item99Img2, item99Linear, item99Remark, item99Time, linear991,
          linear992, waterImageVip);
    }
    // Only a break reaches this point, leaving id at the lookup that failed. If item_99_img2 and
    // linear_99_2 are both absent, the message names item_99_img2, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
