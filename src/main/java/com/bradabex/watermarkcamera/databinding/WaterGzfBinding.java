/*
 * Binds the water_gzf layout: an AppCompatImageView and a TextView found by id, plus the
 * LinearLayout root. The root is exposed both through getRoot() and as waterGzfLinear. bind checks
 * water_gzf_img, then water_gzf_mark, and throws naming the first one absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WaterGzfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView waterGzfImg;

  @NonNull
  public final LinearLayout waterGzfLinear;

  @NonNull
  public final TextView waterGzfMark;

  private WaterGzfBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView waterGzfImg,
      @NonNull LinearLayout waterGzfLinear, @NonNull TextView waterGzfMark) {
    this.rootView = rootView;
    this.waterGzfImg = waterGzfImg;
    this.waterGzfLinear = waterGzfLinear;
    this.waterGzfMark = waterGzfMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterGzfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterGzfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.water_gzf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterGzfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.water_gzf_img;
      AppCompatImageView waterGzfImg = rootView.findViewById(id);
      if (waterGzfImg == null) {
        break missingId;
      }

      // The root doubles as waterGzfLinear without a lookup, so this step cannot break. Its cast
      // runs before the second lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when water_gzf_mark is missing.
      LinearLayout waterGzfLinear = (LinearLayout) rootView;

      id = R.id.water_gzf_mark;
      TextView waterGzfMark = rootView.findViewById(id);
      if (waterGzfMark == null) {
        break missingId;
      }

      return new WaterGzfBinding((LinearLayout) rootView, waterGzfImg, waterGzfLinear,
          waterGzfMark);
    }
    // If water_gzf_img is present but water_gzf_mark is not, id was reassigned at the mark lookup,
    // so the message names water_gzf_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
