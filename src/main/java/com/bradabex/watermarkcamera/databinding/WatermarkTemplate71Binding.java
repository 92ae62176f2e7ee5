/*
 * Binds the watermark_template_71 layout to an object holding its LinearLayout root and fourteen
 * child views, among them an OutLineView, three ImageViews, six TextViews and three nested
 * LinearLayouts. Callers inflate it through either inflate method, which delegates to bind, or
 * hand an inflated view to bind. bind resolves each id in a set order and constructs the binding
 * only after all fourteen are found; the first failed lookup ends the search and becomes an
 * exception naming that id.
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
 * All references are final and assigned once, and only bind reaches the private constructor, so a
 * built instance always has every view.
 */
public final class WatermarkTemplate71Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root instead of
   * by a lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final ImageView img71;

  @NonNull
  public final TextView item71Address;

  @NonNull
  public final TextView item71Date;

  @NonNull
  public final ImageView item71Img;

  @NonNull
  public final TextView item71Remark;

  @NonNull
  public final TextView item71Time;

  @NonNull
  public final TextView item71Title1;

  @NonNull
  public final TextView item71Title2;

  @NonNull
  public final LinearLayout linear71;

  @NonNull
  public final LinearLayout linear71Address;

  @NonNull
  public final LinearLayout linear71Width;

  /**
   * Declared as plain View, so whatever view class carries view_71 in the layout satisfies it
   * without a cast failure.
   */
  @NonNull
  public final View view71;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate71Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull ImageView img71, @NonNull TextView item71Address,
      @NonNull TextView item71Date, @NonNull ImageView item71Img, @NonNull TextView item71Remark,
      @NonNull TextView item71Time, @NonNull TextView item71Title1, @NonNull TextView item71Title2,
      @NonNull LinearLayout linear71, @NonNull LinearLayout linear71Address,
      @NonNull LinearLayout linear71Width, @NonNull View view71, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.img71 = img71;
    this.item71Address = item71Address;
    this.item71Date = item71Date;
    this.item71Img = item71Img;
    this.item71Remark = item71Remark;
    this.item71Time = item71Time;
    this.item71Title1 = item71Title1;
    this.item71Title2 = item71Title2;
    this.linear71 = linear71;
    this.linear71Address = linear71Address;
    this.linear71Width = linear71Width;
    this.view71 = view71;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate71Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the root itself; a non-null parent still lends
    // its layout params, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.watermark_template_71, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate71Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the root is not a LinearLayout, before any
      // lookup runs.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_71;
      // img_71 and item_71_img are distinct ids and both must exist; each result is cast to the
      // declared type, so a view of another class under either id throws ClassCastException.
      ImageView img71 = rootView.findViewById(id);
      if (img71 == null) {
        break missingId;
      }

      id = R.id.item_71_address;
      TextView item71Address = rootView.findViewById(id);
      if (item71Address == null) {
        break missingId;
      }

      id = R.id.item_71_date;
      TextView item71Date = rootView.findViewById(id);
      if (item71Date == null) {
        break missingId;
      }

      id = R.id.item_71_img;
      ImageView item71Img = rootView.findViewById(id);
      if (item71Img == null) {
        break missingId;
      }

      id = R.id.item_71_remark;
      TextView item71Remark = rootView.findViewById(id);
      if (item71Remark == null) {
        break missingId;
      }

      id = R.id.item_71_time;
      TextView item71Time = rootView.findViewById(id);
      if (item71Time == null) {
        break missingId;
      }

      id = R.id.item_71_title1;
      TextView item71Title1 = rootView.findViewById(id);
      if (item71Title1 == null) {
        break missingId;
      }

      id = R.id.item_71_title2;
      TextView item71Title2 = rootView.findViewById(id);
      if (item71Title2 == null) {
        break missingId;
      }

      id = R.id.linear_71;
      LinearLayout linear71 = rootView.findViewById(id);
      if (linear71 == null) {
        break missingId;
      }

      id = R.id.linear_71_address;
      LinearLayout linear71Address = rootView.findViewById(id);
      if (linear71Address == null) {
        break missingId;
      }

      id = R.id.linear_71_width;
      // findViewById searches rootView and its descendants; if linear_71_width is missing, the
      // eleven lookups above it succeeded and the two after it are never tried.
      LinearLayout linear71Width = rootView.findViewById(id);
      if (linear71Width == null) {
        break missingId;
      }

      id = R.id.view_71;
      View view71 = rootView.findViewById(id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Passing the root twice, as rootView and as group, keeps getRoot and the public group field
      // pointing at the same view.
      return new WatermarkTemplate71Binding((LinearLayout) rootView, group, imageView, img71,
          item71Address, item71Date, item71Img, item71Remark, item71Time, item71Title1, item71Title2,
          linear71, linear71Address, linear71Width, view71, waterImageVip);
    }
    // id still holds the id of the failed lookup, so getResourceName gives its full
    // package:type/entry name, for example one ending in id/item_71_remark when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
