/*
 * Binds watermark_template_83, a LinearLayout root with eight required children, including an
 * OutLineView, a RecyclerView and two nested LinearLayouts. inflate creates the views and hands
 * the root to bind. bind resolves each child by id in a fixed sequence, so it throws as soon as
 * one is missing or returns a binding with every field set. The fields are final and public, so
 * callers read views straight from the binding instead of searching again.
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

public final class WatermarkTemplate83Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same view in group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item83Name;

  @NonNull
  public final RecyclerView item83Recycler;

  @NonNull
  public final TextView item83Time;

  @NonNull
  public final LinearLayout linear83Bg;

  @NonNull
  public final LinearLayout linear83Width;

  @NonNull
  public final ImageView water83Img;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate83Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item83Name,
      @NonNull RecyclerView item83Recycler, @NonNull TextView item83Time,
      @NonNull LinearLayout linear83Bg, @NonNull LinearLayout linear83Width,
      @NonNull ImageView water83Img, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item83Name = item83Name;
    this.item83Recycler = item83Recycler;
    this.item83Time = item83Time;
    this.linear83Bg = linear83Bg;
    this.linear83Width = linear83Width;
    this.water83Img = water83Img;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate83Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater create matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.watermark_template_83, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate83Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Requires a LinearLayout root; any other root type throws ClassCastException before the
      // first lookup.
      LinearLayout group = (LinearLayout) rootView;

      // The order is image_view, item_83_name, item_83_recycler, item_83_time, linear_83_bg,
      // linear_83_width, water_83_img, water_image_vip. If linear_83_bg is the first absent id,
      // the loop stops there and linear_83_width onward are never searched.
      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_83_name;
      TextView item83Name = rootView.findViewById(id);
      if (item83Name == null) {
        break missingId;
      }

      id = R.id.item_83_recycler;
      RecyclerView item83Recycler = rootView.findViewById(id);
      if (item83Recycler == null) {
        break missingId;
      }

      id = R.id.item_83_time;
      TextView item83Time = rootView.findViewById(id);
      if (item83Time == null) {
        break missingId;
      }

      id = R.id.linear_83_bg;
      LinearLayout linear83Bg = rootView.findViewById(id);
      if (linear83Bg == null) {
        break missingId;
      }

      id = R.id.linear_83_width;
      LinearLayout linear83Width = rootView.findViewById(id);
      if (linear83Width == null) {
        break missingId;
      }

      id = R.id.water_83_img;
      ImageView water83Img = rootView.findViewById(id);
      if (water83Img == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new WatermarkTemplate83Binding((LinearLayout) rootView, group, imageView, item83Name,
          item83Recycler, item83Time, linear83Bg, linear83Width, water83Img, waterImageVip);
    }
    // id keeps the failed id after the break, so the message reports exactly the view that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
