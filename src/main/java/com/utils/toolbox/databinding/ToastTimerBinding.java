/*
 * Binds the toast_timer layout, whose FrameLayout root holds one text view with id mTv_timer.
 * inflate builds the tree and delegates to bind, which finds that view and stores it next to the
 * root. A missing view makes bind throw a NullPointerException naming it.
 */
package com.utils.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.toolbox.R;

public final class ToastTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvTimer;

  private ToastTimerBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvTimer) {
    this.rootView = rootView;
    this.mTvTimer = mTvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is added to it solely when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toast_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTimerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.mTv_timer;
      TextView mTvTimer = rootView.findViewById(id);
      if (mTvTimer == null) {
        break missingId;
      }

      // mTv_timer was found. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ToastTimerBinding((FrameLayout) rootView, mTvTimer);
    }
    // The single lookup means id is always R.id.mTv_timer here, and it is expanded to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
