/*
 * Inflates or wraps member_dialog and exposes only its LinearLayout root; no child views are
 * looked up.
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

public final class MemberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MemberDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDialogBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this check is the only thing that stops a null
    // rootView. Casting null succeeds in Java, so without it the holder would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if member_dialog's top element is not a LinearLayout.
    return new MemberDialogBinding((LinearLayout) rootView);
  }
}
