/*
 * Binds a layout whose root is a RelativeLayout and exposes two TextViews, two ImageViews, an
 * inner LinearLayout, and the root again as rlWorkNumber. Both inflate methods hand the inflated
 * root to bind. bind looks up four children by ID, taking the root by a cast, and returns a
 * binding only when every lookup succeeds.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearNumber;

  @NonNull
  public final RelativeLayout rlWorkNumber;

  @NonNull
  public final TextView workNumber;

  @NonNull
  public final ImageView workPhotoImg;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final ImageView workTimeImg;

  private LayoutWorkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linearNumber,
      @NonNull RelativeLayout rlWorkNumber, @NonNull TextView workNumber,
      @NonNull ImageView workPhotoImg, @NonNull TextView workTime,
      @NonNull ImageView workTimeImg) {
    this.rootView = rootView;
    this.linearNumber = linearNumber;
    this.rlWorkNumber = rlWorkNumber;
    this.workNumber = workNumber;
    this.workPhotoImg = workPhotoImg;
    this.workTime = workTime;
    this.workTimeImg = workTimeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent define the root's layout
    // params. addView then attaches the root only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.linear_number;
      LinearLayout linearNumber = rootView.findViewById(id);
      if (linearNumber == null) {
        break missingId;
      }

      // rlWorkNumber is the root cast to RelativeLayout, not a lookup result, so it cannot be
      // reported missing. A root of another type throws ClassCastException here, but only after
      // linear_number has already been found.
      RelativeLayout rlWorkNumber = (RelativeLayout) rootView;

      id = R.id.work_number;
      // For example, if work_number and work_time are both absent, this lookup fails first and the
      // exception names work_number.
      TextView workNumber = rootView.findViewById(id);
      if (workNumber == null) {
        break missingId;
      }

      id = R.id.work_photo_img;
      ImageView workPhotoImg = rootView.findViewById(id);
      if (workPhotoImg == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      id = R.id.work_time_img;
      ImageView workTimeImg = rootView.findViewById(id);
      if (workTimeImg == null) {
        break missingId;
      }

      return new LayoutWorkBinding((RelativeLayout) rootView, linearNumber, rlWorkNumber,
          workNumber, workPhotoImg, workTime, workTimeImg);
    }
    // getResourceName turns the last assigned ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
