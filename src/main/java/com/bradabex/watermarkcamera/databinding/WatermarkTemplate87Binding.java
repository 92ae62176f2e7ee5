/*
 * Binds the views of the watermark_template_87 layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up every required child by id and creates the instance through the private
 * constructor; it can also be called directly on a root that was inflated elsewhere. The root must
 * be a LinearLayout, and that same object is held twice: as rootView for getRoot and as the public
 * group field.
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

public final class WatermarkTemplate87Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item87Address;

  @NonNull
  public final TextView item87Date;

  @NonNull
  public final TextView item87Lalo;

  @NonNull
  public final TextView item87Remark;

  @NonNull
  public final TextView item87Time;

  @NonNull
  public final TextView item87Title;

  @NonNull
  public final View lineView87;

  @NonNull
  public final LinearLayout linear87;

  @NonNull
  public final LinearLayout linear87Width;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * The constructor is private, so only bind creates instances. bind passes no nulls, so every
   * field is non-null once construction succeeds.
   */
  private WatermarkTemplate87Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item87Address, @NonNull TextView item87Date, @NonNull TextView item87Lalo,
      @NonNull TextView item87Remark, @NonNull TextView item87Time, @NonNull TextView item87Title,
      @NonNull View lineView87, @NonNull LinearLayout linear87, @NonNull LinearLayout linear87Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item87Address = item87Address;
    this.item87Date = item87Date;
    this.item87Lalo = item87Lalo;
    this.item87Remark = item87Remark;
    this.item87Time = item87Time;
    this.item87Title = item87Title;
    this.lineView87 = lineView87;
    this.linear87 = linear87;
    this.linear87Width = linear87Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate87Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate87Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent is still passed so that the root's layout params are built for it. When
    // attachToParent is true, the parent must be non-null because it is then used directly.
    View root = inflater.inflate(R.layout.watermark_template_87, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate87Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // If the layout root is not a LinearLayout, this throws ClassCastException before any lookup
      // runs.
      LinearLayout group = (LinearLayout) rootView;

      // The lookups run in a fixed order and id is updated before each one. If the date and title
      // views were both absent, only item_87_date would be reported.
      id = R.id.item_87_address;
      TextView item87Address = rootView.findViewById(id);
      if (item87Address == null) {
        break missingId;
      }

      id = R.id.item_87_date;
      TextView item87Date = rootView.findViewById(id);
      if (item87Date == null) {
        break missingId;
      }

      id = R.id.item_87_lalo;
      TextView item87Lalo = rootView.findViewById(id);
      if (item87Lalo == null) {
        break missingId;
      }

      id = R.id.item_87_remark;
      TextView item87Remark = rootView.findViewById(id);
      if (item87Remark == null) {
        break missingId;
      }

      id = R.id.item_87_time;
      TextView item87Time = rootView.findViewById(id);
      if (item87Time == null) {
        break missingId;
      }

      id = R.id.item_87_title;
      TextView item87Title = rootView.findViewById(id);
      if (item87Title == null) {
        break missingId;
      }

      id = R.id.line_view_87;
      View lineView87 = rootView.findViewById(id);
      if (lineView87 == null) {
        break missingId;
      }

      id = R.id.linear_87;
      LinearLayout linear87 = rootView.findViewById(id);
      if (linear87 == null) {
        break missingId;
      }

      id = R.id.linear_87_width;
      LinearLayout linear87Width = rootView.findViewById(id);
      if (linear87Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view.
      return new WatermarkTemplate87Binding((LinearLayout) rootView, group, item87Address,
          item87Date, item87Lalo, item87Remark, item87Time, item87Title, lineView87, linear87,
          linear87Width, waterImageVip);
    }
    // The numeric id is turned into its resource name, which ends in id/item_87_date when the date
    // view is absent. That way the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
