/*
 * Binds the layout_map_route layout, a LinearLayout panel of three value and hint text-view pairs
 * plus two plain views. It is used on its own through inflate and also as the nested binding
 * created when LayoutMapBinding or LayoutNewMapBinding resolves its include. bind checks eight ids
 * in a fixed order and throws a NullPointerException naming the first absent one, so a partial
 * binding is never returned.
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

public final class LayoutMapRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout linearMapTitle;

  @NonNull
  public final TextView mapDistance;

  @NonNull
  public final TextView mapDistanceHint;

  @NonNull
  public final TextView mapNumber;

  @NonNull
  public final TextView mapNumberHint;

  @NonNull
  public final TextView mapSheets;

  @NonNull
  public final TextView mapSheetsHint;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View routeView1;

  @NonNull
  public final View routeView2;

  private LayoutMapRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMapTitle, @NonNull TextView mapDistance,
      @NonNull TextView mapDistanceHint, @NonNull TextView mapNumber,
      @NonNull TextView mapNumberHint, @NonNull TextView mapSheets,
      @NonNull TextView mapSheetsHint, @NonNull View routeView1, @NonNull View routeView2) {
    this.rootView = rootView;
    this.linearMapTitle = linearMapTitle;
    this.mapDistance = mapDistance;
    this.mapDistanceHint = mapDistanceHint;
    this.mapNumber = mapNumber;
    this.mapNumberHint = mapNumberHint;
    this.mapSheets = mapSheets;
    this.mapSheetsHint = mapSheetsHint;
    this.routeView1 = routeView1;
    this.routeView2 = routeView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater itself never attaches, so bind gets the inflated LinearLayout root.
   */
  @NonNull
  public static LayoutMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from another binding's include lookup as well as from inflate. In both cases
   * it must be a LinearLayout.
   */
  @NonNull
  public static LayoutMapRouteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of the wrong type fails with
      // ClassCastException even when every child id is present.
      LinearLayout linearMapTitle = (LinearLayout) rootView;

      id = R.id.map_distance;
      TextView mapDistance = rootView.findViewById(id);
      if (mapDistance == null) {
        break missingId;
      }

      id = R.id.map_distance_hint;
      TextView mapDistanceHint = rootView.findViewById(id);
      if (mapDistanceHint == null) {
        break missingId;
      }

      id = R.id.map_number;
      TextView mapNumber = rootView.findViewById(id);
      if (mapNumber == null) {
        break missingId;
      }

      id = R.id.map_number_hint;
      TextView mapNumberHint = rootView.findViewById(id);
      if (mapNumberHint == null) {
        break missingId;
      }

      id = R.id.map_sheets;
      TextView mapSheets = rootView.findViewById(id);
      if (mapSheets == null) {
        break missingId;
      }

      id = R.id.map_sheets_hint;
      TextView mapSheetsHint = rootView.findViewById(id);
      if (mapSheetsHint == null) {
        break missingId;
      }

      id = R.id.route_view1;
      View routeView1 = rootView.findViewById(id);
      if (routeView1 == null) {
        break missingId;
      }

      id = R.id.route_view2;
      View routeView2 = rootView.findViewById(id);
      if (routeView2 == null) {
        break missingId;
      }

      return new LayoutMapRouteBinding((LinearLayout) rootView, linearMapTitle, mapDistance,
          mapDistanceHint, mapNumber, mapNumberHint, mapSheets, mapSheetsHint, routeView1,
          routeView2);
    }
    // Reached only through a break, by which time id holds the last id looked up. For example, if
    // the first three views were found and the fourth was not, the message names map_number_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
