/*
 * Wraps the activity_start_page_activity layout, exposing its RelativeLayout root, two
 * AppCompatImageViews and a FrameLayout as final fields. The inflate overloads build the view tree
 * and pass it to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityStartPageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatImageView logoViewBottom;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityStartPageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logoView, @NonNull AppCompatImageView logoViewBottom,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.logoViewBottom = logoViewBottom;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so nothing is attached and no parent LayoutParams are
   * applied.
   */
  @NonNull
  public static ActivityStartPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for LayoutParams during inflation, and it is attached afterwards only
   * on request. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityStartPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set.
    // For example, if logoView exists but logoView_bottom does not, the message names
    // logoView_bottom.
    missingId: {
      id = R.id.logoView;
      AppCompatImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.logoView_bottom;
      AppCompatImageView logoViewBottom = rootView.findViewById(id);
      if (logoViewBottom == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityStartPageActivityBinding((RelativeLayout) rootView, logoView,
          logoViewBottom, splashContainer);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
