/*
 * Binds the basic photo screen layout, rooted in a RelativeLayout, exposing its text labels,
 * capture button, focus view, camera GL surface, preview image and grouping layouts as fields.
 * inflate hands the new root to bind, which finds each child by id in the order the fields are
 * listed and fails on the first missing one. Two fields differ from plain lookups: group is the
 * root itself, and includeOpen is a nested binding built from an included layout.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView;
import com.bradabex.watermarkcamera.weight.FocalDistanceView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ActivityBasicsPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basicFullFunctionality;

  @NonNull
  public final TextView basicTitle;

  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final FocalDistanceView focalView;

  @NonNull
  public final CameraGLSurfaceView glSurfaceView;

  @NonNull
  public final RelativeLayout group;

  /**
   * Nested binding object rather than a View; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final OpenCameraBinding includeOpen;

  @NonNull
  public final TextView lensFacing;

  @NonNull
  public final LinearLayout linearPhoto;

  @NonNull
  public final RoundedImageView mImage;

  @NonNull
  public final RelativeLayout sensitometryGroup;

  @NonNull
  public final RelativeLayout textureGroup;

  private ActivityBasicsPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basicFullFunctionality, @NonNull TextView basicTitle,
      @NonNull AppCompatImageView button, @NonNull FocalDistanceView focalView,
      @NonNull CameraGLSurfaceView glSurfaceView, @NonNull RelativeLayout group,
      @NonNull OpenCameraBinding includeOpen, @NonNull TextView lensFacing,
      @NonNull LinearLayout linearPhoto, @NonNull RoundedImageView mImage,
      @NonNull RelativeLayout sensitometryGroup, @NonNull RelativeLayout textureGroup) {
    this.rootView = rootView;
    this.basicFullFunctionality = basicFullFunctionality;
    this.basicTitle = basicTitle;
    this.button = button;
    this.focalView = focalView;
    this.glSurfaceView = glSurfaceView;
    this.group = group;
    this.includeOpen = includeOpen;
    this.lensFacing = lensFacing;
    this.linearPhoto = linearPhoto;
    this.mImage = mImage;
    this.sensitometryGroup = sensitometryGroup;
    this.textureGroup = textureGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_basics_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicsPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basic_full_functionality;
      TextView basicFullFunctionality = rootView.findViewById(id);
      if (basicFullFunctionality == null) {
        break missingId;
      }

      id = R.id.basic_title;
      TextView basicTitle = rootView.findViewById(id);
      if (basicTitle == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.focal_view;
      FocalDistanceView focalView = rootView.findViewById(id);
      if (focalView == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      CameraGLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      // No lookup is needed for group: it is the root view cast to RelativeLayout, so group and
      // getRoot() return the same object.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.include_open;
      // The included layout is located by R.id.include_open like any other child, and its absence
      // takes the same missingId path.
      View includeOpen = rootView.findViewById(id);
      if (includeOpen == null) {
        break missingId;
      }
      // The found view is passed to OpenCameraBinding.bind, so the nested binding exists before
      // lensFacing and the later views are checked; if one of those is then missing, the exception
      // is thrown and this nested binding is discarded.
      OpenCameraBinding binding_includeOpen = OpenCameraBinding.bind(includeOpen);

      id = R.id.lensFacing;
      TextView lensFacing = rootView.findViewById(id);
      if (lensFacing == null) {
        break missingId;
      }

      id = R.id.linear_photo;
      LinearLayout linearPhoto = rootView.findViewById(id);
      if (linearPhoto == null) {
        break missingId;
      }

      id = R.id.m_image;
      RoundedImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.sensitometry_group;
      RelativeLayout sensitometryGroup = rootView.findViewById(id);
      if (sensitometryGroup == null) {
        break missingId;
      }

      id = R.id.texture_group;
      RelativeLayout textureGroup = rootView.findViewById(id);
      if (textureGroup == null) {
        break missingId;
      }

      return new ActivityBasicsPhotoBinding((RelativeLayout) rootView, basicFullFunctionality,
          basicTitle, button, focalView, glSurfaceView, group, binding_includeOpen, lensFacing,
          linearPhoto, mImage, sensitometryGroup, textureGroup);
    }
    // Reached only after a break; getResourceName turns the integer id into a readable name, such
    // as one ending in id/m_image when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
