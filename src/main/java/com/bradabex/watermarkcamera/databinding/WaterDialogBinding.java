/*
 * Binds the water_dialog layout under a LinearLayout root. It finds six children by id: a close
 * ImageView, three plain Views, a title TextView and a ViewPager2. The factory methods inflate and
 * then call bind, which checks the six ids in field order and throws on the first missing one. The
 * fields are final and set once in the private constructor, so a binding holds all six children or
 * is never created.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bradabex.watermarkcamera.R;

public final class WaterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waterClose;

  /**
   * Typed as plain View, so a view of any class with the water_point1 id satisfies this lookup.
   */
  @NonNull
  public final View waterPoint1;

  @NonNull
  public final View waterPoint2;

  @NonNull
  public final View waterPoint3;

  @NonNull
  public final TextView waterTitle;

  @NonNull
  public final ViewPager2 waterViewPager;

  private WaterDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView waterClose,
      @NonNull View waterPoint1, @NonNull View waterPoint2, @NonNull View waterPoint3,
      @NonNull TextView waterTitle, @NonNull ViewPager2 waterViewPager) {
    this.rootView = rootView;
    this.waterClose = waterClose;
    this.waterPoint1 = waterPoint1;
    this.waterPoint2 = waterPoint2;
    this.waterPoint3 = waterPoint3;
    this.waterTitle = waterTitle;
    this.waterViewPager = waterViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in sequence. Their order matters only for which id the message names
    // when more than one is absent.
    missingId: {
      id = R.id.water_close;
      ImageView waterClose = rootView.findViewById(id);
      if (waterClose == null) {
        break missingId;
      }

      id = R.id.water_point1;
      View waterPoint1 = rootView.findViewById(id);
      if (waterPoint1 == null) {
        break missingId;
      }

      id = R.id.water_point2;
      View waterPoint2 = rootView.findViewById(id);
      if (waterPoint2 == null) {
        break missingId;
      }

      id = R.id.water_point3;
      View waterPoint3 = rootView.findViewById(id);
      if (waterPoint3 == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = rootView.findViewById(id);
      if (waterTitle == null) {
        break missingId;
      }

      id = R.id.water_viewPager;
      // findViewById is generic, so this assignment casts. A view with this id but of another type
      // throws ClassCastException here rather than returning null.
      ViewPager2 waterViewPager = rootView.findViewById(id);
      if (waterViewPager == null) {
        break missingId;
      }

      return new WaterDialogBinding((LinearLayout) rootView, waterClose, waterPoint1, waterPoint2,
          waterPoint3, waterTitle, waterViewPager);
    }
    // Reached only after a break. For example, if water_title is absent, the first four lookups
    // pass and id still holds water_title when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
