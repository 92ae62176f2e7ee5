/*
 * Binds the views of the watermark_template_56 layout to typed fields, so callers can fill in the
 * address, date, time, remark, sign and image text without looking views up themselves. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up each child by id
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing id. The root is kept twice: as rootView for getRoot and as the public group field.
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

public final class WatermarkTemplate56Binding implements ViewBinding {
  /**
   * Same object as group, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself cast to LinearLayout, not a child found by id, so changing group's layout
   * properties changes the whole template.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item56Address;

  @NonNull
  public final TextView item56Date;

  @NonNull
  public final ImageView item56Img;

  @NonNull
  public final TextView item56Remark;

  @NonNull
  public final TextView item56Sign;

  @NonNull
  public final TextView item56Time;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate56Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item56Address, @NonNull TextView item56Date, @NonNull ImageView item56Img,
      @NonNull TextView item56Remark, @NonNull TextView item56Sign, @NonNull TextView item56Time,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item56Address = item56Address;
    this.item56Date = item56Date;
    this.item56Img = item56Img;
    this.item56Remark = item56Remark;
    this.item56Sign = item56Sign;
    this.item56Time = item56Time;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate56Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent. Attaching is left to addView below, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_56, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate56Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If the layout root is not a LinearLayout, this throws ClassCastException before any lookup
      // runs.
      LinearLayout group = (LinearLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one. With both date and sign absent, the message names item_56_date.
      id = R.id.item_56_address;
      TextView item56Address = rootView.findViewById(id);
      if (item56Address == null) {
        break missingId;
      }

      id = R.id.item_56_date;
      TextView item56Date = rootView.findViewById(id);
      if (item56Date == null) {
        break missingId;
      }

      id = R.id.item_56_img;
      ImageView item56Img = rootView.findViewById(id);
      if (item56Img == null) {
        break missingId;
      }

      id = R.id.item_56_remark;
      TextView item56Remark = rootView.findViewById(id);
      if (item56Remark == null) {
        break missingId;
      }

      id = R.id.item_56_sign;
      TextView item56Sign = rootView.findViewById(id);
      if (item56Sign == null) {
        break missingId;
      }

      id = R.id.item_56_time;
      TextView item56Time = rootView.findViewById(id);
      if (item56Time == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new WatermarkTemplate56Binding((LinearLayout) rootView, group, item56Address,
          item56Date, item56Img, item56Remark, item56Sign, item56Time, waterImageVip);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
