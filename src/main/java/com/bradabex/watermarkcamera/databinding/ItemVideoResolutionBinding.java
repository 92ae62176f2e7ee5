/*
 * Holds typed references to a LinearLayout item containing an image view and a text view. inflate
 * builds the view tree and passes its root to bind. bind looks up both children, so all fields are
 * non-null once an instance exists; otherwise it throws.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemVideoResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView tv;

  private ItemVideoResolutionBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectIv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, but attaching happens separately so that
    // bind gets the item root rather than the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoResolutionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if selectIv is found but tv is missing, the exception names
    // tv.
    missingId: {
      id = R.id.selectIv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVideoResolutionBinding((LinearLayout) rootView, selectIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
