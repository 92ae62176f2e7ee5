/*
 * Binds the sensitometry_layout into final fields: a LinearLayout root holding a text view and a
 * VerticalSeekBar. Both inflate overloads end in bind, which looks up tv and then vSeekBar and
 * throws, naming the first id it does not find.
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
import com.bradabex.watermarkcamera.weight.VerticalSeekBar;

public final class SensitometryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Must be a VerticalSeekBar; a view of another class under the id vSeekBar makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar vSeekBar;

  private SensitometryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull VerticalSeekBar vSeekBar) {
    this.rootView = rootView;
    this.tv = tv;
    this.vSeekBar = vSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensitometryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensitometryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives layout params without attaching; addView below attaches only when
    // asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.sensitometry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensitometryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vSeekBar;
      VerticalSeekBar vSeekBar = rootView.findViewById(id);
      if (vSeekBar == null) {
        break missingId;
      }

      return new SensitometryLayoutBinding((LinearLayout) rootView, tv, vSeekBar);
    }
    // Reached only after a break, so id is tv or vSeekBar, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
