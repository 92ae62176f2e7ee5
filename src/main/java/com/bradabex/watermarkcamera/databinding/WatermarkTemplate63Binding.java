/*
 * Binds the views of the watermark_template_63 layout to typed fields. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * finds six child ids in order and throws a NullPointerException naming the first one that is
 * missing. The root must itself be a LinearLayout, and callers reach it both through getRoot and
 * through group.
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

/**
 * The only constructor is private and called only at the end of bind, so every field of an
 * instance is non-null.
 */
public final class WatermarkTemplate63Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item63Lalo;

  @NonNull
  public final TextView item63Time;

  @NonNull
  public final TextView item63Title1;

  @NonNull
  public final TextView item63Title2;

  @NonNull
  public final LinearLayout linear63;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate63Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item63Lalo, @NonNull TextView item63Time, @NonNull TextView item63Title1,
      @NonNull TextView item63Title2, @NonNull LinearLayout linear63,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item63Lalo = item63Lalo;
    this.item63Time = item63Time;
    this.item63Title1 = item63Title1;
    this.item63Title2 = item63Title2;
    this.linear63 = linear63;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate63Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not parent, which
    // bind needs. Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.watermark_template_63, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate63Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails on this cast before any id is checked.
      LinearLayout group = (LinearLayout) rootView;

      // If several ids are absent, only the first in this order is reported. For example, when
      // item_63_lalo and linear_63 are both missing, the message names item_63_lalo.
      id = R.id.item_63_lalo;
      TextView item63Lalo = rootView.findViewById(id);
      if (item63Lalo == null) {
        break missingId;
      }

      id = R.id.item_63_time;
      TextView item63Time = rootView.findViewById(id);
      if (item63Time == null) {
        break missingId;
      }

      id = R.id.item_63_title1;
      TextView item63Title1 = rootView.findViewById(id);
      if (item63Title1 == null) {
        break missingId;
      }

      id = R.id.item_63_title2;
      TextView item63Title2 = rootView.findViewById(id);
      if (item63Title2 == null) {
        break missingId;
      }

      id = R.id.linear_63;
      LinearLayout linear63 = rootView.findViewById(id);
      if (linear63 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Runs only when all six lookups have found their views.
      return new WatermarkTemplate63Binding((LinearLayout) rootView, group, item63Lalo, item63Time,
          item63Title1, item63Title2, linear63, waterImageVip);
    }
    // Only a break reaches this point, so id names the lookup that returned null. getResourceName
    // turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
