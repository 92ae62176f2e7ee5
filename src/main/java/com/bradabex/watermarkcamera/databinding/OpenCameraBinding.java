/*
 * Inflates or wraps open_camera and exposes its LinearLayout root together with one child, the
 * basic_go_open text view, which bind finds by ID.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class OpenCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicGoOpen;

  /**
   * linearPermission is not looked up by ID; bind sets it to the root itself, so it always refers
   * to the same object as getRoot.
   */
  @NonNull
  public final LinearLayout linearPermission;

  private OpenCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView basicGoOpen,
      @NonNull LinearLayout linearPermission) {
    this.rootView = rootView;
    this.basicGoOpen = basicGoOpen;
    this.linearPermission = linearPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; it is added below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.open_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_go_open;
      TextView basicGoOpen = rootView.findViewById(id);
      if (basicGoOpen == null) {
        break missingId;
      }

      LinearLayout linearPermission = (LinearLayout) rootView;

      return new OpenCameraBinding((LinearLayout) rootView, basicGoOpen, linearPermission);
    }
    // basic_go_open is the only lookup that can fail, so whenever this line runs the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
