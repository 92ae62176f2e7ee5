/*
 * Wraps the inflated watermark_template_6 layout with final, typed references to five required
 * child views plus the root. inflate builds the tree and passes the root to bind. bind checks
 * address first, then casts the root to LinearLayout, then finds the remaining ids in order. Any
 * missing view makes bind throw NullPointerException naming it, so a returned binding has no null
 * field.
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
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class WatermarkTemplate6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView la;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final TextView lo;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate6Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout group, @NonNull TextView la, @NonNull LinearLayout linear6,
      @NonNull TextView lo, @NonNull TextView time, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.group = group;
    this.la = la;
    this.linear6 = linear6;
    this.lo = lo;
    this.time = time;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, and attachment happens through addView. A true attachToParent
   * therefore requires a non-null parent.
   */
  @NonNull
  public static WatermarkTemplate6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for a binding to be built, but that cast runs only after
   * address has been found.
   */
  @NonNull
  public static WatermarkTemplate6Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // Because the cast follows the address lookup, a non-LinearLayout root without address fails
      // with NullPointerException for address, not ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.la;
      TextView la = rootView.findViewById(id);
      if (la == null) {
        break missingId;
      }

      id = R.id.linear_6;
      LinearLayout linear6 = rootView.findViewById(id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView lo = rootView.findViewById(id);
      if (lo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if time and water_image_vip are both missing,
      // only time is reported.
      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate6Binding((LinearLayout) rootView, address, group, la, linear6, lo,
          time, waterImageVip);
    }
    // id is the value set just before the failed lookup, converted to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
