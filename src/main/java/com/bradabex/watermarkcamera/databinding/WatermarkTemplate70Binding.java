/*
 * Binds the watermark_template_70 layout to an object holding its LinearLayout root and eight
 * child views found by id, so callers can reach them without repeated lookups. Both inflate
 * methods end in bind, and a view that is already inflated can go to bind directly. bind looks up
 * each id in a fixed order and builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first absent id.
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
 * Instances hold only final references set once, and only bind calls the private constructor, so
 * an existing binding never has a missing view.
 */
public final class WatermarkTemplate70Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this entry
   * cannot be reported missing.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item70Address;

  @NonNull
  public final TextView item70Date;

  @NonNull
  public final LinearLayout item70Linear;

  @NonNull
  public final TextView item70Time;

  @NonNull
  public final LinearLayout water70Linear;

  @NonNull
  public final View water70View;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate70Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item70Address, @NonNull TextView item70Date,
      @NonNull LinearLayout item70Linear, @NonNull TextView item70Time,
      @NonNull LinearLayout water70Linear, @NonNull View water70View,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item70Address = item70Address;
    this.item70Date = item70Date;
    this.item70Linear = item70Linear;
    this.item70Time = item70Time;
    this.water70Linear = water70Linear;
    this.water70View = water70View;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate70Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate70Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than the parent; a
    // non-null parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.watermark_template_70, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate70Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the given root is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_70_address;
      TextView item70Address = rootView.findViewById(id);
      if (item70Address == null) {
        break missingId;
      }

      id = R.id.item_70_date;
      TextView item70Date = rootView.findViewById(id);
      if (item70Date == null) {
        break missingId;
      }

      id = R.id.item_70_linear;
      LinearLayout item70Linear = rootView.findViewById(id);
      if (item70Linear == null) {
        break missingId;
      }

      id = R.id.item_70_time;
      TextView item70Time = rootView.findViewById(id);
      if (item70Time == null) {
        break missingId;
      }

      id = R.id.water_70_linear;
      LinearLayout water70Linear = rootView.findViewById(id);
      if (water70Linear == null) {
        break missingId;
      }

      id = R.id.water_70_view;
      View water70View = rootView.findViewById(id);
      if (water70View == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate70Binding((LinearLayout) rootView, group, imageView,
          item70Address, item70Date, item70Linear, item70Time, water70Linear, water70View,
          waterImageVip);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // item_70_date is absent, image_view and item_70_address were found first, and the message
    // carries that id's full package:type/entry name ending in id/item_70_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
