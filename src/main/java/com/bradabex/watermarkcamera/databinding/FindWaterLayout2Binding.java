/*
 * Binds the find_water_layout2 layout, whose LinearLayout root is exposed both by getRoot and as
 * mLinearFeedback, along with two TextViews, mTv_feedback and tv_1. inflate creates the tree and
 * bind fills the holder, throwing if either TextView id is absent.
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

public final class FindWaterLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearFeedback;

  @NonNull
  public final TextView mTvFeedback;

  @NonNull
  public final TextView tv1;

  private FindWaterLayout2Binding(@NonNull LinearLayout rootView,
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
  public static FindWaterLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWaterLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, addView attaches the view next, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.find_water_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWaterLayout2Binding bind(@NonNull View rootView) {
    // The root view itself is the feedback container.
    LinearLayout mLinearFeedback = (LinearLayout) rootView;

    // id tracks only the two child lookups; mLinearFeedback needs no lookup, so it can never be
    // the view named in the exception.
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

      // rootView and mLinearFeedback refer to the same object, so a change made through either
      // field, or through getRoot, affects the same view.
      return new FindWaterLayout2Binding((LinearLayout) rootView, mLinearFeedback, mTvFeedback,
          tv1);
    }
    // Only a failed lookup gets here, with id still holding the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
