/*
 * Gives typed access to the views of the watermark_template_92 layout, whose root is a
 * LinearLayout holding a RelativeLayout background among its children. Callers use either inflate
 * overload, which inflates the layout and hands the root to bind, or call bind on a root they
 * inflated themselves. bind checks each required id in order and either builds the binding or
 * throws for the first view it cannot find. getRoot and group expose the same root view.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate92Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView default92Img;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item92Address;

  @NonNull
  public final ImageView item92Img;

  @NonNull
  public final TextView item92People;

  @NonNull
  public final RecyclerView item92Recycler;

  @NonNull
  public final TextView item92Time;

  /**
   * Looked up as a RelativeLayout even though the root is a LinearLayout; the view with id
   * relayout_bg must be a RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relayoutBg;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate92Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView default92Img, @NonNull LinearLayout group,
      @NonNull TextView item92Address, @NonNull ImageView item92Img,
      @NonNull TextView item92People, @NonNull RecyclerView item92Recycler,
      @NonNull TextView item92Time, @NonNull RelativeLayout relayoutBg,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default92Img = default92Img;
    this.group = group;
    this.item92Address = item92Address;
    this.item92Img = item92Img;
    this.item92People = item92People;
    this.item92Recycler = item92Recycler;
    this.item92Time = item92Time;
    this.relayoutBg = relayoutBg;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate92Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate92Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the attach happens below, and only when
    // requested, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.watermark_template_92, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate92Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the single failure path; id still holds the lookup that
    // failed, and the exception below is built from it.
    missingId: {
      id = R.id.default_92_img;
      ImageView default92Img = rootView.findViewById(id);
      if (default92Img == null) {
        break missingId;
      }

      // The cast is not checked; a root that is not a LinearLayout throws ClassCastException here,
      // after default_92_img has been looked up.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_92_address;
      TextView item92Address = rootView.findViewById(id);
      if (item92Address == null) {
        break missingId;
      }

      id = R.id.item_92_img;
      ImageView item92Img = rootView.findViewById(id);
      if (item92Img == null) {
        break missingId;
      }

      id = R.id.item_92_people;
      TextView item92People = rootView.findViewById(id);
      if (item92People == null) {
        break missingId;
      }

      id = R.id.item_92_recycler;
      RecyclerView item92Recycler = rootView.findViewById(id);
      if (item92Recycler == null) {
        break missingId;
      }

      id = R.id.item_92_time;
      TextView item92Time = rootView.findViewById(id);
      if (item92Time == null) {
        break missingId;
      }

      id = R.id.relayout_bg;
      RelativeLayout relayoutBg = rootView.findViewById(id);
      if (relayoutBg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Both the root field and group get the cast root, so they are the same instance.
      return new WatermarkTemplate92Binding((LinearLayout) rootView, default92Img, group,
          item92Address, item92Img, item92People, item92Recycler, item92Time, relayoutBg,
          waterImageVip);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
