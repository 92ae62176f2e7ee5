/*
 * Binds the update_version_dialog layout, holding its root LinearLayout and eleven child views,
 * among them a ProgressSeekBar, text views and image views, as public final fields. Callers either
 * inflate the layout through one of the two inflate methods or wrap an existing tree with bind;
 * both end in bind, which looks up every child by id in a fixed order and fails on the first one
 * absent. Because the fields are final and set only by the private constructor, a binding never
 * holds a partly bound layout.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.ProgressSeekBar;

public final class UpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearVersion;

  @NonNull
  public final ImageView versionClose;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final TextView versionCont;

  @NonNull
  public final ImageView versionImg;

  @NonNull
  public final TextView versionNotRemind;

  /**
   * findViewById's result is cast to this type when assigned in bind, so the view at
   * version_seekbar must be a ProgressSeekBar or binding throws ClassCastException.
   */
  @NonNull
  public final ProgressSeekBar versionSeekbar;

  @NonNull
  public final TextView versionSize;

  @NonNull
  public final TextView versionSure;

  @NonNull
  public final TextView versionTitle;

  @NonNull
  public final TextView versionWind;

  private UpdateVersionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearVersion, @NonNull ImageView versionClose,
      @NonNull TextView versionCode, @NonNull TextView versionCont, @NonNull ImageView versionImg,
      @NonNull TextView versionNotRemind, @NonNull ProgressSeekBar versionSeekbar,
      @NonNull TextView versionSize, @NonNull TextView versionSure, @NonNull TextView versionTitle,
      @NonNull TextView versionWind) {
    this.rootView = rootView;
    this.linearVersion = linearVersion;
    this.versionClose = versionClose;
    this.versionCode = versionCode;
    this.versionCont = versionCont;
    this.versionImg = versionImg;
    this.versionNotRemind = versionNotRemind;
    this.versionSeekbar = versionSeekbar;
    this.versionSize = versionSize;
    this.versionSure = versionSure;
    this.versionTitle = versionTitle;
    this.versionWind = versionWind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gives the root no layout params; they are only set once the view
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of parent,
    // while parent still supplies layout params; the manual addView then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.update_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in this order, so when several views are absent the exception names the first,
    // for example version_close when both it and version_wind are missing.
    missingId: {
      id = R.id.linear_version;
      LinearLayout linearVersion = rootView.findViewById(id);
      if (linearVersion == null) {
        break missingId;
      }

      id = R.id.version_close;
      ImageView versionClose = rootView.findViewById(id);
      if (versionClose == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_cont;
      TextView versionCont = rootView.findViewById(id);
      if (versionCont == null) {
        break missingId;
      }

      id = R.id.version_img;
      ImageView versionImg = rootView.findViewById(id);
      if (versionImg == null) {
        break missingId;
      }

      id = R.id.version_not_remind;
      TextView versionNotRemind = rootView.findViewById(id);
      if (versionNotRemind == null) {
        break missingId;
      }

      id = R.id.version_seekbar;
      ProgressSeekBar versionSeekbar = rootView.findViewById(id);
      if (versionSeekbar == null) {
        break missingId;
      }

      id = R.id.version_size;
      TextView versionSize = rootView.findViewById(id);
      if (versionSize == null) {
        break missingId;
      }

      id = R.id.version_sure;
      TextView versionSure = rootView.findViewById(id);
      if (versionSure == null) {
        break missingId;
      }

      id = R.id.version_title;
      TextView versionTitle = rootView.findViewById(id);
      if (versionTitle == null) {
        break missingId;
      }

      id = R.id.version_wind;
      TextView versionWind = rootView.findViewById(id);
      if (versionWind == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new UpdateVersionDialogBinding((LinearLayout) rootView, linearVersion, versionClose,
          versionCode, versionCont, versionImg, versionNotRemind, versionSeekbar, versionSize,
          versionSure, versionTitle, versionWind);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
