/*
 * Inflates the hint dialog layout under a RelativeLayout root. It binds two children by id: a
 * LinearLayout and a close ImageView. Both factory paths end in bind, which checks the children in
 * a fixed order and reports the first one missing.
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

public final class VipHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearGoVip;

  @NonNull
  public final ImageView vipHintClose;

  private VipHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearGoVip, @NonNull ImageView vipHintClose) {
    this.rootView = rootView;
    this.linearGoVip = linearGoVip;
    this.vipHintClose = vipHintClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached lets the parent supply the root's layout
    // params. The explicit add below does the attaching.
    View root = inflater.inflate(R.layout.vip_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run with linear_go_vip first and vip_hint_close second. If both are missing, the
    // message names only linear_go_vip, because the break happens at the first failure.
    missingId: {
      id = R.id.linear_go_vip;
      LinearLayout linearGoVip = rootView.findViewById(id);
      if (linearGoVip == null) {
        break missingId;
      }

      id = R.id.vip_hint_close;
      ImageView vipHintClose = rootView.findViewById(id);
      if (vipHintClose == null) {
        break missingId;
      }

      return new VipHintDialogBinding((RelativeLayout) rootView, linearGoVip, vipHintClose);
    }
    // Reached only through a break. Here id holds the id whose lookup returned null, resolved to
    // its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
