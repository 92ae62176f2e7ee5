/*
 * Binds the item_zoom_custom layout, a RelativeLayout root containing an image, a LinearLayout, a
 * nested RelativeLayout and three text views for time, title and weather. Both inflate overloads
 * end in bind, which resolves the six children in a fixed order. The first absent child stops the
 * search and is reported by its resource name. Otherwise the private constructor stores each
 * reference once; the class keeps no other state and has no setters.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemZoomCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCustomImg;

  @NonNull
  public final LinearLayout itemCustomLi;

  @NonNull
  public final RelativeLayout itemCustomRl;

  @NonNull
  public final TextView itemCustomTime;

  @NonNull
  public final TextView itemCustomTitle;

  @NonNull
  public final TextView itemCustomWeather;

  private ItemZoomCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCustomImg,
      @NonNull LinearLayout itemCustomLi, @NonNull RelativeLayout itemCustomRl,
      @NonNull TextView itemCustomTime, @NonNull TextView itemCustomTitle,
      @NonNull TextView itemCustomWeather) {
    this.rootView = rootView;
    this.itemCustomImg = itemCustomImg;
    this.itemCustomLi = itemCustomLi;
    this.itemCustomRl = itemCustomRl;
    this.itemCustomTime = itemCustomTime;
    this.itemCustomTitle = itemCustomTitle;
    this.itemCustomWeather = itemCustomWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate from attaching; the explicit addView does that when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zoom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a null check breaks out, id already
      // names the missing view.
      id = R.id.item_custom_img;
      ImageView itemCustomImg = rootView.findViewById(id);
      if (itemCustomImg == null) {
        break missingId;
      }

      id = R.id.item_custom_li;
      LinearLayout itemCustomLi = rootView.findViewById(id);
      if (itemCustomLi == null) {
        break missingId;
      }

      id = R.id.item_custom_rl;
      RelativeLayout itemCustomRl = rootView.findViewById(id);
      if (itemCustomRl == null) {
        break missingId;
      }

      id = R.id.item_custom_time;
      TextView itemCustomTime = rootView.findViewById(id);
      if (itemCustomTime == null) {
        break missingId;
      }

      id = R.id.item_custom_title;
      TextView itemCustomTitle = rootView.findViewById(id);
      if (itemCustomTitle == null) {
        break missingId;
      }

      id = R.id.item_custom_weather;
      TextView itemCustomWeather = rootView.findViewById(id);
      if (itemCustomWeather == null) {
        break missingId;
      }

      // All six children are present at this point; the cast requires the root to be a
      // RelativeLayout.
      return new ItemZoomCustomBinding((RelativeLayout) rootView, itemCustomImg, itemCustomLi,
          itemCustomRl, itemCustomTime, itemCustomTitle, itemCustomWeather);
    }
    // Produces a message such as "Missing required view with ID:
    // com.bradabex.watermarkcamera:id/item_custom_time", naming only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
