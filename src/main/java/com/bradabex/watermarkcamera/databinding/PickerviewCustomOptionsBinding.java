/*
 * Binds the pickerview_custom_options layout to typed references for nine required views: six
 * WheelViews, a TextView, an EditText and a nested LinearLayout. inflate creates the tree and
 * hands its root to bind, which resolves every id with findViewById on that root and its
 * descendants. The values are stored in final fields once, so a binding always reflects the tree
 * it was built from. Any missing id aborts construction with a NullPointerException naming the
 * resource.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.bradabex.watermarkcamera.R;

public final class PickerviewCustomOptionsBinding implements ViewBinding {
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
  public final TextView projectHint;

  @NonNull
  public final EditText projectTitle;

  @NonNull
  public final WheelView second;

  /**
   * timepicker is a LinearLayout found inside the root. getRoot returns the outer root, not this
   * one.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView projectHint, @NonNull EditText projectTitle, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.projectHint = projectHint;
    this.projectTitle = projectTitle;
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
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent-derived layout params. Use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's XML layout attributes be resolved
    // for that container. The view is then attached only when asked, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in id-name order: day, hour, min, month, projectHint, projectTitle, second,
      // timepicker, year. When several views are missing, only the first in that sequence is
      // reported. For example, with both month and year absent, the exception names month.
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

      id = R.id.projectHint;
      TextView projectHint = rootView.findViewById(id);
      if (projectHint == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      // The type is EditText, so the view with this id must be an EditText or a subclass of it. A
      // plain TextView here would fail the assignment at runtime.
      EditText projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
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

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, day, hour, min, month,
          projectHint, projectTitle, second, timepicker, year);
    }
    // id keeps the value from the failing step because each break skips the remaining assignments.
    // A missing year therefore yields a message ending in id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
