/*
 * Gives typed access to the views of the watermark_template_15_1 layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order and fails on the first one that is absent.
 * Otherwise it passes every reference to the private constructor, which stores them in final
 * fields. The group field and the private rootView hold the same LinearLayout, so getRoot() and
 * group return one object.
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

public final class WatermarkTemplate151Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout default15Linear;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of looking this up by
   * id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final TextView lalo;

  @NonNull
  public final LinearLayout linearBg151;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private WatermarkTemplate151Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout default15Linear, @NonNull LinearLayout group,
      @NonNull ImageView img15, @NonNull TextView lalo, @NonNull LinearLayout linearBg151,
      @NonNull TextView remark, @NonNull LinearLayout remarkLL, @NonNull TextView time,
      @NonNull TextView timeName, @NonNull ImageView waterImageVip, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.default15Linear = default15Linear;
    this.group = group;
    this.img15 = img15;
    this.lalo = lalo;
    this.linearBg151 = linearBg151;
    this.remark = remark;
    this.remarkLL = remarkLL;
    this.time = time;
    this.timeName = timeName;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * is left unattached for the caller to place.
   */
  @NonNull
  public static WatermarkTemplate151Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate151Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into LayoutParams of the
    // parent's type. Attaching is left to the next step, so the root is added at most once. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_15_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Because the ids are checked in order,
   * the first null decides the error: with both date and time absent, the message names date.
   */
  @NonNull
  public static WatermarkTemplate151Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_15_linear;
      LinearLayout default15Linear = rootView.findViewById(id);
      if (default15Linear == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this throws ClassCastException instead of the
      // NullPointerException below. It is reached only after address, date and default_15_linear
      // were found.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_15;
      ImageView img15 = rootView.findViewById(id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.lalo;
      TextView lalo = rootView.findViewById(id);
      if (lalo == null) {
        break missingId;
      }

      id = R.id.linear_bg_15_1;
      LinearLayout linearBg151 = rootView.findViewById(id);
      if (linearBg151 == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLL;
      LinearLayout remarkLL = rootView.findViewById(id);
      if (remarkLL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = rootView.findViewById(id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the result is null.
      return new WatermarkTemplate151Binding((LinearLayout) rootView, address, date,
          default15Linear, group, img15, lalo, linearBg151, remark, remarkLL, time, timeName,
          waterImageVip, weather);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For a layout without
    // remark, the message ends in ":id/remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
