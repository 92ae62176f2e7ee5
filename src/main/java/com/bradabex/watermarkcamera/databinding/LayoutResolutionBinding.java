/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to that root and
 * its close image. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. It throws if the close image cannot be found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. The root stands in for this view, so it needs no lookup
   * and can never be reported missing.
   */
  @NonNull
  public final LinearLayout getResolution;

  @NonNull
  public final AppCompatImageView resolutionClose;

  private LayoutResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getResolution, @NonNull AppCompatImageView resolutionClose) {
    this.rootView = rootView;
    this.getResolution = getResolution;
    this.resolutionClose = resolutionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the inflater can build layout params from it. A
    // true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout getResolution = (LinearLayout) rootView;

      id = R.id.resolution_close;
      // This is the only lookup. If it fails, id still holds R.id.resolution_close, and the
      // message after the labeled block names that ID.
      AppCompatImageView resolutionClose = rootView.findViewById(id);
      if (resolutionClose == null) {
        break missingId;
      }

      return new LayoutResolutionBinding((LinearLayout) rootView, getResolution, resolutionClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
