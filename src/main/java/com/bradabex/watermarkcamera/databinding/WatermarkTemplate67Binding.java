/*
 * Wraps the inflated watermark_template_67 layout in an object with a final, typed reference to
 * each required child view. inflate builds the view tree and hands its root to bind; bind can also
 * be called directly on an existing root. bind casts the root to LinearLayout and looks up nine
 * ids in order. A missing view makes bind throw NullPointerException with that view's resource
 * name, so a returned binding has no null field.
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
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class WatermarkTemplate67Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * group is not looked up by id; it is the root view itself, cast to LinearLayout, so it always
   * equals rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img671;

  @NonNull
  public final ImageView img672;

  @NonNull
  public final TextView item67Address;

  @NonNull
  public final ImageView item67Img;

  @NonNull
  public final LinearLayout item67Linear;

  @NonNull
  public final TextView item67Time;

  @NonNull
  public final TextView item67Title;

  @NonNull
  public final LinearLayout linear67;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate67Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView img671, @NonNull ImageView img672, @NonNull TextView item67Address,
      @NonNull ImageView item67Img, @NonNull LinearLayout item67Linear,
      @NonNull TextView item67Time, @NonNull TextView item67Title, @NonNull LinearLayout linear67,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.img671 = img671;
    this.img672 = img672;
    this.item67Address = item67Address;
    this.item67Img = item67Img;
    this.item67Linear = item67Linear;
    this.item67Time = item67Time;
    this.item67Title = item67Title;
    this.linear67 = linear67;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate67Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so root stays the template's LinearLayout; any
   * attaching is done by addView below. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static WatermarkTemplate67Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_67, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the first cast throws ClassCastException before any id is
   * searched.
   */
  @NonNull
  public static WatermarkTemplate67Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_67_1;
      ImageView img671 = rootView.findViewById(id);
      if (img671 == null) {
        break missingId;
      }

      id = R.id.img_67_2;
      ImageView img672 = rootView.findViewById(id);
      if (img672 == null) {
        break missingId;
      }

      id = R.id.item_67_address;
      TextView item67Address = rootView.findViewById(id);
      if (item67Address == null) {
        break missingId;
      }

      id = R.id.item_67_img;
      ImageView item67Img = rootView.findViewById(id);
      if (item67Img == null) {
        break missingId;
      }

      id = R.id.item_67_linear;
      LinearLayout item67Linear = rootView.findViewById(id);
      if (item67Linear == null) {
        break missingId;
      }

      id = R.id.item_67_time;
      TextView item67Time = rootView.findViewById(id);
      if (item67Time == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if item_67_title and linear_67 are both
      // missing, only item_67_title is reported.
      id = R.id.item_67_title;
      TextView item67Title = rootView.findViewById(id);
      if (item67Title == null) {
        break missingId;
      }

      id = R.id.linear_67;
      LinearLayout linear67 = rootView.findViewById(id);
      if (linear67 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The second cast of rootView repeats one that has already succeeded, so it cannot throw
      // here.
      return new WatermarkTemplate67Binding((LinearLayout) rootView, group, img671, img672,
          item67Address, item67Img, item67Linear, item67Time, item67Title, linear67,
          waterImageVip);
    }
    // id still holds the value set just before the failed lookup, because each break leaves the
    // block right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
