/*
 * Binds the views of the watermark_template_114 layout, whose root must be a LinearLayout, into
 * typed, non-null fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind casts the root and then looks up each child by id. The first id that is not found aborts
 * the whole binding with an exception naming that id, so a constructed instance never holds a null
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate114Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear114Width;

  @NonNull
  public final LinearLayout linearWater114;

  @NonNull
  public final RecyclerView recycler114;

  @NonNull
  public final TextView water114Content;

  @NonNull
  public final TextView water114Time;

  @NonNull
  public final TextView water114Title;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate114Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear114Width,
      @NonNull LinearLayout linearWater114, @NonNull RecyclerView recycler114,
      @NonNull TextView water114Content, @NonNull TextView water114Time,
      @NonNull TextView water114Title, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.linear114Width = linear114Width;
    this.linearWater114 = linearWater114;
    this.recycler114 = recycler114;
    this.water114Content = water114Content;
    this.water114Time = water114Time;
    this.water114Title = water114Title;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate114Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root. The parent only supplies layout
    // params, and attachment is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate114Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before its search, so when a lookup breaks out of this block, id
    // names exactly the view that was missing. Lookups after it are skipped.
    missingId: {
      // The cast comes before any lookup here. A root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_114_width;
      LinearLayout linear114Width = rootView.findViewById(id);
      if (linear114Width == null) {
        break missingId;
      }

      id = R.id.linear_water_114;
      LinearLayout linearWater114 = rootView.findViewById(id);
      if (linearWater114 == null) {
        break missingId;
      }

      id = R.id.recycler_114;
      RecyclerView recycler114 = rootView.findViewById(id);
      if (recycler114 == null) {
        break missingId;
      }

      id = R.id.water_114_content;
      TextView water114Content = rootView.findViewById(id);
      if (water114Content == null) {
        break missingId;
      }

      id = R.id.water_114_time;
      TextView water114Time = rootView.findViewById(id);
      if (water114Time == null) {
        break missingId;
      }

      id = R.id.water_114_title;
      TextView water114Title = rootView.findViewById(id);
      if (water114Title == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is cast again for the rootView
      // argument and is the same object as group.
      return new WatermarkTemplate114Binding((LinearLayout) rootView, group, imageView,
          linear114Width, linearWater114, recycler114, water114Content, water114Time, water114Title,
          waterImageVip);
    }
    // Turns the stored id into its resource name. For example, a missing recycler_114 gives a
    // message ending in package:id/recycler_114.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
