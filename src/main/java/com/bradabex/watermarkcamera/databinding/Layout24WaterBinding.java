/*
 * Inflates or wraps the layout_24_water resource and exposes its three text views and one image
 * view as typed final fields next to the LinearLayout root. Both inflate overloads lead into bind,
 * which looks up each id once and passes the results to the private constructor. A constructed
 * binding therefore holds only non-null views and never looks them up again.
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

public final class Layout24WaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final TextView week;

  private Layout24WaterBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull ImageView icAdd, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.icAdd = icAdd;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout24WaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout24WaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_24_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout24WaterBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order address, date, ic_add, week. The first one not found leaves
    // the block with id still holding it, so only that view is named in the exception.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = rootView.findViewById(id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new Layout24WaterBinding((LinearLayout) rootView, address, date, icAdd, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
