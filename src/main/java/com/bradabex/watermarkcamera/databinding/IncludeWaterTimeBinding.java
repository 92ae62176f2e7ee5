/*
 * Holds the include_water_time layout: a LinearLayout root, also exposed as linearTime, and five
 * GradientColorTextView children found by the ids water_time1 through water_time5. The static
 * factories either inflate the layout or take an existing tree, and both funnel into bind. bind
 * resolves the five views in numeric order and builds the holder only when all are present. Fields
 * are final and set once in the private constructor, so a holder never points at a view that was
 * absent when it was bound.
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
import com.bradabex.watermarkcamera.weight.GradientColorTextView;

public final class IncludeWaterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final GradientColorTextView waterTime1;

  @NonNull
  public final GradientColorTextView waterTime2;

  @NonNull
  public final GradientColorTextView waterTime3;

  @NonNull
  public final GradientColorTextView waterTime4;

  @NonNull
  public final GradientColorTextView waterTime5;

  private IncludeWaterTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTime, @NonNull GradientColorTextView waterTime1,
      @NonNull GradientColorTextView waterTime2, @NonNull GradientColorTextView waterTime3,
      @NonNull GradientColorTextView waterTime4, @NonNull GradientColorTextView waterTime5) {
    this.rootView = rootView;
    this.linearTime = linearTime;
    this.waterTime1 = waterTime1;
    this.waterTime2 = waterTime2;
    this.waterTime3 = waterTime3;
    this.waterTime4 = waterTime4;
    this.waterTime5 = waterTime5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent leaves the root without layout params from any container; the one-argument
    // inflate always takes that path.
    View root = inflater.inflate(R.layout.include_water_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaterTimeBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // The label lets any missing view jump straight to the error after the block. Because the
    // checks run in order, water_time1 is reported first even if several views are absent.
    missingId: {
      LinearLayout linearTime = (LinearLayout) rootView;

      GradientColorTextView waterTime1 = rootView.findViewById(R.id.water_time1);
      if (waterTime1 == null) {
        id = R.id.water_time1;
        break missingId;
      }

      GradientColorTextView waterTime2 = rootView.findViewById(R.id.water_time2);
      if (waterTime2 == null) {
        id = R.id.water_time2;
        break missingId;
      }

      GradientColorTextView waterTime3 = rootView.findViewById(R.id.water_time3);
      if (waterTime3 == null) {
        id = R.id.water_time3;
        break missingId;
      }

      GradientColorTextView waterTime4 = rootView.findViewById(R.id.water_time4);
      if (waterTime4 == null) {
        id = R.id.water_time4;
        break missingId;
      }

      GradientColorTextView waterTime5 = rootView.findViewById(R.id.water_time5);
      if (waterTime5 == null) {
        id = R.id.water_time5;
        break missingId;
      }

      return new IncludeWaterTimeBinding((LinearLayout) rootView, linearTime, waterTime1,
          waterTime2, waterTime3, waterTime4, waterTime5);
    }
    // Resolving the id to its resource name makes the exception say which view the layout lacks,
    // for example the full name of water_time3 when only that one is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
