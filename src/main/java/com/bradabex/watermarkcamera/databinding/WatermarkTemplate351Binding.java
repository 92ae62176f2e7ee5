/*
 * Exposes the views of the watermark_template_35_1 layout as final fields, so callers can reach
 * them without their own lookups; the layout's root must be a LinearLayout. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves the RecyclerView and the ImageView by id.
 * It either returns a complete binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class WatermarkTemplate351Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RecyclerView recycler35;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate351Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RecyclerView recycler35, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.recycler35 = recycler35;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate351Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate351Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_35_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate351Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.recycler_35;
      RecyclerView recycler35 = rootView.findViewById(id);
      if (recycler35 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate351Binding((LinearLayout) rootView, group, recycler35,
          waterImageVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
