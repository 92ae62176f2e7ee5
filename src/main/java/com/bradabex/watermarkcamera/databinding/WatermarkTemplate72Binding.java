/*
 * Binds the watermark_template_72 layout to an object holding its LinearLayout root and thirteen
 * child views: an OutLineView, five TextViews, two LinearLayouts, four plain Views and one
 * ImageView. Either inflate method inflates the layout and passes the result to bind, which can
 * also be called on a view inflated elsewhere. bind finds each id in turn and returns a binding
 * only when all thirteen exist; the first missing one stops the search and is named in a thrown
 * exception.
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

/**
 * Each field is final and written once by the private constructor, which only bind calls after
 * every lookup has succeeded.
 */
public final class WatermarkTemplate72Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than found by id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item72Address;

  @NonNull
  public final TextView item72Remark;

  @NonNull
  public final TextView item72Time;

  @NonNull
  public final TextView item72Title1;

  @NonNull
  public final TextView item72Title2;

  /**
   * This field and linearView, view72 and view72Bottom are typed View, so any widget class under
   * those ids is accepted.
   */
  @NonNull
  public final View item72View;

  @NonNull
  public final LinearLayout linear72;

  @NonNull
  public final LinearLayout linear72Bottom;

  @NonNull
  public final View linearView;

  @NonNull
  public final View view72;

  @NonNull
  public final View view72Bottom;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate72Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item72Address,
      @NonNull TextView item72Remark, @NonNull TextView item72Time, @NonNull TextView item72Title1,
      @NonNull TextView item72Title2, @NonNull View item72View, @NonNull LinearLayout linear72,
      @NonNull LinearLayout linear72Bottom, @NonNull View linearView, @NonNull View view72,
      @NonNull View view72Bottom, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item72Address = item72Address;
    this.item72Remark = item72Remark;
    this.item72Time = item72Time;
    this.item72Title1 = item72Title1;
    this.item72Title2 = item72Title2;
    this.item72View = item72View;
    this.linear72 = linear72;
    this.linear72Bottom = linear72Bottom;
    this.linearView = linearView;
    this.view72 = view72;
    this.view72Bottom = view72Bottom;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate72Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to derive layout params from, and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root; the parent, when given, only
    // supplies layout params, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.watermark_template_72, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate72Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the root is not a LinearLayout this cast throws ClassCastException before any child is
      // looked up.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_72_address;
      TextView item72Address = rootView.findViewById(id);
      if (item72Address == null) {
        break missingId;
      }

      id = R.id.item_72_remark;
      TextView item72Remark = rootView.findViewById(id);
      if (item72Remark == null) {
        break missingId;
      }

      id = R.id.item_72_time;
      TextView item72Time = rootView.findViewById(id);
      if (item72Time == null) {
        break missingId;
      }

      id = R.id.item_72_title1;
      TextView item72Title1 = rootView.findViewById(id);
      if (item72Title1 == null) {
        break missingId;
      }

      id = R.id.item_72_title2;
      TextView item72Title2 = rootView.findViewById(id);
      if (item72Title2 == null) {
        break missingId;
      }

      id = R.id.item_72_view;
      View item72View = rootView.findViewById(id);
      if (item72View == null) {
        break missingId;
      }

      id = R.id.linear_72;
      // Lookups run in declaration order; if linear_72 is absent, the seven ids before it were
      // found and the five after it are skipped.
      LinearLayout linear72 = rootView.findViewById(id);
      if (linear72 == null) {
        break missingId;
      }

      id = R.id.linear_72_bottom;
      LinearLayout linear72Bottom = rootView.findViewById(id);
      if (linear72Bottom == null) {
        break missingId;
      }

      id = R.id.linear_view;
      View linearView = rootView.findViewById(id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.view_72;
      View view72 = rootView.findViewById(id);
      if (view72 == null) {
        break missingId;
      }

      id = R.id.view_72_bottom;
      View view72Bottom = rootView.findViewById(id);
      if (view72Bottom == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root fills both rootView and group, so getRoot and the public group field return the
      // same view.
      return new WatermarkTemplate72Binding((LinearLayout) rootView, group, imageView,
          item72Address, item72Remark, item72Time, item72Title1, item72Title2, item72View, linear72,
          linear72Bottom, linearView, view72, view72Bottom, waterImageVip);
    }
    // id holds whichever lookup failed; getResourceName turns it into the full package:type/entry
    // name, for example one ending in id/view_72_bottom when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
