/*
 * Wraps the zoom-picture screen's inflated view tree in typed, non-null fields, so callers never
 * have to look up ids themselves. The inflate methods create the view from the layout resource and
 * hand it to bind. bind finds each required child and turns each of the four included layouts into
 * its own nested binding. It either returns a fully filled object or throws when any required view
 * is absent. Once built, the fields never change, so one instance always points at the same view
 * objects.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * An instance exists only after bind has confirmed that every field has a view, so no field needs
 * a null check.
 */
public final class ActivityZoomPicBinding implements ViewBinding {
  /**
   * This is the same view object that bind received. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view rather than the view itself, so its children
   * are reached through this nested object.
   */
  @NonNull
  public final LayoutCustomBrandBinding includeBrand;

  @NonNull
  public final LayoutCustomSeekBarBinding includeSeekBar;

  @NonNull
  public final TopTitleBinding includeTitle;

  @NonNull
  public final LayoutCustomWaterBinding includeWater;

  @NonNull
  public final LinearLayout linearZoom;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTransparency;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityZoomPicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCustomBrandBinding includeBrand,
      @NonNull LayoutCustomSeekBarBinding includeSeekBar, @NonNull TopTitleBinding includeTitle,
      @NonNull LayoutCustomWaterBinding includeWater, @NonNull LinearLayout linearZoom,
      @NonNull LinearLayout llPosition, @NonNull RecyclerView rvPosition,
      @NonNull LinearLayout tabLayout, @NonNull TextView tvColor, @NonNull TextView tvOutline,
      @NonNull TextView tvPosition, @NonNull TextView tvSize, @NonNull TextView tvStyle,
      @NonNull TextView tvTransparency) {
    this.rootView = rootView;
    this.includeBrand = includeBrand;
    this.includeSeekBar = includeSeekBar;
    this.includeTitle = includeTitle;
    this.includeWater = includeWater;
    this.linearZoom = linearZoom;
    this.llPosition = llPosition;
    this.rvPosition = rvPosition;
    this.tabLayout = tabLayout;
    this.tvColor = tvColor;
    this.tvOutline = tvOutline;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
    this.tvTransparency = tvTransparency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a parent
   * and the caller must add it to a container.
   */
  @NonNull
  public static ActivityZoomPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed when attachToParent is true. With a null parent, addView on it throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityZoomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is always
    // false here. Attaching happens below by hand, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.activity_zoom_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one it cannot find, so later ids
   * are never checked.
   */
  @NonNull
  public static ActivityZoomPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break jumps past the return to the error lines below. Leaving the block by reaching its
    // end is impossible because the block ends in a return.
    missingId: {
      id = R.id.include_brand;
      View includeBrand = rootView.findViewById(id);
      if (includeBrand == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own
      // missing-view error before the remaining ids here are tried.
      LayoutCustomBrandBinding binding_includeBrand = LayoutCustomBrandBinding.bind(includeBrand);

      id = R.id.include_seekBar;
      View includeSeekBar = rootView.findViewById(id);
      if (includeSeekBar == null) {
        break missingId;
      }
      LayoutCustomSeekBarBinding binding_includeSeekBar = LayoutCustomSeekBarBinding.bind(includeSeekBar);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTitle = TopTitleBinding.bind(includeTitle);

      id = R.id.include_water;
      View includeWater = rootView.findViewById(id);
      if (includeWater == null) {
        break missingId;
      }
      LayoutCustomWaterBinding binding_includeWater = LayoutCustomWaterBinding.bind(includeWater);

      id = R.id.linear_zoom;
      LinearLayout linearZoom = rootView.findViewById(id);
      if (linearZoom == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_outline;
      TextView tvOutline = rootView.findViewById(id);
      if (tvOutline == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_transparency;
      TextView tvTransparency = rootView.findViewById(id);
      if (tvTransparency == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type fails here
      // with a ClassCastException even though every child was found.
      return new ActivityZoomPicBinding((LinearLayout) rootView, binding_includeBrand,
          binding_includeSeekBar, binding_includeTitle, binding_includeWater, linearZoom,
          llPosition, rvPosition, tabLayout, tvColor, tvOutline, tvPosition, tvSize, tvStyle,
          tvTransparency);
    }
    // id still holds the last id tried, which is the first one that was missing. For example, if
    // tv_size is absent, the message names tv_size, and tv_style and tv_transparency are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
