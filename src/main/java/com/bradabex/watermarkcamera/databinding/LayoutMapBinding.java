/*
 * Binds the layout_map layout, which holds two TextureMapView widgets from the com.baidu.mapapi
 * and com.amap.api packages, two image views, an inner RelativeLayout and an included route panel.
 * bind resolves the include first and hands it to LayoutMapRouteBinding.bind, then checks the
 * remaining ids in order. Any absent id aborts with a NullPointerException naming it. inflate
 * reaches bind only after the tree is built, so both entry points share the same checks.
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

import com.baidu.mapapi.map.TextureMapView;
import com.bradabex.watermarkcamera.R;

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included route panel, giving access to its distance, number and sheets
   * text views through one field.
   */
  @NonNull
  public final LayoutMapRouteBinding includeRoute;

  @NonNull
  public final ImageView mBaiduImgContent;

  @NonNull
  public final ImageView mBaiduImgTitle;

  @NonNull
  public final TextureMapView mBaiduMapView;

  /**
   * Written with its full package name because the simple name TextureMapView already refers to
   * the imported com.baidu.mapapi class.
   */
  @NonNull
  public final com.amap.api.maps.TextureMapView mGaoDeMapView;

  @NonNull
  public final RelativeLayout rlLayoutMap;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlRoute;

  private LayoutMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMapRouteBinding includeRoute, @NonNull ImageView mBaiduImgContent,
      @NonNull ImageView mBaiduImgTitle, @NonNull TextureMapView mBaiduMapView,
      @NonNull com.amap.api.maps.TextureMapView mGaoDeMapView, @NonNull RelativeLayout rlLayoutMap,
      @NonNull RelativeLayout rlRoute) {
    this.rootView = rootView;
    this.includeRoute = includeRoute;
    this.mBaiduImgContent = mBaiduImgContent;
    this.mBaiduImgTitle = mBaiduImgTitle;
    this.mBaiduMapView = mBaiduMapView;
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
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly. The
   * inflater is always told not to attach, so the view passed to bind is the inflated root.
   */
  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_route;
      View includeRoute = rootView.findViewById(id);
      if (includeRoute == null) {
        break missingId;
      }
      // The inner bind can throw its own NullPointerException naming a route-panel id before any
      // of the checks below run, and it needs the included root to be a LinearLayout.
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

      id = R.id.mBaiduMapView;
      TextureMapView mBaiduMapView = rootView.findViewById(id);
      if (mBaiduMapView == null) {
        break missingId;
      }

      id = R.id.mGaoDeMapView;
      com.amap.api.maps.TextureMapView mGaoDeMapView = rootView.findViewById(id);
      if (mGaoDeMapView == null) {
        break missingId;
      }

      id = R.id.rl_layout_map;
      RelativeLayout rlLayoutMap = rootView.findViewById(id);
      if (rlLayoutMap == null) {
        break missingId;
      }

      RelativeLayout rlRoute = (RelativeLayout) rootView;

      return new LayoutMapBinding((RelativeLayout) rootView, binding_includeRoute,
          mBaiduImgContent, mBaiduImgTitle, mBaiduMapView, mGaoDeMapView, rlLayoutMap,
          rlRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
