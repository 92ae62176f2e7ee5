/*
 * Keeps the views of the watermark_template_35 layout, under a LinearLayout root, as final fields.
 * Inflating builds the tree and defers to bind. bind looks up image_35, recycler_35 and
 * water_image_vip in that order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class WatermarkTemplate35Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView image35;

  @NonNull
  public final RecyclerView recycler35;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate35Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView image35, @NonNull RecyclerView recycler35,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.image35 = image35;
    this.recycler35 = recycler35;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate35Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate35Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id is
      // checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_35;
      ImageView image35 = rootView.findViewById(id);
      if (image35 == null) {
        break missingId;
      }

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

      return new WatermarkTemplate35Binding((LinearLayout) rootView, group, image35, recycler35,
          waterImageVip);
    }
    // id still holds the value set just before the failed lookup. So if image_35 is absent, the
    // message names it and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
