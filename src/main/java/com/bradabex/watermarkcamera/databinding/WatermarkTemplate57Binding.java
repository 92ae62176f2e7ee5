/*
 * Binds the watermark_template_57 layout. The binding keeps the root LinearLayout, reachable by
 * getRoot and by the public group field, and the water_image_vip image. inflate creates the view
 * tree, adds it to parent only when attachToParent is true, and then calls bind. bind fails with a
 * NullPointerException naming the id if the image cannot be found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate57Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root cast to LinearLayout, not a nested view.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate57Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate57Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate57Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the conditional addView below decides whether the
    // root is attached.
    View root = inflater.inflate(R.layout.watermark_template_57, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate57Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before the
      // image lookup.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate57Binding((LinearLayout) rootView, group, waterImageVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
