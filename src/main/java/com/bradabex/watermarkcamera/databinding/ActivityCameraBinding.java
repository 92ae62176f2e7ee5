/*
 * Binds a camera layout rooted in a LinearLayout that holds two CameraGLSurfaceView instances and
 * an ImageView. inflate creates the view tree from that layout, and bind looks up the three
 * children, throwing a NullPointerException that names the first missing id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraGLSurfaceView glSurfaceView;

  /**
   * Second surface found under its own id; it is a distinct view from glSurfaceView, and bind
   * requires both.
   */
  @NonNull
  public final CameraGLSurfaceView glSurfaceView1;

  @NonNull
  public final ImageView image;

  private ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull CameraGLSurfaceView glSurfaceView, @NonNull CameraGLSurfaceView glSurfaceView1,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
    this.glSurfaceView1 = glSurfaceView1;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, bind still receives the inflated layout, not parent, because inflation above
    // ran with attach set to false.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block and skips the return, so control reaches the exception
    // only when a lookup failed; with glSurfaceView missing, no later id is tried.
    missingId: {
      id = R.id.glSurfaceView;
      CameraGLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.glSurfaceView1;
      CameraGLSurfaceView glSurfaceView1 = rootView.findViewById(id);
      if (glSurfaceView1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, glSurfaceView, glSurfaceView1,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
