/*
 * Binds the views of the watermark_template_40 layout into typed, final fields. inflate builds the
 * tree and passes its root to bind, which looks up each required child by id. bind reports the
 * first id it cannot find and otherwise returns the filled holder.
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
 * Only bind creates instances, through the private constructor. getRoot returns the same
 * LinearLayout as group.
 */
public final class WatermarkTemplate40Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * The root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout linear40;

  @NonNull
  public final TextView time;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewDivision;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate40Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull LinearLayout linear40,
      @NonNull TextView time, @NonNull View viewDivision, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.linear40 = linear40;
    this.time = time;
    this.viewDivision = viewDivision;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate40Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves id on the missing view's id and exits to the error code after this
    // block. A full run returns inside it.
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

      // The cast follows the address and date lookups, so either missing view is reported before a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.linear_40;
      LinearLayout linear40 = rootView.findViewById(id);
      if (linear40 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = rootView.findViewById(id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate40Binding((LinearLayout) rootView, address, date, group, linear40,
          time, viewDivision, waterImageVip);
    }
    // The resource name, in package:type/entry form, makes the message name the view, e.g.
    // "<package>:id/time" when the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
