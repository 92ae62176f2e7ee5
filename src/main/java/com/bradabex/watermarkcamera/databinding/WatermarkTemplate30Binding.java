/*
 * Wraps the watermark_template_30 layout so callers get typed, non-null references to its views
 * instead of looking each one up by ID. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds every required view in a fixed order, stops at the first one that is
 * absent and throws with that view's resource name. All fields are set once in the private
 * constructor and never change, and group is the same LinearLayout object that getRoot returns.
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
import com.bradabex.watermarkcamera.weight.TimeIndicator30;

public final class WatermarkTemplate30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * Holds the root itself rather than a child, so anything done to group is done to the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img30Address;

  @NonNull
  public final ImageView img30End;

  @NonNull
  public final ImageView img30Start;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLL;

  @NonNull
  public final TimeIndicator30 timeIndicator;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate30Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout group, @NonNull ImageView img30Address,
      @NonNull ImageView img30End, @NonNull ImageView img30Start, @NonNull TextView remark,
      @NonNull LinearLayout remarkLL, @NonNull TimeIndicator30 timeIndicator,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.addressLL = addressLL;
    this.group = group;
    this.img30Address = img30Address;
    this.img30End = img30End;
    this.img30Start = img30Start;
    this.remark = remark;
    this.remarkLL = remarkLL;
    this.timeIndicator = timeIndicator;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate30Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not parent.
    // parent, when given, only supplies layout parameters. Attaching is then done by hand, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate30Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break out of this labelled block therefore leaves
    // id naming the first view not found. Lookups follow the alphabetical order of the field
    // names, so that order decides which view is reported when several are missing.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // group needs no lookup because it is the root. This cast throws ClassCastException if bind
      // is given a root that is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_30_address;
      ImageView img30Address = rootView.findViewById(R.id.img_30_address);
      if (img30Address == null) {
        break missingId;
      }

      id = R.id.img_30_end;
      ImageView img30End = rootView.findViewById(R.id.img_30_end);
      if (img30End == null) {
        break missingId;
      }

      id = R.id.img_30_start;
      ImageView img30Start = rootView.findViewById(R.id.img_30_start);
      if (img30Start == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLL;
      LinearLayout remarkLL = rootView.findViewById(R.id.remarkLL);
      if (remarkLL == null) {
        break missingId;
      }

      id = R.id.timeIndicator;
      TimeIndicator30 timeIndicator = rootView.findViewById(R.id.timeIndicator);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, which is what lets every field carry
      // @NonNull.
      return new WatermarkTemplate30Binding((LinearLayout) rootView, address, addressLL, group,
          img30Address, img30End, img30Start, remark, remarkLL, timeIndicator, waterImageVip);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
