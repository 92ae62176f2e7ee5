/*
 * Binds the watermark_template_13 layout the same way. inflate creates the tree, and bind fetches
 * thirteen child views by ID plus the root cast to LinearLayout, which serves as both rootView and
 * group. Lookups stop at the first absent ID with a NullPointerException that carries its resource
 * name. Compared with the 13_3 binding, it holds single date and time TextViews and has no mask,
 * background, seconds or per-item image views.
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
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout group;

  /**
   * Must be an OutLineView in the layout; any other class makes the implicit cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linearPadding;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final TextView water11Remark;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherStyle;

  @NonNull
  public final TextView week;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private WatermarkTemplate13Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView colorText, @NonNull TextView date, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull LinearLayout linearPadding,
      @NonNull LinearLayout shootingLL, @NonNull TextView time, @NonNull View viewDivision,
      @NonNull TextView water11Remark, @NonNull ImageView waterImageVip, @NonNull TextView weather,
      @NonNull TextView weatherStyle, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.colorText = colorText;
    this.date = date;
    this.group = group;
    this.imageView = imageView;
    this.linearPadding = linearPadding;
    this.shootingLL = shootingLL;
    this.time = time;
    this.viewDivision = viewDivision;
    this.water11Remark = water11Remark;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
    this.weatherStyle = weatherStyle;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate13Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved and the tree is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the new root rather than parent. A
    // non-null parent still supplies layout params, and attaching happens below only when asked
    // for.
    View root = inflater.inflate(R.layout.watermark_template_13, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate13Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if date is missing, address and
    // color_text pass, id becomes R.id.date, and the break leaves it there for the error path.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = rootView.findViewById(R.id.color_text);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException, and only after
      // address, color_text and date have already been found.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_padding;
      LinearLayout linearPadding = rootView.findViewById(R.id.linear_padding);
      if (linearPadding == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(R.id.shootingLL);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = rootView.findViewById(R.id.view_division);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.water11_remark;
      TextView water11Remark = rootView.findViewById(R.id.water11_remark);
      if (water11Remark == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(R.id.weather);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(R.id.weather_style);
      if (weatherStyle == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(R.id.week);
      if (week == null) {
        break missingId;
      }

      // Runs only when none of the thirteen lookups broke out of the block.
      return new WatermarkTemplate13Binding((LinearLayout) rootView, address, colorText, date,
          group, imageView, linearPadding, shootingLL, time, viewDivision, water11Remark,
          waterImageVip, weather, weatherStyle, week);
    }
    // Resolves the ID recorded just before the break, so the message names the first missing view
    // in lookup order, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
