/*
 * Binds the item_color_remark layout: a RelativeLayout root with a RoundedImageView and an
 * ImageView, both found by id. bind looks up color_bg and then select_bg, and both inflate
 * overloads end there, so every holder carries views that were present when it was built.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ItemColorRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView colorBg;

  @NonNull
  public final ImageView selectBg;

  private ItemColorRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView colorBg, @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.colorBg = colorBg;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRemarkBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      // This looks up color_bg, a different id from the colorBg that ItemColorBinding searches, so
      // each of the two layouts must define its own spelling.
      RoundedImageView colorBg = rootView.findViewById(R.id.color_bg);
      if (colorBg == null) {
        id = R.id.color_bg;
        break missingId;
      }

      ImageView selectBg = rootView.findViewById(R.id.select_bg);
      if (selectBg == null) {
        id = R.id.select_bg;
        break missingId;
      }

      // The root cast runs last; a root that is not a RelativeLayout throws ClassCastException
      // after both views were found.
      return new ItemColorRemarkBinding((RelativeLayout) rootView, colorBg, selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
