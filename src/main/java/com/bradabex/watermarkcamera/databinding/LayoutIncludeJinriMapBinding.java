/*
 * Binds the layout_include_jinri_map tree: a LinearLayout root containing a RoundedImageView, a
 * plain View map_line, a CornersWebView, an ImageView for the QR code and a RelativeLayout
 * rl_make_map. The root itself is exposed again as rlMap. The inflate overloads build the tree and
 * hand it to bind. bind looks up the five ids in fixed order, throws naming the first one it
 * cannot find, and casts the root last.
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
import com.bradabex.watermarkcamera.view.CornersWebView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class LayoutIncludeJinriMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView mapClick;

  /**
   * Typed as View, so only the base View API is reachable without a cast.
   */
  @NonNull
  public final View mapLine;

  @NonNull
  public final CornersWebView mapWeb;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final RelativeLayout rlMakeMap;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rlMap;

  private LayoutIncludeJinriMapBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView mapClick, @NonNull View mapLine, @NonNull CornersWebView mapWeb,
      @NonNull ImageView qrCodeImg, @NonNull RelativeLayout rlMakeMap,
      @NonNull LinearLayout rlMap) {
    this.rootView = rootView;
    this.mapClick = mapClick;
    this.mapLine = mapLine;
    this.mapWeb = mapWeb;
    this.qrCodeImg = qrCodeImg;
    this.rlMakeMap = rlMakeMap;
    this.rlMap = rlMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeJinriMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeJinriMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, addView adds the root and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_include_jinri_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeJinriMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If mapWeb is absent, map_click and map_line are found, id
      // holds R.id.mapWeb, and qr_code_img and rl_make_map are never checked.
      id = R.id.map_click;
      RoundedImageView mapClick = rootView.findViewById(id);
      if (mapClick == null) {
        break missingId;
      }

      id = R.id.map_line;
      View mapLine = rootView.findViewById(id);
      if (mapLine == null) {
        break missingId;
      }

      id = R.id.mapWeb;
      CornersWebView mapWeb = rootView.findViewById(id);
      if (mapWeb == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = rootView.findViewById(id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.rl_make_map;
      RelativeLayout rlMakeMap = rootView.findViewById(id);
      if (rlMakeMap == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a wrong root type throws
      // ClassCastException and not the missing-view error.
      LinearLayout rlMap = (LinearLayout) rootView;

      return new LayoutIncludeJinriMapBinding((LinearLayout) rootView, mapClick, mapLine, mapWeb,
          qrCodeImg, rlMakeMap, rlMap);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
