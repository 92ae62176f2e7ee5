/*
 * Binds the views of the watermark_template_8 layout to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds six required children by id, casts the
 * root to LinearLayout for the group field, and builds the instance through the private
 * constructor.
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

public final class WatermarkTemplate8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * This is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView lalo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate8Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull TextView lalo,
      @NonNull TextView remark, @NonNull TextView time, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.lalo = lalo;
    this.remark = remark;
    this.time = time;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate8Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following branch so that the returned view is always the layout
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate8Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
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

      // The cast runs after the address and date lookups. A missing address view is therefore
      // reported before a wrong root type would be.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.lalo;
      TextView lalo = rootView.findViewById(id);
      if (lalo == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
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

      // This is reached only when all six lookups found a view.
      return new WatermarkTemplate8Binding((LinearLayout) rootView, address, date, group, lalo,
          remark, time, waterImageVip);
    }
    // The id from the failed lookup becomes a resource name, such as one ending in id/lalo, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
