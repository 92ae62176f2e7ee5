/*
 * Gives typed access to the include_route layout: a RecyclerView between two text views. inflate
 * builds the layout and passes its root to bind. bind looks up the three children in order and
 * throws at the first missing id. Unlike a container-alias binding, no field repeats the root,
 * which is exposed only through getRoot.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeCancel;

  @NonNull
  public final RecyclerView routeRecycler;

  @NonNull
  public final TextView routeSave;

  private IncludeRouteBinding(@NonNull LinearLayout rootView, @NonNull TextView routeCancel,
      @NonNull RecyclerView routeRecycler, @NonNull TextView routeSave) {
    this.rootView = rootView;
    this.routeCancel = routeCancel;
    this.routeRecycler = routeRecycler;
    this.routeSave = routeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching by hand keeps bind working on the inflated
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRouteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      // No cast happens before these lookups, so a missing view is reported even when the root
      // type is also wrong.
      id = R.id.route_cancel;
      TextView routeCancel = rootView.findViewById(id);
      if (routeCancel == null) {
        break missingId;
      }

      id = R.id.route_recycler;
      RecyclerView routeRecycler = rootView.findViewById(id);
      if (routeRecycler == null) {
        break missingId;
      }

      id = R.id.route_save;
      TextView routeSave = rootView.findViewById(id);
      if (routeSave == null) {
        break missingId;
      }

      // The root is cast only here, after all three views have been found. A root that is not a
      // LinearLayout fails at this line.
      return new IncludeRouteBinding((LinearLayout) rootView, routeCancel, routeRecycler,
          routeSave);
    }
    // For example, if route_recycler is missing, id holds R.id.route_recycler, and route_save is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
