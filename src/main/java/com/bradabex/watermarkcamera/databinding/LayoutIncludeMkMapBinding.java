/*
 * Caches the views of the layout_include_mk_map layout: a LinearLayout holding two LinearLayout
 * containers, a plain image, two rounded images, a location icon and a RelativeLayout. Inflation
 * feeds straight into bind, which resolves every ID below the root, throws on the first absent
 * one, and builds the binding only when all seven lookups succeed. Unlike the other bindings here,
 * the root is not also exposed as a public field, so callers reach it through getRoot.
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
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class LayoutIncludeMkMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearQrcodeMake;

  @NonNull
  public final LinearLayout linearQrcodeMake1;

  @NonNull
  public final ImageView linearQrcodeMakeImg;

  @NonNull
  public final RoundedImageView mapClick;

  @NonNull
  public final ImageView mapLocation;

  @NonNull
  public final RoundedImageView qrCodeImgTopMake;

  @NonNull
  public final RelativeLayout rlMakeMap;

  private LayoutIncludeMkMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearQrcodeMake, @NonNull LinearLayout linearQrcodeMake1,
      @NonNull ImageView linearQrcodeMakeImg, @NonNull RoundedImageView mapClick,
      @NonNull ImageView mapLocation, @NonNull RoundedImageView qrCodeImgTopMake,
      @NonNull RelativeLayout rlMakeMap) {
    this.rootView = rootView;
    this.linearQrcodeMake = linearQrcodeMake;
    this.linearQrcodeMake1 = linearQrcodeMake1;
    this.linearQrcodeMakeImg = linearQrcodeMakeImg;
    this.mapClick = mapClick;
    this.mapLocation = mapLocation;
    this.qrCodeImgTopMake = qrCodeImgTopMake;
    this.rlMakeMap = rlMakeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMkMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its own layout_* attributes are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false. When attachToParent is requested, attaching happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_include_mk_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMkMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // linear_qrcode_make is searched like any descendant, so it may sit at any depth; if an ID
      // repeats, the first match in the tree wins.
      LinearLayout linearQrcodeMake = rootView.findViewById(R.id.linear_qrcode_make);
      if (linearQrcodeMake == null) {
        id = R.id.linear_qrcode_make;
        break missingId;
      }

      LinearLayout linearQrcodeMake1 = rootView.findViewById(R.id.linear_qrcode_make1);
      if (linearQrcodeMake1 == null) {
        id = R.id.linear_qrcode_make1;
        break missingId;
      }

      ImageView linearQrcodeMakeImg = rootView.findViewById(R.id.linear_qrcode_make_img);
      if (linearQrcodeMakeImg == null) {
        id = R.id.linear_qrcode_make_img;
        break missingId;
      }

      RoundedImageView mapClick = rootView.findViewById(R.id.map_click);
      if (mapClick == null) {
        id = R.id.map_click;
        break missingId;
      }

      // The same ID also appears in layout_include_jr_map's binding, but this lookup stays within
      // this root, so the two never collide.
      ImageView mapLocation = rootView.findViewById(R.id.map_location);
      if (mapLocation == null) {
        id = R.id.map_location;
        break missingId;
      }

      RoundedImageView qrCodeImgTopMake = rootView.findViewById(R.id.qr_code_img_top_make);
      if (qrCodeImgTopMake == null) {
        id = R.id.qr_code_img_top_make;
        break missingId;
      }

      RelativeLayout rlMakeMap = rootView.findViewById(R.id.rl_make_map);
      if (rlMakeMap == null) {
        id = R.id.rl_make_map;
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, which is what lets
      // each field carry @NonNull.
      return new LayoutIncludeMkMapBinding((LinearLayout) rootView, linearQrcodeMake,
          linearQrcodeMake1, linearQrcodeMakeImg, mapClick, mapLocation, qrCodeImgTopMake,
          rlMakeMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
