/*
 * Wraps the layout_delete_route view tree, whose binding exposes only its root LinearLayout and no
 * child views. inflate builds the tree and hands it to bind, which checks for null and casts the
 * root.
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

public final class LayoutDeleteRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDeleteRouteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_delete_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteRouteBinding bind(@NonNull View rootView) {
    // No child lookup would ever dereference rootView, and casting null succeeds. Without this
    // check, a binding whose getRoot returns null would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeleteRouteBinding((LinearLayout) rootView);
  }
}
