/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes its two required
 * ImageViews as fields. The inflate overloads end in bind, and bind checks each view before the
 * constructor runs, so a built object never holds a null view.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityAdmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView goVipImg;

  private ActivityAdmentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView goVipImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.goVipImg = goVipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while
    // attaching is done separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_adment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view; with close_img found
    // but go_vip_img absent, the message ends in id/go_vip_img.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.go_vip_img;
      ImageView goVipImg = rootView.findViewById(id);
      if (goVipImg == null) {
        break missingId;
      }

      return new ActivityAdmentDialogBinding((LinearLayout) rootView, closeImg, goVipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
