/*
 * Holds typed references to the views of the activity_crop_image layout, so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds eleven child views by ID and passes them, with the root cast to LinearLayout,
 * to the private constructor. Every field is final and set once there, so a binding always
 * reflects the single tree it was built from.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.crop.CropImageView;
import com.bradabex.watermarkcamera.weight.CutView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView llBack;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVideoParent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView viewVideo;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null.
   */
  private ActivityCropImageBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropImageView,
      @NonNull CutView cutView, @NonNull ImageView imgFrame, @NonNull ImageView imgPlay,
      @NonNull AppCompatImageView llBack, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlVideoParent, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull VideoView viewVideo) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cutView = cutView;
    this.imgFrame = imgFrame;
    this.imgPlay = imgPlay;
    this.llBack = llBack;
    this.rlAll = rlAll;
    this.rlTop = rlTop;
    this.rlVideoParent = rlVideoParent;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params here;
    // attaching happens below and only on request. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks straight out of this block to the throw, skipping the return,
    // while id still holds the ID that failed. For example, if img_frame is absent, crop_imageView
    // and cut_view are found, the third check breaks, and the message names img_frame.
    missingId: {
      id = R.id.crop_imageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = rootView.findViewById(id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.img_frame;
      ImageView imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AppCompatImageView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_video_parent;
      RelativeLayout rlVideoParent = rootView.findViewById(id);
      if (rlVideoParent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoView viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityCropImageBinding((LinearLayout) rootView, cropImageView, cutView,
          imgFrame, imgPlay, llBack, rlAll, rlTop, rlVideoParent, tvSave, tvTime, viewVideo);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
