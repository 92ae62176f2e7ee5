/*
 * Binds the watermark_template_73 layout to an object holding its LinearLayout root and thirteen
 * child views: seven TextViews, three ImageViews and two nested LinearLayouts, with no
 * OutLineView, unlike the other templates. Callers use either inflate method, which inflates and
 * then calls bind, or call bind on a view already inflated. bind fetches every id in a fixed order
 * and builds the binding only when all are present; the first failed lookup is reported in a
 * thrown exception.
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
 * All fields are final and set once by the private constructor, which bind alone calls, so a built
 * binding holds every view.
 */
public final class WatermarkTemplate73Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast in bind; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item73Address;

  @NonNull
  public final ImageView item73AddressImg;

  @NonNull
  public final TextView item73Author;

  @NonNull
  public final ImageView item73AuthorImg;

  @NonNull
  public final TextView item73Date;

  /**
   * Bound to R.id.item73_linear, whose name has no underscore after item unlike the other ids
   * here; renaming either side means updating this lookup.
   */
  @NonNull
  public final LinearLayout item73Linear;

  /**
   * Typed LinearLayout, so the view under item_73_relayout must be a LinearLayout or the lookup's
   * cast throws.
   */
  @NonNull
  public final LinearLayout item73Relayout;

  @NonNull
  public final TextView item73Remark;

  @NonNull
  public final TextView item73Temperature;

  @NonNull
  public final TextView item73Time;

  @NonNull
  public final TextView item73Weather;

  @NonNull
  public final TextView item73Week;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate73Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item73Address, @NonNull ImageView item73AddressImg,
      @NonNull TextView item73Author, @NonNull ImageView item73AuthorImg,
      @NonNull TextView item73Date, @NonNull LinearLayout item73Linear,
      @NonNull LinearLayout item73Relayout, @NonNull TextView item73Remark,
      @NonNull TextView item73Temperature, @NonNull TextView item73Time,
      @NonNull TextView item73Weather, @NonNull TextView item73Week,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item73Address = item73Address;
    this.item73AddressImg = item73AddressImg;
    this.item73Author = item73Author;
    this.item73AuthorImg = item73AuthorImg;
    this.item73Date = item73Date;
    this.item73Linear = item73Linear;
    this.item73Relayout = item73Relayout;
    this.item73Remark = item73Remark;
    this.item73Temperature = item73Temperature;
    this.item73Time = item73Time;
    this.item73Weather = item73Weather;
    this.item73Week = item73Week;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate73Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate73Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root; a non-null parent still provides its
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.watermark_template_73, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate73Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_73_address;
      TextView item73Address = rootView.findViewById(id);
      if (item73Address == null) {
        break missingId;
      }

      id = R.id.item_73_address_img;
      ImageView item73AddressImg = rootView.findViewById(id);
      if (item73AddressImg == null) {
        break missingId;
      }

      id = R.id.item_73_author;
      TextView item73Author = rootView.findViewById(id);
      if (item73Author == null) {
        break missingId;
      }

      id = R.id.item_73_author_img;
      ImageView item73AuthorImg = rootView.findViewById(id);
      if (item73AuthorImg == null) {
        break missingId;
      }

      id = R.id.item_73_date;
      TextView item73Date = rootView.findViewById(id);
      if (item73Date == null) {
        break missingId;
      }

      id = R.id.item73_linear;
      // This lookup uses the item73_linear spelling; a layout that only defines an item_73_linear
      // id would fail here and report item73_linear.
      LinearLayout item73Linear = rootView.findViewById(id);
      if (item73Linear == null) {
        break missingId;
      }

      id = R.id.item_73_relayout;
      LinearLayout item73Relayout = rootView.findViewById(id);
      if (item73Relayout == null) {
        break missingId;
      }

      id = R.id.item_73_remark;
      TextView item73Remark = rootView.findViewById(id);
      if (item73Remark == null) {
        break missingId;
      }

      id = R.id.item_73_temperature;
      TextView item73Temperature = rootView.findViewById(id);
      if (item73Temperature == null) {
        break missingId;
      }

      id = R.id.item_73_time;
      // If item_73_time is missing, the nine lookups above it succeeded and weather, week and
      // water_image_vip are never searched.
      TextView item73Time = rootView.findViewById(id);
      if (item73Time == null) {
        break missingId;
      }

      id = R.id.item_73_weather;
      TextView item73Weather = rootView.findViewById(id);
      if (item73Weather == null) {
        break missingId;
      }

      id = R.id.item_73_week;
      TextView item73Week = rootView.findViewById(id);
      if (item73Week == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // rootView and group receive the same view, so getRoot and the public group field agree.
      return new WatermarkTemplate73Binding((LinearLayout) rootView, group, item73Address,
          item73AddressImg, item73Author, item73AuthorImg, item73Date, item73Linear, item73Relayout,
          item73Remark, item73Temperature, item73Time, item73Weather, item73Week, waterImageVip);
    }
    // id holds the failed lookup's id, so getResourceName gives its full package:type/entry name,
    // for example one ending in id/item_73_weather when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
