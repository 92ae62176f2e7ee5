/*
 * Gives typed access to the views of the activity_route_no_dialog layout. Callers inflate it
 * through either inflate overload or hand an inflated root to bind. bind resolves the image view,
 * the included block and the route list, builds a LayoutNewMapBinding over the included block, and
 * throws with the resource name of the first view it cannot find.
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

public final class ActivityRouteNoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Built by LayoutNewMapBinding.bind rather than kept as a plain view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutNewMapBinding includeDialog;

  @NonNull
  public final LinearLayout liRoute;

  @NonNull
  public final RelativeLayout rlRouteDialog;

  private ActivityRouteNoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutNewMapBinding includeDialog,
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
  public static ActivityRouteNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_route_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteNoDialogBinding bind(@NonNull View rootView) {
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
      LayoutNewMapBinding binding_includeDialog = LayoutNewMapBinding.bind(includeDialog);

      id = R.id.li_route;
      LinearLayout liRoute = rootView.findViewById(id);
      if (liRoute == null) {
        break missingId;
      }

      // No lookup is needed for this field: it is the root view itself, cast to RelativeLayout, so
      // it can never be reported missing.
      RelativeLayout rlRouteDialog = (RelativeLayout) rootView;

      return new ActivityRouteNoDialogBinding((RelativeLayout) rootView, imageView,
          binding_includeDialog, liRoute, rlRouteDialog);
    }
    // The id still holds the last value set before the break, so the message names the view that
    // failed, in the package:id/name form getResourceName returns, for example ending in
    // id/li_route when only the route list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
