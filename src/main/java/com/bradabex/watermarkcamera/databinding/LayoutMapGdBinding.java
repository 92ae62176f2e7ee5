/*
 * Binds the layout_map_gd layout, whose RelativeLayout root holds a single required text view with
 * id shot. bind fails with a NullPointerException naming that id when the view is absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutMapGdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shot;

  private LayoutMapGdBinding(@NonNull RelativeLayout rootView, @NonNull TextView shot) {
    this.rootView = rootView;
    this.shot = shot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching and is added here only when
   * attachToParent is true, which therefore requires a non-null parent. bind always receives the
   * inflated root.
   */
  @NonNull
  public static LayoutMapGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapGdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shot;
      TextView shot = rootView.findViewById(id);
      if (shot == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Another type gives ClassCastException
      // rather than the missing-view message.
      return new LayoutMapGdBinding((RelativeLayout) rootView, shot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
