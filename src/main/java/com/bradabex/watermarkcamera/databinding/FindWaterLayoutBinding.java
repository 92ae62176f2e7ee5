/*
 * Builds a holder for the find_water_layout layout: its root LinearLayout, kept both as the
 * private root and as the public mLinearFeedback, plus the TextViews found under mTv_feedback and
 * tv_1. The inflate overloads produce the tree and delegate to bind. bind resolves the two
 * TextViews in order and throws a NullPointerException naming the first absent id.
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

public final class FindWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearFeedback;

  @NonNull
  public final TextView mTvFeedback;

  @NonNull
  public final TextView tv1;

  private FindWaterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearFeedback, @NonNull TextView mTvFeedback,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.mLinearFeedback = mLinearFeedback;
    this.mTvFeedback = mTvFeedback;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWaterLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the feedback container.
    LinearLayout mLinearFeedback = (LinearLayout) rootView;

    // Holds the most recently tried id so the exception below can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.mTv_feedback;
      TextView mTvFeedback = (TextView) rootView.findViewById(id);
      if (mTvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // mLinearFeedback, so the two fields always point at one view.
      return new FindWaterLayoutBinding((LinearLayout) rootView, mLinearFeedback, mTvFeedback,
          tv1);
    }
    // If mTv_feedback is found but tv_1 is not, id is tv_1 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
