/*
 * Wraps the root LinearLayout of the verify_left layout; inflate creates the tree and hands it to
 * bind, which rejects null and casts, with no child views referenced.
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

public final class VerifyLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VerifyLeftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so bind gets the root, not parent, while
    // parent still sets its layout params; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.verify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerifyLeftBinding((LinearLayout) rootView);
  }
}
