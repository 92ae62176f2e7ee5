/*
 * Holds typed references to the root LinearLayout and six child views of the layout_custom_water
 * layout, so callers do not repeat id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and stops at the first one that is absent. bind can also
 * be called on a tree inflated elsewhere, as long as its root is a LinearLayout. The references
 * are final and point at the same views the root holds.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutCustomWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWater;

  @NonNull
  public final ImageView waterBg;

  @NonNull
  public final ImageView waterBrand;

  @NonNull
  public final RelativeLayout weatherLL;

  private LayoutCustomWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWater,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlWater, @NonNull ImageView waterBg,
      @NonNull ImageView waterBrand, @NonNull RelativeLayout weatherLL) {
    this.rootView = rootView;
    this.imgWater = imgWater;
    this.rlVideo = rlVideo;
    this.rlWater = rlWater;
    this.waterBg = waterBg;
    this.waterBrand = waterBrand;
    this.weatherLL = weatherLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML have no container to apply to,
    // and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // left to the addView call below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For a tree that lacks rl_water, img_water and rl_video are
    // found, id is left at R.id.rl_water, and the error names only that id even if later views are
    // also missing.
    missingId: {
      id = R.id.img_water;
      ImageView imgWater = rootView.findViewById(id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_water;
      RelativeLayout rlWater = rootView.findViewById(id);
      if (rlWater == null) {
        break missingId;
      }

      id = R.id.water_bg;
      ImageView waterBg = rootView.findViewById(id);
      if (waterBg == null) {
        break missingId;
      }

      id = R.id.water_brand;
      ImageView waterBrand = rootView.findViewById(id);
      if (waterBrand == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      RelativeLayout weatherLL = rootView.findViewById(id);
      if (weatherLL == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutCustomWaterBinding((LinearLayout) rootView, imgWater, rlVideo, rlWater,
          waterBg, waterBrand, weatherLL);
    }
    // getResourceName turns the int id into a readable "package:id/name" string, for example
    // ending in "id/rl_water", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
