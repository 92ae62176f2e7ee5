/*
 * Wraps the watermark_template_24 layout. inflate builds the tree, and bind, given its root, takes
 * the root itself as group and finds time, view24 and waterImageVip by id, keeping all of them in
 * final fields. A binding is returned only when every lookup succeeds; otherwise bind throws on
 * the first missing id.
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

public final class WatermarkTemplate24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view24;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Only bind creates instances, and only after all lookups succeed.
   */
  private WatermarkTemplate24Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView time, @NonNull View view24, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.time = time;
    this.view24 = view24;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the root rather than the parent. Attaching then
    // happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the top fails with ClassCastException for a root that is not a LinearLayout,
   * before anything is searched.
   */
  @NonNull
  public static WatermarkTemplate24Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // view24 is typed as plain View, so any view type with this id satisfies the lookup.
      id = R.id.view_24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate24Binding((LinearLayout) rootView, group, time, view24,
          waterImageVip);
    }
    // id is the one whose lookup returned null, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
