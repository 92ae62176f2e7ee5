/*
 * Wraps the watermark_template_23 layout. inflate builds the tree and passes the root to bind,
 * which takes the root as group and finds three child views by id, keeping them in final fields. A
 * binding exists only when all three lookups succeed. Otherwise bind throws, naming the first id
 * it could not find.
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

public final class WatermarkTemplate23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is filled by a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout linear23Width;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate23Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull LinearLayout linear23Width, @NonNull RecyclerView recyclerView,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.linear23Width = linear23Width;
    this.recyclerView = recyclerView;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the template root, which bind needs.
    // When attachment is asked for, it is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes first, so a root of another type throws ClassCastException
   * before any lookup. If linear23Width is absent, id stays at R.id.linear_23_width, and
   * recyclerView and waterImageVip are never searched.
   */
  @NonNull
  public static WatermarkTemplate23Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.linear_23_width;
      LinearLayout linear23Width = rootView.findViewById(id);
      if (linear23Width == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate23Binding((LinearLayout) rootView, group, linear23Width,
          recyclerView, waterImageVip);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
