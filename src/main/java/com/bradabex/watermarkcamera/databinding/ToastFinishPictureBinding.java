/*
 * Wraps the root LinearLayout of the toast_finish_picture layout in a typed binding; callers get
 * one by inflating the layout or by passing an already inflated view to bind, and no child views
 * are looked up.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ToastFinishPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToastFinishPictureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastFinishPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFinishPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so it keeps layout params from parent yet
    // bind still receives the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_finish_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFinishPictureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastFinishPictureBinding((LinearLayout) rootView);
  }
}
