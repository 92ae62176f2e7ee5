/*
 * Wraps the toast layout, whose root is itself the single TextView. The root field and tvMyToast
 * hold the same view object, so text or style set through either affects one widget.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMyToast;

  private ViewToastBinding(@NonNull TextView rootView, @NonNull TextView tvMyToast) {
    this.rootView = rootView;
    this.tvMyToast = tvMyToast;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so null is rejected here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById step because the toast text view is the root itself. A root that is
    // not a TextView throws ClassCastException here.
    TextView tvMyToast = (TextView) rootView;
    return new ViewToastBinding((TextView) rootView, tvMyToast);
  }
}
