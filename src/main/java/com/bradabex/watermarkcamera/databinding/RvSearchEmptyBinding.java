/*
 * Binds the rv_search_empty layout, which exposes only its ConstraintLayout root and no child
 * views.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class RvSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvSearchEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchEmptyBinding bind(@NonNull View rootView) {
    // No child lookups take place; a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a ConstraintLayout.
    return new RvSearchEmptyBinding((ConstraintLayout) rootView);
  }
}
