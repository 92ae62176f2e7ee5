/*
 * Binds the layout_include_map layout, whose LinearLayout root holds two included sub-layouts and
 * two LinearLayout containers. bind finds each include's root by ID and passes it to that
 * sub-layout's own bind, so the result nests a fully checked binding for each include inside this
 * one.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutIncludeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutIncludeJrMapBinding includeMapJr;

  @NonNull
  public final LayoutIncludeMkMapBinding includeMapMk;

  @NonNull
  public final LinearLayout liMap;

  @NonNull
  public final LinearLayout linearMapJr;

  @NonNull
  public final LinearLayout linearMapMk;

  private LayoutIncludeMapBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIncludeJrMapBinding includeMapJr, @NonNull LayoutIncludeMkMapBinding includeMapMk,
      @NonNull LinearLayout liMap, @NonNull LinearLayout linearMapJr,
      @NonNull LinearLayout linearMapMk) {
    this.rootView = rootView;
    this.includeMapJr = includeMapJr;
    this.includeMapMk = includeMapMk;
    this.liMap = liMap;
    this.linearMapJr = linearMapJr;
    this.linearMapMk = linearMapMk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_include_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The view found here is the root of the included sub-layout, which the nested bind below
      // casts to LinearLayout.
      View includeMapJr = rootView.findViewById(R.id.include_map_jr);
      if (includeMapJr == null) {
        id = R.id.include_map_jr;
        break missingId;
      }
      // A missing child inside the include makes the nested bind throw its own
      // NullPointerException naming that child's ID, before any later check here runs.
      LayoutIncludeJrMapBinding binding_includeMapJr = LayoutIncludeJrMapBinding.bind(includeMapJr);

      View includeMapMk = rootView.findViewById(R.id.include_map_mk);
      if (includeMapMk == null) {
        id = R.id.include_map_mk;
        break missingId;
      }
      // Each nested bind searches only its own subtree, so map_location, which both sub-layouts
      // contain, resolves to a different view in each binding.
      LayoutIncludeMkMapBinding binding_includeMapMk = LayoutIncludeMkMapBinding.bind(includeMapMk);

      // This is the same object as the private root, and the cast fails with ClassCastException
      // for any other root type.
      LinearLayout liMap = (LinearLayout) rootView;

      LinearLayout linearMapJr = rootView.findViewById(R.id.linear_map_jr);
      if (linearMapJr == null) {
        id = R.id.linear_map_jr;
        break missingId;
      }

      LinearLayout linearMapMk = rootView.findViewById(R.id.linear_map_mk);
      if (linearMapMk == null) {
        id = R.id.linear_map_mk;
        break missingId;
      }

      return new LayoutIncludeMapBinding((LinearLayout) rootView, binding_includeMapJr,
          binding_includeMapMk, liMap, linearMapJr, linearMapMk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
