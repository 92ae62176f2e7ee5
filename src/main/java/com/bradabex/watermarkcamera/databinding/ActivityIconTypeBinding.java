/*
 * Binds the activity_icon_type layout: a LinearLayout root holding a TextView and an ImageView.
 * inflate builds the tree and passes its root to bind. bind finds both children by ID and stores
 * them in final fields through the private constructor, or throws, naming the first one it cannot
 * find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityIconTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconTypeCustom;

  @NonNull
  public final ImageView iconTypePicture;

  /**
   * Called only by bind, once both lookups have succeeded.
   */
  private ActivityIconTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView iconTypeCustom,
      @NonNull ImageView iconTypePicture) {
    this.rootView = rootView;
    this.iconTypeCustom = iconTypeCustom;
    this.iconTypePicture = iconTypePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only affects layout params here; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // If icon_type_custom is missing, the first check breaks out with id still set to it, and
    // icon_type_picture is never looked up.
    missingId: {
      id = R.id.icon_type_custom;
      TextView iconTypeCustom = rootView.findViewById(id);
      if (iconTypeCustom == null) {
        break missingId;
      }

      id = R.id.icon_type_picture;
      ImageView iconTypePicture = rootView.findViewById(id);
      if (iconTypePicture == null) {
        break missingId;
      }

      return new ActivityIconTypeBinding((LinearLayout) rootView, iconTypeCustom, iconTypePicture);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
