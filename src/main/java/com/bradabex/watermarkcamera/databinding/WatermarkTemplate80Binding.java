/*
 * Binds the views of the watermark_template_80 layout to typed public fields: the root as group,
 * plus seven descendants found by id. inflate creates the tree and hands its root to bind. bind
 * checks the ids in a fixed order and returns a binding with every field non-null, or throws
 * naming the first missing id.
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

public final class WatermarkTemplate80Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item80Address;

  @NonNull
  public final TextView item80Date;

  @NonNull
  public final TextView item80Time;

  @NonNull
  public final TextView item80Title;

  @NonNull
  public final LinearLayout linear80;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view80;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private WatermarkTemplate80Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item80Address, @NonNull TextView item80Date, @NonNull TextView item80Time,
      @NonNull TextView item80Title, @NonNull LinearLayout linear80, @NonNull View view80,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item80Address = item80Address;
    this.item80Date = item80Date;
    this.item80Time = item80Time;
    this.item80Title = item80Title;
    this.linear80 = linear80;
    this.view80 = view80;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view; the parent only supplies layout
    // params until addView below attaches it.
    View root = inflater.inflate(R.layout.watermark_template_80, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate80Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view and skips
    // the rest.
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      // Checked in order. If item_80_title and view_80 are both absent, item_80_title is the one
      // reported.
      id = R.id.item_80_address;
      TextView item80Address = rootView.findViewById(id);
      if (item80Address == null) {
        break missingId;
      }

      id = R.id.item_80_date;
      TextView item80Date = rootView.findViewById(id);
      if (item80Date == null) {
        break missingId;
      }

      id = R.id.item_80_time;
      TextView item80Time = rootView.findViewById(id);
      if (item80Time == null) {
        break missingId;
      }

      id = R.id.item_80_title;
      TextView item80Title = rootView.findViewById(id);
      if (item80Title == null) {
        break missingId;
      }

      id = R.id.linear_80;
      LinearLayout linear80 = rootView.findViewById(id);
      if (linear80 == null) {
        break missingId;
      }

      id = R.id.view_80;
      View view80 = rootView.findViewById(id);
      if (view80 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new WatermarkTemplate80Binding((LinearLayout) rootView, group, item80Address,
          item80Date, item80Time, item80Title, linear80, view80, waterImageVip);
    }
    // Resolves id to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
