/*
 * Wraps the item_shading layout, whose root is a RelativeLayout, with direct fields for the
 * TextView color_bg and the ImageView select_bg. Both inflate overloads inflate the layout
 * unattached and hand the root to bind, which resolves the two children and constructs the object.
 * A view passed to bind from elsewhere must have a RelativeLayout root, or the cast throws
 * ClassCastException.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemShadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorBg;

  @NonNull
  public final ImageView selectBg;

  private ItemShadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView colorBg,
      @NonNull ImageView selectBg) {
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
  public static ItemShadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout
    // width and height set on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadingBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order color_bg, then select_bg; if both are missing, only
    // color_bg is reported.
    missingId: {
      TextView colorBg = rootView.findViewById(R.id.color_bg);
      if (colorBg == null) {
        id = R.id.color_bg;
        break missingId;
      }

      ImageView selectBg = rootView.findViewById(R.id.select_bg);
      if (selectBg == null) {
        id = R.id.select_bg;
        break missingId;
      }

      return new ItemShadingBinding((RelativeLayout) rootView, colorBg, selectBg);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so when only select_bg
    // is absent the message ends in id/select_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
