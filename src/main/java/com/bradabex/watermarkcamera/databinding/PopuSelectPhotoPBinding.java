/*
 * Binds the popu_select_photo_p layout: a LinearLayout root with four ImageViews and four
 * LinearLayouts found by id. inflate creates the tree and defers to bind, which resolves all eight
 * ids before building the immutable holder. Every field is required, so a tree missing any of them
 * raises a NullPointerException that names the missing resource instead of returning a binding.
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

public final class PopuSelectPhotoPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flashImgClose and flashImgOpen are separate ImageViews, each required independently.
   */
  @NonNull
  public final ImageView flashImgClose;

  @NonNull
  public final ImageView flashImgOpen;

  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearOpen;

  /**
   * linearTime10 and linearTime5 use ids without an underscore before the number, unlike
   * time_img_10 and time_img_5. The XML ids must match these spellings exactly.
   */
  @NonNull
  public final LinearLayout linearTime10;

  @NonNull
  public final LinearLayout linearTime5;

  @NonNull
  public final ImageView timeImg10;

  @NonNull
  public final ImageView timeImg5;

  private PopuSelectPhotoPBinding(@NonNull LinearLayout rootView, @NonNull ImageView flashImgClose,
      @NonNull ImageView flashImgOpen, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout linearOpen, @NonNull LinearLayout linearTime10,
      @NonNull LinearLayout linearTime5, @NonNull ImageView timeImg10,
      @NonNull ImageView timeImg5) {
    this.rootView = rootView;
    this.flashImgClose = flashImgClose;
    this.flashImgOpen = flashImgOpen;
    this.linearClose = linearClose;
    this.linearOpen = linearOpen;
    this.linearTime10 = linearTime10;
    this.linearTime5 = linearTime5;
    this.timeImg10 = timeImg10;
    this.timeImg5 = timeImg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSelectPhotoPBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root is detached and lacks container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSelectPhotoPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach false lets the root's XML layout attributes be
    // resolved against it. Attachment then happens only on request, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.popu_select_photo_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSelectPhotoPBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The order is flash_img_close, flash_img_open, linear_close, linear_open, linear_time10,
      // linear_time5, time_img_10, time_img_5. Because linear_time10 sorts before linear_time5, it
      // is checked first, so if both are missing only linear_time10 is named.
      id = R.id.flash_img_close;
      ImageView flashImgClose = rootView.findViewById(id);
      if (flashImgClose == null) {
        break missingId;
      }

      id = R.id.flash_img_open;
      ImageView flashImgOpen = rootView.findViewById(id);
      if (flashImgOpen == null) {
        break missingId;
      }

      id = R.id.linear_close;
      LinearLayout linearClose = rootView.findViewById(id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_open;
      LinearLayout linearOpen = rootView.findViewById(id);
      if (linearOpen == null) {
        break missingId;
      }

      id = R.id.linear_time10;
      LinearLayout linearTime10 = rootView.findViewById(id);
      if (linearTime10 == null) {
        break missingId;
      }

      id = R.id.linear_time5;
      LinearLayout linearTime5 = rootView.findViewById(id);
      if (linearTime5 == null) {
        break missingId;
      }

      id = R.id.time_img_10;
      ImageView timeImg10 = rootView.findViewById(id);
      if (timeImg10 == null) {
        break missingId;
      }

      id = R.id.time_img_5;
      ImageView timeImg5 = rootView.findViewById(id);
      if (timeImg5 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, the type getRoot returns, or this cast throws
      // ClassCastException.
      return new PopuSelectPhotoPBinding((LinearLayout) rootView, flashImgClose, flashImgOpen,
          linearClose, linearOpen, linearTime10, linearTime5, timeImg10, timeImg5);
    }
    // Each break leaves id at the failing lookup, so a missing time_img_5, the last check, gives a
    // message ending in id/time_img_5 after all seven earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
