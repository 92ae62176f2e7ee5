/*
 * Binds the layout_get_address tree: a LinearLayout root containing the RelativeLayout get_address
 * and the TextViews gps_ignore and open_gps. The inflate overloads create the tree and pass it to
 * bind. bind looks up the three ids in that order, fails on the first that is missing, and casts
 * the root last.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutGetAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout getAddress;

  @NonNull
  public final TextView gpsIgnore;

  @NonNull
  public final TextView openGps;

  private LayoutGetAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout getAddress, @NonNull TextView gpsIgnore,
      @NonNull TextView openGps) {
    this.rootView = rootView;
    this.getAddress = getAddress;
    this.gpsIgnore = gpsIgnore;
    this.openGps = openGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_get_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing get_address ends the search at once, so the error names it even if gps_ignore or
      // open_gps are missing too.
      id = R.id.get_address;
      RelativeLayout getAddress = rootView.findViewById(id);
      if (getAddress == null) {
        break missingId;
      }

      id = R.id.gps_ignore;
      TextView gpsIgnore = rootView.findViewById(id);
      if (gpsIgnore == null) {
        break missingId;
      }

      id = R.id.open_gps;
      TextView openGps = rootView.findViewById(id);
      if (openGps == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a wrong root type gives
      // ClassCastException instead of the missing-view error.
      return new LayoutGetAddressBinding((LinearLayout) rootView, getAddress, gpsIgnore, openGps);
    }
    // This is reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
