/*
 * Binds the views of the watermark_template_7 layout to typed public fields: fourteen views looked
 * up by id plus the root as group. inflate creates the tree and passes its root to bind. bind
 * looks up each id in a fixed order. It returns an instance only when all lookups succeed,
 * otherwise throwing with the name of the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Same object as rootView; it is filled from the cast of the root inside bind.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Typed as AppCompatImageView, so the view under icon_image must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout layoutLL;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear7Time;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  /**
   * Held as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View water7View;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView week;

  /**
   * Private so that only bind, after checking every view for null, can build an instance.
   */
  private WatermarkTemplate7Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull AppCompatImageView iconImage,
      @NonNull LinearLayout layoutLL, @NonNull LinearLayout linear7,
      @NonNull LinearLayout linear7Time, @NonNull TextView remark, @NonNull TextView temperature,
      @NonNull TextView time, @NonNull TextView unit, @NonNull View water7View,
      @NonNull ImageView waterImageVip, @NonNull TextView weather, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.iconImage = iconImage;
    this.layoutLL = layoutLL;
    this.linear7 = linear7;
    this.linear7Time = linear7Time;
    this.remark = remark;
    this.temperature = temperature;
    this.time = time;
    this.unit = unit;
    this.water7View = water7View;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own view; any attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.watermark_template_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this block leaves id set to the view whose lookup returned null; later lookups
    // are skipped.
    missingId: {
      // address and date are looked up before the root is cast. A missing one of them is therefore
      // reported even when the root is not a LinearLayout.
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

      // The cast comes only after the first two lookups, so with both present, a root of another
      // type fails here with ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.icon_image;
      // findViewById infers AppCompatImageView here, so a differently typed view with this id
      // throws ClassCastException instead of returning null.
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If both layoutLL and week are absent, the exception
      // names layoutLL.
      id = R.id.layoutLL;
      LinearLayout layoutLL = rootView.findViewById(id);
      if (layoutLL == null) {
        break missingId;
      }

      id = R.id.linear_7;
      LinearLayout linear7 = rootView.findViewById(id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear_7_time;
      LinearLayout linear7Time = rootView.findViewById(id);
      if (linear7Time == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.water_7_view;
      View water7View = rootView.findViewById(id);
      if (water7View == null) {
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

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new WatermarkTemplate7Binding((LinearLayout) rootView, address, date, group, iconImage,
          layoutLL, linear7, linear7Time, remark, temperature, time, unit, water7View,
          waterImageVip, weather, week);
    }
    // Turns the int id into its full resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
