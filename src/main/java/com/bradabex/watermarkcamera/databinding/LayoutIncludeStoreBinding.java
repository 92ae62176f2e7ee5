/*
 * Wraps the layout_include_store layout: a LinearLayout root holding one image container, one
 * ImageView and five TextViews. inflate creates the tree and passes it to bind. bind takes the
 * root as linearRecognize, then finds the remaining seven views by ID, and stops with a
 * NullPointerException naming the first missing ID. Because the fields are final and set only in
 * the private constructor, the only way to get an instance is through inflate or bind.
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

public final class LayoutIncludeStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so both fields name one view.
   */
  @NonNull
  public final LinearLayout linearRecognize;

  @NonNull
  public final LinearLayout linearRecognizeImg;

  @NonNull
  public final TextView recognizeBottom;

  @NonNull
  public final TextView recognizeDisplayShop;

  @NonNull
  public final ImageView recognizeImg;

  @NonNull
  public final TextView recognizePhotographer;

  @NonNull
  public final TextView recognizeTime;

  @NonNull
  public final TextView recognizeTitle;

  private LayoutIncludeStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRecognize, @NonNull LinearLayout linearRecognizeImg,
      @NonNull TextView recognizeBottom, @NonNull TextView recognizeDisplayShop,
      @NonNull ImageView recognizeImg, @NonNull TextView recognizePhotographer,
      @NonNull TextView recognizeTime, @NonNull TextView recognizeTitle) {
    this.rootView = rootView;
    this.linearRecognize = linearRecognize;
    this.linearRecognizeImg = linearRecognizeImg;
    this.recognizeBottom = recognizeBottom;
    this.recognizeDisplayShop = recognizeDisplayShop;
    this.recognizeImg = recognizeImg;
    this.recognizePhotographer = recognizePhotographer;
    this.recognizeTime = recognizeTime;
    this.recognizeTitle = recognizeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up layout params for
    // that parent type, while the explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.layout_include_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // This is the first statement in the block, so a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup.
      LinearLayout linearRecognize = (LinearLayout) rootView;

      LinearLayout linearRecognizeImg = rootView.findViewById(R.id.linear_recognize_img);
      if (linearRecognizeImg == null) {
        id = R.id.linear_recognize_img;
        break missingId;
      }

      TextView recognizeBottom = rootView.findViewById(R.id.recognize_bottom);
      if (recognizeBottom == null) {
        id = R.id.recognize_bottom;
        break missingId;
      }

      TextView recognizeDisplayShop = rootView.findViewById(R.id.recognize_display_shop);
      if (recognizeDisplayShop == null) {
        id = R.id.recognize_display_shop;
        break missingId;
      }

      ImageView recognizeImg = rootView.findViewById(R.id.recognize_img);
      if (recognizeImg == null) {
        id = R.id.recognize_img;
        break missingId;
      }

      TextView recognizePhotographer = rootView.findViewById(R.id.recognize_photographer);
      if (recognizePhotographer == null) {
        id = R.id.recognize_photographer;
        break missingId;
      }

      TextView recognizeTime = rootView.findViewById(R.id.recognize_time);
      if (recognizeTime == null) {
        id = R.id.recognize_time;
        break missingId;
      }

      TextView recognizeTitle = rootView.findViewById(R.id.recognize_title);
      if (recognizeTitle == null) {
        id = R.id.recognize_title;
        break missingId;
      }

      return new LayoutIncludeStoreBinding((LinearLayout) rootView, linearRecognize,
          linearRecognizeImg, recognizeBottom, recognizeDisplayShop, recognizeImg,
          recognizePhotographer, recognizeTime, recognizeTitle);
    }
    // Reached only via break, so id always holds the constant set just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
