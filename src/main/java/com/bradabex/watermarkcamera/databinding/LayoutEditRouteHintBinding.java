/*
 * Wraps the layout_edit_route_hint view tree and exposes only its root LinearLayout. inflate
 * builds the tree and passes it to bind, which rejects null and casts the root.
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

public final class LayoutEditRouteHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEditRouteHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditRouteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditRouteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_route_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditRouteHintBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root. Its
    // message names the argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEditRouteHintBinding((LinearLayout) rootView);
  }
}
