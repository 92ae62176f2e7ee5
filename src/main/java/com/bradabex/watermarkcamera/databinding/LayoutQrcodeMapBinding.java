/*
 * Binds the layout_qrcode_map layout, a RelativeLayout with two image views looked up by id, and
 * also exposes the root itself as rlQrcodeMap. bind checks map_img and then qrcode_img, and throws
 * a NullPointerException naming the first one that is absent.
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

import com.bradabex.watermarkcamera.R;

public final class LayoutQrcodeMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final ImageView qrcodeImg;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlQrcodeMap;

  private LayoutQrcodeMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mapImg,
      @NonNull ImageView qrcodeImg, @NonNull RelativeLayout rlQrcodeMap) {
    this.rootView = rootView;
    this.mapImg = mapImg;
    this.qrcodeImg = qrcodeImg;
    this.rlQrcodeMap = rlQrcodeMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when attachToParent is
   * true, which needs parent to be non-null.
   */
  @NonNull
  public static LayoutQrcodeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_qrcode_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.map_img;
      ImageView mapImg = rootView.findViewById(id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.qrcode_img;
      ImageView qrcodeImg = rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      // This cast and the one in the constructor call both need the root to be a RelativeLayout.
      // Otherwise ClassCastException is thrown instead of the missing-view message.
      RelativeLayout rlQrcodeMap = (RelativeLayout) rootView;

      return new LayoutQrcodeMapBinding((RelativeLayout) rootView, mapImg, qrcodeImg, rlQrcodeMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
