/*
 * Binds the layout_make_water_time layout to typed references. inflate builds the view tree,
 * optionally adds it to a parent and hands the root to bind. bind looks up six text views by id
 * and wraps them, together with the root, in one immutable holder. Lookups run in a fixed order
 * and stop at the first absent id with a NullPointerException, so a caller gets either a fully
 * populated binding or none.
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

public final class LayoutMakeWaterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final TextView date5;

  @NonNull
  public final TextView date6;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root itself rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout layoutWater;

  private LayoutMakeWaterTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView date1,
      @NonNull TextView date2, @NonNull TextView date3, @NonNull TextView date4,
      @NonNull TextView date5, @NonNull TextView date6, @NonNull LinearLayout layoutWater) {
    this.rootView = rootView;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.date6 = date6;
    this.layoutWater = layoutWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeWaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater still lets parent supply layout parameters, while adding the
   * view here keeps the inflated root, not the parent, as the value handed to bind. For this
   * reason attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutMakeWaterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_make_water_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing the ids date1 through date6. A root of
   * another type fails with ClassCastException at the cast, not with the missing-view message.
   */
  @NonNull
  public static LayoutMakeWaterTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = rootView.findViewById(id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = rootView.findViewById(id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.date4;
      TextView date4 = rootView.findViewById(id);
      if (date4 == null) {
        break missingId;
      }

      id = R.id.date5;
      TextView date5 = rootView.findViewById(id);
      if (date5 == null) {
        break missingId;
      }

      id = R.id.date6;
      TextView date6 = rootView.findViewById(id);
      if (date6 == null) {
        break missingId;
      }

      LinearLayout layoutWater = (LinearLayout) rootView;

      return new LayoutMakeWaterTimeBinding((LinearLayout) rootView, date1, date2, date3, date4,
          date5, date6, layoutWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
