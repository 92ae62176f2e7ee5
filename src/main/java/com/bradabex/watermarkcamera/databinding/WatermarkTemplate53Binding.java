/*
 * Binds the watermark_template_53 layout. Inflation produces a LinearLayout root, and bind
 * collects six required children by ID before building the binding. The binding holds the list,
 * the image and its container, the row layout and the name text so callers reach them through
 * fields. Lookups run in a fixed order and stop at the first missing view.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class WatermarkTemplate53Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final RecyclerView recycler53;

  /**
   * Although its ID begins with rl, this view is cast to LinearLayout, so the layout must declare
   * a LinearLayout or a subclass of it under rl_water_53.
   */
  @NonNull
  public final LinearLayout rlWater53;

  @NonNull
  public final TextView water53Name;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate53Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout imageViewLayout,
      @NonNull RecyclerView recycler53, @NonNull LinearLayout rlWater53,
      @NonNull TextView water53Name, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.recycler53 = recycler53;
    this.rlWater53 = rlWater53;
    this.water53Name = water53Name;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Also reachable as group, since both hold the same root.
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate53Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree whose root gets layout params only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params matching
    // parent's type.
    View root = inflater.inflate(R.layout.watermark_template_53, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate53Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup, so later IDs are not checked in
    // that case.
    missingId: {
      // A root of any other class fails here with ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_53;
      // Found only as a container here; no adapter is attached by this class.
      RecyclerView recycler53 = rootView.findViewById(id);
      if (recycler53 == null) {
        break missingId;
      }

      id = R.id.rl_water_53;
      // The cast to LinearLayout happens on assignment, so a view of another class under this ID
      // throws ClassCastException.
      LinearLayout rlWater53 = rootView.findViewById(id);
      if (rlWater53 == null) {
        break missingId;
      }

      id = R.id.water_53_name;
      TextView water53Name = rootView.findViewById(id);
      if (water53Name == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Built only after all six lookups succeed, so every field is non-null.
      return new WatermarkTemplate53Binding((LinearLayout) rootView, group, imageView,
          imageViewLayout, recycler53, rlWater53, water53Name, waterImageVip);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
