/*
 * Holds direct references to the views of the layout_include_jr_map layout, whose root is a
 * LinearLayout, so callers can reach a map view, several image views and two setting containers
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by ID, fails on the first absent one, and only then calls the private
 * constructor. All fields are final and set once, so a binding always reflects the single view
 * tree it was bound to.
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

import com.amap.api.maps.MapView;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class LayoutIncludeJrMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liSetting2;

  @NonNull
  public final LinearLayout linearJrMap;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RoundedImageView mapImg;

  @NonNull
  public final ImageView mapLight;

  @NonNull
  public final ImageView mapLocation;

  @NonNull
  public final ImageView mapLogo;

  @NonNull
  public final View mapPoint;

  @NonNull
  public final ImageView mapQrcode1;

  @NonNull
  public final ImageView mapQrcode2;

  @NonNull
  public final ImageView mapQrcode3;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final RelativeLayout rlSetting1;

  private LayoutIncludeJrMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liSetting2, @NonNull LinearLayout linearJrMap,
      @NonNull MapView mMapView, @NonNull RoundedImageView mapImg, @NonNull ImageView mapLight,
      @NonNull ImageView mapLocation, @NonNull ImageView mapLogo, @NonNull View mapPoint,
      @NonNull ImageView mapQrcode1, @NonNull ImageView mapQrcode2, @NonNull ImageView mapQrcode3,
      @NonNull RelativeLayout mapRl, @NonNull RelativeLayout rlSetting1) {
    this.rootView = rootView;
    this.liSetting2 = liSetting2;
    this.linearJrMap = linearJrMap;
    this.mMapView = mMapView;
    this.mapImg = mapImg;
    this.mapLight = mapLight;
    this.mapLocation = mapLocation;
    this.mapLogo = mapLogo;
    this.mapPoint = mapPoint;
    this.mapQrcode1 = mapQrcode1;
    this.mapQrcode2 = mapQrcode2;
    this.mapQrcode3 = mapQrcode3;
    this.mapRl = mapRl;
    this.rlSetting1 = rlSetting1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeJrMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have nothing to resolve against, so the
    // caller gets a detached tree with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeJrMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left
    // false here and done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_include_jr_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeJrMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Checks run in the order written, so when several views are absent the message names only the
    // first, e.g. li_setting2 ahead of mMapView.
    missingId: {
      LinearLayout liSetting2 = rootView.findViewById(R.id.li_setting2);
      if (liSetting2 == null) {
        id = R.id.li_setting2;
        break missingId;
      }

      // The root itself is this view, so it needs no lookup or null check. The cast throws
      // ClassCastException if the bound root is not a LinearLayout.
      LinearLayout linearJrMap = (LinearLayout) rootView;

      MapView mMapView = rootView.findViewById(R.id.mMapView);
      if (mMapView == null) {
        id = R.id.mMapView;
        break missingId;
      }

      RoundedImageView mapImg = rootView.findViewById(R.id.map_img);
      if (mapImg == null) {
        id = R.id.map_img;
        break missingId;
      }

      ImageView mapLight = rootView.findViewById(R.id.map_light);
      if (mapLight == null) {
        id = R.id.map_light;
        break missingId;
      }

      ImageView mapLocation = rootView.findViewById(R.id.map_location);
      if (mapLocation == null) {
        id = R.id.map_location;
        break missingId;
      }

      ImageView mapLogo = rootView.findViewById(R.id.map_logo);
      if (mapLogo == null) {
        id = R.id.map_logo;
        break missingId;
      }

      View mapPoint = rootView.findViewById(R.id.map_point);
      if (mapPoint == null) {
        id = R.id.map_point;
        break missingId;
      }

      ImageView mapQrcode1 = rootView.findViewById(R.id.map_qrcode1);
      if (mapQrcode1 == null) {
        id = R.id.map_qrcode1;
        break missingId;
      }

      ImageView mapQrcode2 = rootView.findViewById(R.id.map_qrcode2);
      if (mapQrcode2 == null) {
        id = R.id.map_qrcode2;
        break missingId;
      }

      ImageView mapQrcode3 = rootView.findViewById(R.id.map_qrcode3);
      if (mapQrcode3 == null) {
        id = R.id.map_qrcode3;
        break missingId;
      }

      RelativeLayout mapRl = rootView.findViewById(R.id.map_rl);
      if (mapRl == null) {
        id = R.id.map_rl;
        break missingId;
      }

      RelativeLayout rlSetting1 = rootView.findViewById(R.id.rl_setting1);
      if (rlSetting1 == null) {
        id = R.id.rl_setting1;
        break missingId;
      }

      return new LayoutIncludeJrMapBinding((LinearLayout) rootView, liSetting2, linearJrMap,
          mMapView, mapImg, mapLight, mapLocation, mapLogo, mapPoint, mapQrcode1, mapQrcode2,
          mapQrcode3, mapRl, rlSetting1);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
