/*
 * Inflates or wraps the layout_work_number view tree and keeps typed references to its root, the
 * work_hour_minute text view and the work_number edit field. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order. It then either builds the holder or throws an
 * exception naming the first ID it could not find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutWorkNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWork;

  @NonNull
  public final TextView workHourMinute;

  @NonNull
  public final AppCompatEditText workNumber;

  private LayoutWorkNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWork, @NonNull TextView workHourMinute,
      @NonNull AppCompatEditText workNumber) {
    this.rootView = rootView;
    this.linearWork = linearWork;
    this.workHourMinute = workHourMinute;
    this.workNumber = workNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's layout parameters
    // from that parent. Attaching is done separately below, so a caller who passes true must also
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_work_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearWork is the root itself, so it and getRoot return the same object; a root that is
      // not a LinearLayout fails this cast with ClassCastException.
      LinearLayout linearWork = (LinearLayout) rootView;
      id = R.id.work_hour_minute;
      TextView workHourMinute = rootView.findViewById(id);
      if (workHourMinute == null) {
        break missingId;
      }

      id = R.id.work_number;
      AppCompatEditText workNumber = rootView.findViewById(id);
      if (workNumber == null) {
        break missingId;
      }

      return new LayoutWorkNumberBinding((LinearLayout) rootView, linearWork, workHourMinute,
          workNumber);
    }
    // id still holds the last ID tried, so the message names the first child that findViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
