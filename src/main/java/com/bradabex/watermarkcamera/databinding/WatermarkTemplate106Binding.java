/*
 * Binds the watermark_template_106 layout, with a LinearLayout root, to typed fields for its
 * thirteen required child views. inflate builds the tree from the layout and delegates to bind.
 * bind searches the root and its descendants for each ID in turn and returns a binding only when
 * every view is present. A missing view ends the search at that point with a NullPointerException
 * naming its resource. The root is reachable both as getRoot() and as group, which hold the same
 * object.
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
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate106Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item106Address;

  @NonNull
  public final TextView item106Custom1;

  @NonNull
  public final TextView item106Custom2;

  @NonNull
  public final TextView item106Custom3;

  @NonNull
  public final TextView item106Date;

  @NonNull
  public final TextView item106Time;

  @NonNull
  public final TextView item106Week;

  @NonNull
  public final LinearLayout linear106;

  @NonNull
  public final LinearLayout linear106Bottom;

  @NonNull
  public final LinearLayout linear106Top;

  @NonNull
  public final LinearLayout linear106Width;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views. The argument
   * order must match the order of the fields, because several parameters share the TextView or
   * LinearLayout type and a swap would still compile.
   */
  private WatermarkTemplate106Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item106Address,
      @NonNull TextView item106Custom1, @NonNull TextView item106Custom2,
      @NonNull TextView item106Custom3, @NonNull TextView item106Date,
      @NonNull TextView item106Time, @NonNull TextView item106Week,
      @NonNull LinearLayout linear106, @NonNull LinearLayout linear106Bottom,
      @NonNull LinearLayout linear106Top, @NonNull LinearLayout linear106Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item106Address = item106Address;
    this.item106Custom1 = item106Custom1;
    this.item106Custom2 = item106Custom2;
    this.item106Custom3 = item106Custom3;
    this.item106Date = item106Date;
    this.item106Time = item106Time;
    this.item106Week = item106Week;
    this.linear106 = linear106;
    this.linear106Bottom = linear106Bottom;
    this.linear106Top = linear106Top;
    this.linear106Width = linear106Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate106Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is left to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate106Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. That way the returned view is
    // always the LinearLayout root that bind casts, never the parent.
    View root = inflater.inflate(R.layout.watermark_template_106, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate106Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout group = (LinearLayout) rootView;
    // Holds the ID of the current lookup, so the exception can report exactly which view was
    // absent.
    int id;
    // Thirteen lookups in a fixed order, each breaking out on null. A layout missing both
    // item_106_date and linear_106_top reports only item_106_date, because it is checked first.
    missingId: {
      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_106_address;
      TextView item106Address = rootView.findViewById(R.id.item_106_address);
      if (item106Address == null) {
        break missingId;
      }

      id = R.id.item_106_custom1;
      TextView item106Custom1 = rootView.findViewById(R.id.item_106_custom1);
      if (item106Custom1 == null) {
        break missingId;
      }

      id = R.id.item_106_custom2;
      TextView item106Custom2 = rootView.findViewById(R.id.item_106_custom2);
      if (item106Custom2 == null) {
        break missingId;
      }

      id = R.id.item_106_custom3;
      TextView item106Custom3 = rootView.findViewById(R.id.item_106_custom3);
      if (item106Custom3 == null) {
        break missingId;
      }

      id = R.id.item_106_date;
      TextView item106Date = rootView.findViewById(R.id.item_106_date);
      if (item106Date == null) {
        break missingId;
      }

      id = R.id.item_106_time;
      TextView item106Time = rootView.findViewById(R.id.item_106_time);
      if (item106Time == null) {
        break missingId;
      }

      id = R.id.item_106_week;
      TextView item106Week = rootView.findViewById(R.id.item_106_week);
      if (item106Week == null) {
        break missingId;
      }

      id = R.id.linear_106;
      LinearLayout linear106 = rootView.findViewById(R.id.linear_106);
      if (linear106 == null) {
        break missingId;
      }

      id = R.id.linear_106_bottom;
      LinearLayout linear106Bottom = rootView.findViewById(R.id.linear_106_bottom);
      if (linear106Bottom == null) {
        break missingId;
      }

      id = R.id.linear_106_top;
      LinearLayout linear106Top = rootView.findViewById(R.id.linear_106_top);
      if (linear106Top == null) {
        break missingId;
      }

      id = R.id.linear_106_width;
      LinearLayout linear106Width = rootView.findViewById(R.id.linear_106_width);
      if (linear106Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so the exception below is reachable only through
      // a break.
      return new WatermarkTemplate106Binding((LinearLayout) rootView, group, imageView,
          item106Address, item106Custom1, item106Custom2, item106Custom3, item106Date, item106Time,
          item106Week, linear106, linear106Bottom, linear106Top, linear106Width, waterImageVip);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, for example the entry
    // item_106_week when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
