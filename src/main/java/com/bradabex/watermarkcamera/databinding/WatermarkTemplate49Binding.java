/*
 * Binds the views of the watermark_template_49 layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach its text and image views without their own lookups. Either
 * inflate overload produces the root view and passes it to bind. bind resolves every required id
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * all views were found. Instances hold references into the inflated hierarchy and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate49Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Not found by id: bind uses the root view itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layout49;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView week;

  private WatermarkTemplate49Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull ImageView ivAddress,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout layout49, @NonNull TextView time,
      @NonNull ImageView waterImageVip, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.ivAddress = ivAddress;
    this.ivTitle = ivTitle;
    this.layout49 = layout49;
    this.time = time;
    this.waterImageVip = waterImageVip;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate49Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate49Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params for the root from parent, and leaves attaching to the next step; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.watermark_template_49, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate49Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // before the remaining ids are checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_49;
      ConstraintLayout layout49 = rootView.findViewById(id);
      if (layout49 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new WatermarkTemplate49Binding((LinearLayout) rootView, address, date, group, ivAddress,
          ivTitle, layout49, time, waterImageVip, week);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null; for
    // example, if address and date resolve but iv_address does not, the message names iv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
