/*
 * Binds a layout rooted in a LinearLayout and exposes six WheelView fields, six RelativeLayout
 * fields and a LinearLayout field named timepicker. Both inflate methods pass the inflated root to
 * bind. bind resolves all thirteen views by ID and throws on the first one it cannot find, so
 * callers get either a complete binding or an exception. Only the root comes from a cast rather
 * than a lookup.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bradabex.watermarkcamera.R;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rlPicker1;

  @NonNull
  public final RelativeLayout rlPicker2;

  @NonNull
  public final RelativeLayout rlPicker3;

  @NonNull
  public final RelativeLayout rlPicker4;

  @NonNull
  public final RelativeLayout rlPicker5;

  @NonNull
  public final RelativeLayout rlPicker6;

  @NonNull
  public final WheelView second;

  /**
   * Unlike rootView, timepicker comes from an ID lookup. The binding fails if no view in the tree
   * carries R.id.timepicker, even though the root is itself a LinearLayout.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private LayoutTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rlPicker1, @NonNull RelativeLayout rlPicker2,
      @NonNull RelativeLayout rlPicker3, @NonNull RelativeLayout rlPicker4,
      @NonNull RelativeLayout rlPicker5, @NonNull RelativeLayout rlPicker6,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.rlPicker1 = rlPicker1;
    this.rlPicker2 = rlPicker2;
    this.rlPicker3 = rlPicker3;
    this.rlPicker4 = rlPicker4;
    this.rlPicker5 = rlPicker5;
    this.rlPicker6 = rlPicker6;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view, and the view is
    // added by hand only when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // Lookups follow the constructor's alphabetical field order, not the order of the views in
      // the layout. If both month and year are missing, the exception names month, because month
      // is checked fourth and year last.
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rl_picker_1;
      // Each RelativeLayout is checked before second, timepicker and year. A missing rl_picker_1
      // is therefore reported even when all six wheels are present except those three.
      RelativeLayout rlPicker1 = rootView.findViewById(id);
      if (rlPicker1 == null) {
        break missingId;
      }

      id = R.id.rl_picker_2;
      RelativeLayout rlPicker2 = rootView.findViewById(id);
      if (rlPicker2 == null) {
        break missingId;
      }

      id = R.id.rl_picker_3;
      RelativeLayout rlPicker3 = rootView.findViewById(id);
      if (rlPicker3 == null) {
        break missingId;
      }

      id = R.id.rl_picker_4;
      RelativeLayout rlPicker4 = rootView.findViewById(id);
      if (rlPicker4 == null) {
        break missingId;
      }

      id = R.id.rl_picker_5;
      RelativeLayout rlPicker5 = rootView.findViewById(id);
      if (rlPicker5 == null) {
        break missingId;
      }

      id = R.id.rl_picker_6;
      RelativeLayout rlPicker6 = rootView.findViewById(id);
      if (rlPicker6 == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type gives a
      // ClassCastException here rather than the missing-view message.
      return new LayoutTimePickerBinding((LinearLayout) rootView, day, hour, min, month,
          rlPicker1, rlPicker2, rlPicker3, rlPicker4, rlPicker5, rlPicker6, second, timepicker,
          year);
    }
    // The message carries the resource name of the first ID that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
