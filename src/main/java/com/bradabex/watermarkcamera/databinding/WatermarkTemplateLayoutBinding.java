/*
 * Exposes the views of the watermark_template_layout layout as typed, non-null fields: a
 * RelativeLayout root and two views inside it. The inflate overloads create the tree and call
 * bind. bind looks up dash_line and then image_vip, and constructs the instance only if both are
 * found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with ID dash_line must be one, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dashLine;

  @NonNull
  public final AppCompatImageView imageVip;

  private WatermarkTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dashLine, @NonNull AppCompatImageView imageVip) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.imageVip = imageVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // The root's type is not checked up front. A root that is not a RelativeLayout passes both
    // lookups and then fails with ClassCastException at construction.
    missingId: {
      id = R.id.dash_line;
      RelativeLayout dashLine = rootView.findViewById(id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.image_vip;
      AppCompatImageView imageVip = rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      return new WatermarkTemplateLayoutBinding((RelativeLayout) rootView, dashLine, imageVip);
    }
    // id holds the ID of the lookup that failed. If dash_line is missing, image_vip is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
