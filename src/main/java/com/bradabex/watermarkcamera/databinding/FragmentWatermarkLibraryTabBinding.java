/*
 * Binds a layout that exposes only its ConstraintLayout root and no child views. inflate creates
 * the layout and passes the root to bind, which wraps it without any id lookups.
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

public final class FragmentWatermarkLibraryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWatermarkLibraryTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatermarkLibraryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatermarkLibraryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned. Attaching through
    // addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_watermark_library_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatermarkLibraryTabBinding bind(@NonNull View rootView) {
    // Since there are no ids to check, the only failure reported by name is a null root, which
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ConstraintLayout throws ClassCastException here.
    return new FragmentWatermarkLibraryTabBinding((ConstraintLayout) rootView);
  }
}
