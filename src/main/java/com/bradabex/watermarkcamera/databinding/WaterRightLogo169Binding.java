/*
 * Wraps the water_right_logo_169 layout; the binding exposes only its root RelativeLayout and no
 * child views. inflate creates the view and passes it to bind, which only checks for null and
 * casts, so no child lookup can fail here.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WaterRightLogo169Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WaterRightLogo169Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRightLogo169Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRightLogo169Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.water_right_logo_169, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRightLogo169Binding bind(@NonNull View rootView) {
    // The null check is explicit because this bind calls no method on rootView that would
    // otherwise fail; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WaterRightLogo169Binding((RelativeLayout) rootView);
  }
}
