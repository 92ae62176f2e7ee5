/*
 * Exposes the views of the watermark_template_1 layout as typed fields on a LinearLayout root. The
 * inflate overloads build the tree and call bind. bind finds five children by id in order and
 * constructs the binding only if all exist; otherwise it throws a NullPointerException naming the
 * first missing resource.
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

/**
 * group refers to the root LinearLayout, the same object returned by getRoot.
 */
public final class WatermarkTemplate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weekAndWeather;

  /**
   * Called only by bind once every lookup has returned a view.
   */
  private WatermarkTemplate1Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull TextView time,
      @NonNull ImageView waterImageVip, @NonNull TextView weekAndWeather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.time = time;
    this.waterImageVip = waterImageVip;
    this.weekAndWeather = weekAndWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater set layout parameters without attaching.
    // addView below then attaches when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.watermark_template_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root doubles as group, so no lookup or null check applies here.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = (ImageView) rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.week_and_weather;
      TextView weekAndWeather = (TextView) rootView.findViewById(id);
      if (weekAndWeather == null) {
        break missingId;
      }

      return new WatermarkTemplate1Binding((LinearLayout) rootView, address, date, group, time,
          waterImageVip, weekAndWeather);
    }
    // id is the first id whose lookup failed. For example, if date and time are both missing, the
    // message names date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
