/*
 * Binds the views of the watermark_template_64 layout to typed fields. inflate inflates the layout
 * with attachToRoot false, optionally adds the result to a parent itself, and hands the root to
 * bind. bind checks eleven child ids one after another and breaks out at the first null, turning
 * that id into a resource name inside a NullPointerException. Only a complete set of views
 * produces an instance, whose final fields and getRoot then stay fixed to that one root.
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
 * All fields are final and filled only by the private constructor that bind calls after every
 * lookup succeeds, so a caller never sees a partly bound instance.
 */
public final class WatermarkTemplate64Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView: bind casts the root once for this field and once
   * more for the root argument.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item64Address;

  @NonNull
  public final TextView item64Date;

  @NonNull
  public final ImageView item64Img1;

  @NonNull
  public final ImageView item64Img2;

  @NonNull
  public final LinearLayout item64Linear;

  @NonNull
  public final TextView item64Remark;

  @NonNull
  public final TextView item64Time;

  @NonNull
  public final LinearLayout linear64;

  @NonNull
  public final LinearLayout linear64Address;

  @NonNull
  public final LinearLayout linear64Width;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate64Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item64Address, @NonNull TextView item64Date, @NonNull ImageView item64Img1,
      @NonNull ImageView item64Img2, @NonNull LinearLayout item64Linear,
      @NonNull TextView item64Remark, @NonNull TextView item64Time, @NonNull LinearLayout linear64,
      @NonNull LinearLayout linear64Address, @NonNull LinearLayout linear64Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item64Address = item64Address;
    this.item64Date = item64Date;
    this.item64Img1 = item64Img1;
    this.item64Img2 = item64Img2;
    this.item64Linear = item64Linear;
    this.item64Remark = item64Remark;
    this.item64Time = item64Time;
    this.linear64 = linear64;
    this.linear64Address = linear64Address;
    this.linear64Width = linear64Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate64Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind requires.
    // With true it would return parent, and the lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.watermark_template_64, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate64Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of any other type fails with a ClassCastException rather
      // than the missing-view exception.
      LinearLayout group = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if
      // item_64_address and item_64_time are both absent, only item_64_address is reported.
      id = R.id.item_64_address;
      TextView item64Address = rootView.findViewById(id);
      if (item64Address == null) {
        break missingId;
      }

      id = R.id.item_64_date;
      TextView item64Date = rootView.findViewById(id);
      if (item64Date == null) {
        break missingId;
      }

      id = R.id.item_64_img1;
      ImageView item64Img1 = rootView.findViewById(id);
      if (item64Img1 == null) {
        break missingId;
      }

      id = R.id.item_64_img2;
      ImageView item64Img2 = rootView.findViewById(id);
      if (item64Img2 == null) {
        break missingId;
      }

      id = R.id.item_64_linear;
      LinearLayout item64Linear = rootView.findViewById(id);
      if (item64Linear == null) {
        break missingId;
      }

      id = R.id.item_64_remark;
      TextView item64Remark = rootView.findViewById(id);
      if (item64Remark == null) {
        break missingId;
      }

      id = R.id.item_64_time;
      TextView item64Time = rootView.findViewById(id);
      if (item64Time == null) {
        break missingId;
      }

      id = R.id.linear_64;
      LinearLayout linear64 = rootView.findViewById(id);
      if (linear64 == null) {
        break missingId;
      }

      id = R.id.linear_64_address;
      LinearLayout linear64Address = rootView.findViewById(id);
      if (linear64Address == null) {
        break missingId;
      }

      id = R.id.linear_64_width;
      LinearLayout linear64Width = rootView.findViewById(id);
      if (linear64Width == null) {
        break missingId;
      }

      // Other template bindings look up an id of the same name; findViewById searches only this
      // root's own subtree, so a match always belongs to this layout.
      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, in the same order as the constructor's
      // parameters.
      return new WatermarkTemplate64Binding((LinearLayout) rootView, group, item64Address, item64Date,
          item64Img1, item64Img2, item64Linear, item64Remark, item64Time, linear64, linear64Address,
          linear64Width, waterImageVip);
    }
    // Only a break leads here, so id holds the lookup that returned null. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
