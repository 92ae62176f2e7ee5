/*
 * Wraps the inflated watermark_template_69 layout with final, typed references to its required
 * child views. inflate builds the tree and always finishes through bind. bind casts the root to
 * LinearLayout, looks up four ids in order, and throws NullPointerException naming the first id
 * not found. A returned binding has no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

/**
 * The constructor is private, so instances come only from inflate or bind.
 */
public final class WatermarkTemplate69Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final RecyclerView item69Recycler;

  @NonNull
  public final TextView item69Title;

  @NonNull
  public final LinearLayout linear69;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate69Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull RecyclerView item69Recycler,
      @NonNull TextView item69Title, @NonNull LinearLayout linear69,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item69Recycler = item69Recycler;
    this.item69Title = item69Title;
    this.linear69 = linear69;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate69Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflated root is what bind receives. attachToParent true
   * needs a non-null parent, because the code then calls addView on it.
   */
  @NonNull
  public static WatermarkTemplate69Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_69, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the group cast throws ClassCastException before any
   * lookup.
   */
  @NonNull
  public static WatermarkTemplate69Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // group is the root itself rather than a found child, so no null check applies to it.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_69_recycler;
      RecyclerView item69Recycler = rootView.findViewById(id);
      if (item69Recycler == null) {
        break missingId;
      }

      id = R.id.item_69_title;
      TextView item69Title = rootView.findViewById(id);
      if (item69Title == null) {
        break missingId;
      }

      id = R.id.linear_69;
      LinearLayout linear69 = rootView.findViewById(id);
      if (linear69 == null) {
        break missingId;
      }

      // Checked last, so water_image_vip is reported only when image_view, item_69_recycler,
      // item_69_title and linear_69 were all found.
      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate69Binding((LinearLayout) rootView, group, imageView, item69Recycler,
          item69Title, linear69, waterImageVip);
    }
    // id holds the id whose lookup failed; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
