/*
 * Wraps the water_right_logo_170 layout; the binding exposes only its root LinearLayout and no
 * child views. inflate builds the view and passes it to bind, which only checks for null and
 * casts, so no child lookup can fail here.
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

public final class WaterRightLogo170Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WaterRightLogo170Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRightLogo170Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRightLogo170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_right_logo_170, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRightLogo170Binding bind(@NonNull View rootView) {
    // The check is explicit because nothing else in this bind touches rootView before the cast,
    // which would let a null slip through; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WaterRightLogo170Binding((LinearLayout) rootView);
  }
}
