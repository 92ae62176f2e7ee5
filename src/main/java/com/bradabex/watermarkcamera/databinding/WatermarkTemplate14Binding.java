/*
 * Binds the watermark_template_14 layout, whose root LinearLayout is kept as both rootView and
 * group. The root must contain a RecyclerView with ID recyclerView and an ImageView with ID
 * water_image_vip. inflate builds the tree and delegates to bind, which throws a
 * NullPointerException naming the first of those two IDs it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate14Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RecyclerView recyclerView, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.recyclerView = recyclerView;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate14Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes stay unresolved and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it returns the new root, and a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.watermark_template_14, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout the root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException before either ID is checked.
      LinearLayout group = (LinearLayout) rootView;

      // recyclerView is checked before water_image_vip; if both are absent, only recyclerView is
      // reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate14Binding((LinearLayout) rootView, group, recyclerView,
          waterImageVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
