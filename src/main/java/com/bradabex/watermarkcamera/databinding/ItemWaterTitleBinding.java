/*
 * Binds a title item made of a LinearLayout root holding an indicator view, a point view and a
 * TextView. inflate creates the tree and calls bind. bind resolves the three children in a fixed
 * order and throws on the first one absent, so it never returns a partially filled binding.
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

public final class ItemWaterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View titleIndicator;

  @NonNull
  public final View titlePoint;

  @NonNull
  public final TextView titleTv;

  private ItemWaterTitleBinding(@NonNull LinearLayout rootView, @NonNull View titleIndicator,
      @NonNull View titlePoint, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleIndicator = titleIndicator;
    this.titlePoint = titlePoint;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment happens afterwards, so bind receives the
    // item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_water_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator, point, text in that order. In a layout lacking both title_point and
    // title_tv, the message names title_point, because id is reassigned just before each lookup
    // and checking stops at the first failure.
    missingId: {
      id = R.id.title_indicator;
      View titleIndicator = rootView.findViewById(id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = R.id.title_point;
      View titlePoint = rootView.findViewById(id);
      if (titlePoint == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemWaterTitleBinding((LinearLayout) rootView, titleIndicator, titlePoint, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
