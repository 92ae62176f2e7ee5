/*
 * Holds the five required views of a test screen layout rooted in a LinearLayout: a Baidu map
 * view, an image, a nested LinearLayout and two buttons. The inflate overloads inflate that layout
 * and hand the root to bind, which looks up each view in a fixed order and only then builds the
 * object.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.bradabex.watermarkcamera.R;

public final class ActivityAtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout recyclerRl;

  @NonNull
  public final Button xianshi;

  @NonNull
  public final Button yingcang;

  private ActivityAtestBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull ImageView imageView, @NonNull LinearLayout recyclerRl, @NonNull Button xianshi,
      @NonNull Button yingcang) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.imageView = imageView;
    this.recyclerRl = recyclerRl;
    this.xianshi = xianshi;
    this.yingcang = yingcang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_atest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with bmapView and image_view present but recycler_rl
    // missing, id holds R.id.recycler_rl when the block is left and the thrown message names it.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_rl;
      LinearLayout recyclerRl = rootView.findViewById(id);
      if (recyclerRl == null) {
        break missingId;
      }

      id = R.id.xianshi;
      Button xianshi = rootView.findViewById(id);
      if (xianshi == null) {
        break missingId;
      }

      id = R.id.yingcang;
      Button yingcang = rootView.findViewById(id);
      if (yingcang == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here even though every child was found.
      return new ActivityAtestBinding((LinearLayout) rootView, bmapView, imageView, recyclerRl,
          xianshi, yingcang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
