/*
 * Binds the views of the watermark_template_79 layout to typed public fields: the root as group,
 * plus five descendants found by id. inflate creates the tree and hands its root to bind. bind
 * returns an instance only when every lookup succeeds, otherwise throwing with the first missing
 * id's name.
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

public final class WatermarkTemplate79Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item79Date;

  @NonNull
  public final ImageView item79Img;

  @NonNull
  public final TextView item79Time;

  @NonNull
  public final LinearLayout linear79;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Reachable only through bind, so every argument is already known non-null.
   */
  private WatermarkTemplate79Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item79Date, @NonNull ImageView item79Img, @NonNull TextView item79Time,
      @NonNull LinearLayout linear79, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item79Date = item79Date;
    this.item79Img = item79Img;
    this.item79Time = item79Time;
    this.linear79 = linear79;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate79Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate79Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view; the parent, if any, only
    // shapes its layout params until addView runs below.
    View root = inflater.inflate(R.layout.watermark_template_79, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate79Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing view's id
    // to the exception code below.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any lookup.
      LinearLayout group = (LinearLayout) rootView;

      // Checked in this order. If item_79_date is missing, the later ids are not searched and only
      // it is named.
      id = R.id.item_79_date;
      TextView item79Date = rootView.findViewById(id);
      if (item79Date == null) {
        break missingId;
      }

      id = R.id.item_79_img;
      ImageView item79Img = rootView.findViewById(id);
      if (item79Img == null) {
        break missingId;
      }

      id = R.id.item_79_time;
      TextView item79Time = rootView.findViewById(id);
      if (item79Time == null) {
        break missingId;
      }

      id = R.id.linear_79;
      LinearLayout linear79 = rootView.findViewById(id);
      if (linear79 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate79Binding((LinearLayout) rootView, group, item79Date, item79Img,
          item79Time, linear79, waterImageVip);
    }
    // The full resource name of id makes the message name the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
