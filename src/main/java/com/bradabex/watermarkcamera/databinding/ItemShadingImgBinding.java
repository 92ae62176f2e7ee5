/*
 * Binds the item_shading_img layout and exposes its RelativeLayout root a second time as itemRl,
 * alongside the ImageView item_shading. Only one child lookup can fail, so bind needs no labeled
 * block and throws directly. Both inflate overloads inflate unattached, attach only on request and
 * then delegate to bind.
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

public final class ItemShadingImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView itemShading;

  private ItemShadingImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull ImageView itemShading) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.itemShading = itemShading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own RelativeLayout; the addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shading_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadingImgBinding bind(@NonNull View rootView) {
    // itemRl is the root view itself, cast rather than looked up, so itemRl and getRoot() return
    // the same object; a root of another type fails here with ClassCastException before any
    // lookup.
    RelativeLayout itemRl = (RelativeLayout) rootView;

    ImageView itemShading = rootView.findViewById(R.id.item_shading);
    if (itemShading == null) {
      // The message is built inline because item_shading is the only id that can be missing.
      String missingId = rootView.getResources().getResourceName(R.id.item_shading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemShadingImgBinding((RelativeLayout) rootView, itemRl, itemShading);
  }
}
