/*
 * Binds the time_indicator_layout layout: a LinearLayout root, exposed also as linearIndicator,
 * plus date and time LinearLayouts. The inflate overloads inflate the root and optionally attach
 * it, then bind resolves date and then time by id. bind returns an instance only when both views
 * exist and otherwise throws an exception with the missing resource name.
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

public final class TimeIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final LinearLayout linearIndicator;

  /**
   * This is looked up only after date is found, so a layout missing both views reports date.
   */
  @NonNull
  public final LinearLayout time;

  private TimeIndicatorLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout date,
      @NonNull LinearLayout linearIndicator, @NonNull LinearLayout time) {
    this.rootView = rootView;
    this.date = date;
    this.linearIndicator = linearIndicator;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller receives a detached root and must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only resolves layout params. Attachment follows
    // manually and fails if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.time_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIndicatorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      LinearLayout date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // linearIndicator is the root itself, so getRoot() and this field return the same view.
      LinearLayout linearIndicator = (LinearLayout) rootView;

      id = R.id.time;
      LinearLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new TimeIndicatorLayoutBinding((LinearLayout) rootView, date, linearIndicator, time);
    }
    // id still holds R.id.date or R.id.time, whichever lookup broke out, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
