/*
 * Gives typed access to the views of the activity_route_dialog layout. Both inflate methods end in
 * bind, which looks up the image view, the included map block and the route list under the root,
 * wraps the included block in a LayoutMapBinding, and reports any absent view by its resource
 * name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityRouteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the view with id include_dialog; its children are reached through this
   * object, not by id on the root.
   */
  @NonNull
  public final LayoutMapBinding includeDialog;

  @NonNull
  public final LinearLayout liRoute;

  /**
   * Holds the same object as rootView, since bind fills both from the one cast root.
   */
  @NonNull
  public final RelativeLayout rlRouteDialog;

  private ActivityRouteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutMapBinding includeDialog,
      @NonNull LinearLayout liRoute, @NonNull RelativeLayout rlRouteDialog) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.includeDialog = includeDialog;
    this.liRoute = liRoute;
    this.rlRouteDialog = rlRouteDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards only when asked; with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_route_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include_dialog;
      View includeDialog = rootView.findViewById(id);
      if (includeDialog == null) {
        break missingId;
      }
      LayoutMapBinding binding_includeDialog = LayoutMapBinding.bind(includeDialog);

      id = R.id.li_route;
      LinearLayout liRoute = rootView.findViewById(id);
      if (liRoute == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type ends bind with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlRouteDialog = (RelativeLayout) rootView;

      return new ActivityRouteDialogBinding((RelativeLayout) rootView, imageView,
          binding_includeDialog, liRoute, rlRouteDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
