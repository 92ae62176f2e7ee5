/*
 * Gives typed, non-null handles to the views of the watermark_template_9 layout: its root
 * LinearLayout and four views found inside it. The inflate overloads create the tree and pass it
 * to bind. bind runs the four lookups in a fixed order and builds the instance only if every one
 * succeeds.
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

public final class WatermarkTemplate9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout linear9Width;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate9Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull LinearLayout linear9Width, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.linear9Width = linear9Width;
    this.recyclerView = recyclerView;
    this.title = title;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true and parent is null, the
    // call fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate9Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before the ID
      // checks.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.linear_9_width;
      LinearLayout linear9Width = rootView.findViewById(id);
      if (linear9Width == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Must be a RecyclerView or a subclass; a view of another class with ID recyclerView fails
      // this assignment with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate9Binding((LinearLayout) rootView, group, linear9Width,
          recyclerView, title, waterImageVip);
    }
    // id still holds the last ID tried, which is the one that came back null. If linear_9_width is
    // absent, the message names it even when the other three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
