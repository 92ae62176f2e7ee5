/*
 * Binds the layout_new_map layout: a RelativeLayout with an included route panel, two image views,
 * one TextureMapView from the com.amap.api package and an inner RelativeLayout. bind resolves the
 * include first through LayoutMapRouteBinding.bind, then checks the other ids in order, throwing a
 * NullPointerException that names the first absent one. It matches LayoutMapBinding except that no
 * mBaiduMapView id is looked up or held.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.bradabex.watermarkcamera.R;

public final class LayoutNewMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutMapRouteBinding includeRoute;

  @NonNull
  public final ImageView mBaiduImgContent;

  @NonNull
  public final ImageView mBaiduImgTitle;

  @NonNull
  public final TextureMapView mGaoDeMapView;

  @NonNull
  public final RelativeLayout rlLayoutMap;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlRoute;

  private LayoutNewMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMapRouteBinding includeRoute, @NonNull ImageView mBaiduImgContent,
      @NonNull ImageView mBaiduImgTitle, @NonNull TextureMapView mGaoDeMapView,
      @NonNull RelativeLayout rlLayoutMap, @NonNull RelativeLayout rlRoute) {
    this.rootView = rootView;
    this.includeRoute = includeRoute;
    this.mBaiduImgContent = mBaiduImgContent;
    this.mBaiduImgTitle = mBaiduImgTitle;
    this.mGaoDeMapView = mGaoDeMapView;
    this.rlLayoutMap = rlLayoutMap;
    this.rlRoute = rlRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. The inflater never attaches on its own, so bind receives the inflated root.
   */
  @NonNull
  public static LayoutNewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_route;
      View includeRoute = rootView.findViewById(id);
      if (includeRoute == null) {
        break missingId;
      }
      // A missing view inside the included panel surfaces here as the inner bind's
      // NullPointerException, which names the inner id rather than include_route.
      LayoutMapRouteBinding binding_includeRoute = LayoutMapRouteBinding.bind(includeRoute);

      id = R.id.mBaiduImgContent;
      ImageView mBaiduImgContent = rootView.findViewById(id);
      if (mBaiduImgContent == null) {
        break missingId;
      }

      id = R.id.mBaiduImgTitle;
      ImageView mBaiduImgTitle = rootView.findViewById(id);
      if (mBaiduImgTitle == null) {
        break missingId;
      }

      id = R.id.mGaoDeMapView;
      TextureMapView mGaoDeMapView = rootView.findViewById(id);
      if (mGaoDeMapView == null) {
        break missingId;
      }

      id = R.id.rl_layout_map;
      RelativeLayout rlLayoutMap = rootView.findViewById(id);
      if (rlLayoutMap == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call need the root to be a RelativeLayout.
      RelativeLayout rlRoute = (RelativeLayout) rootView;

      return new LayoutNewMapBinding((RelativeLayout) rootView, binding_includeRoute,
          mBaiduImgContent, mBaiduImgTitle, mGaoDeMapView, rlLayoutMap, rlRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
