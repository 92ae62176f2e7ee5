/*
 * Gives typed access to the root FrameLayout of toast_location_success; both inflate overloads
 * finish in bind, which refuses a null view and casts it without searching for any children.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ToastLocationSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ToastLocationSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLocationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLocationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the child manually rather than letting the inflater attach it keeps the returned view
    // as the layout root; with attachToParent true and no parent, addView is called on null.
    View root = inflater.inflate(R.layout.toast_location_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLocationSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToastLocationSuccessBinding((FrameLayout) rootView);
  }
}
