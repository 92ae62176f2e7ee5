/*
 * Wraps the item_route_number layout in a typed holder with a RelativeLayout root and one required
 * TextView, routeNumber. Both inflate overloads build the tree and end in bind. bind finds
 * routeNumber by ID before building the holder, and throws naming that ID if it is absent.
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

public final class ItemRouteNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView routeNumber;

  private ItemRouteNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView routeNumber) {
    this.rootView = rootView;
    this.routeNumber = routeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only, and the returned view is the root;
    // attaching, when requested, needs a non-null parent and is done by addView.
    View root = inflater.inflate(R.layout.item_route_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteNumberBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block always leaves id equal to the route_number ID.
    missingId: {
      id = R.id.route_number;
      TextView routeNumber = rootView.findViewById(id);
      if (routeNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // routeNumber was found.
      return new ItemRouteNumberBinding((RelativeLayout) rootView, routeNumber);
    }
    // The message carries the package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
