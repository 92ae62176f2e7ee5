/*
 * Wraps the item_city layout, whose LinearLayout root holds a single TextView found by the id
 * mTv_cityName. With one required view, bind checks it directly instead of using a labeled block,
 * and both inflate overloads end in that call.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCityName;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCityName) {
    this.rootView = rootView;
    this.mTvCityName = mTvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Only this lookup can fail. When it returns null, the resource name of mTv_cityName goes into
    // the NullPointerException message and no holder is built.
    TextView mTvCityName = rootView.findViewById(R.id.mTv_cityName);
    if (mTvCityName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTv_cityName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the check, so a missing view is reported before a wrong root type.
    return new ItemCityBinding((LinearLayout) rootView, mTvCityName);
  }
}
