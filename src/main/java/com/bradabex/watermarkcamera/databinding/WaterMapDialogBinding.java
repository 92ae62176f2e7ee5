/*
 * Wraps the water_map_dialog layout so callers get its root LinearLayout and seven child views (a
 * checkbox, a relative layout, two images and three text views) as typed final fields. Both
 * inflate overloads end in bind, which finds every child by ID under the given root and hands them
 * to the private constructor, so an instance exists only when all seven were found. A missing
 * child stops construction with a NullPointerException naming the first ID that was not found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WaterMapDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the method ViewBinding declares; it is typed
   * LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox azimuthAngleCb;

  @NonNull
  public final TextView mapSetting;

  @NonNull
  public final RelativeLayout rlMapAzimuthAngle;

  @NonNull
  public final ImageView satelliteMapImg;

  @NonNull
  public final TextView satelliteMapTv;

  @NonNull
  public final ImageView standardMapImg;

  @NonNull
  public final TextView standardMapTv;

  private WaterMapDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox azimuthAngleCb,
      @NonNull TextView mapSetting, @NonNull RelativeLayout rlMapAzimuthAngle,
      @NonNull ImageView satelliteMapImg, @NonNull TextView satelliteMapTv,
      @NonNull ImageView standardMapImg, @NonNull TextView standardMapTv) {
    this.rootView = rootView;
    this.azimuthAngleCb = azimuthAngleCb;
    this.mapSetting = mapSetting;
    this.rlMapAzimuthAngle = rlMapAzimuthAngle;
    this.satelliteMapImg = satelliteMapImg;
    this.satelliteMapTv = satelliteMapTv;
    this.standardMapImg = standardMapImg;
    this.standardMapTv = standardMapTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and gets no layout parameters from
    // a parent; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a parent only supplies layout parameters; attaching
    // is done by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.water_map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMapDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed and can be
    // named below.
    missingId: {
      id = R.id.azimuth_angle_cb;
      CheckBox azimuthAngleCb = rootView.findViewById(id);
      if (azimuthAngleCb == null) {
        break missingId;
      }

      id = R.id.map_setting;
      TextView mapSetting = rootView.findViewById(id);
      if (mapSetting == null) {
        break missingId;
      }

      id = R.id.rl_map_azimuth_angle;
      RelativeLayout rlMapAzimuthAngle = rootView.findViewById(id);
      if (rlMapAzimuthAngle == null) {
        break missingId;
      }

      id = R.id.satellite_map_img;
      ImageView satelliteMapImg = rootView.findViewById(id);
      if (satelliteMapImg == null) {
        break missingId;
      }

      id = R.id.satellite_map_tv;
      TextView satelliteMapTv = rootView.findViewById(id);
      if (satelliteMapTv == null) {
        break missingId;
      }

      id = R.id.standard_map_img;
      ImageView standardMapImg = rootView.findViewById(id);
      if (standardMapImg == null) {
        break missingId;
      }

      id = R.id.standard_map_tv;
      TextView standardMapTv = rootView.findViewById(id);
      if (standardMapTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new WaterMapDialogBinding((LinearLayout) rootView, azimuthAngleCb, mapSetting,
          rlMapAzimuthAngle, satelliteMapImg, satelliteMapTv, standardMapImg, standardMapTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
