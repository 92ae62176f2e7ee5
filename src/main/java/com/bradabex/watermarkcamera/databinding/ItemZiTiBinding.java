/*
 * Binds the item_zi_ti layout, a RelativeLayout root holding two images, a SectorView and a label.
 * Inflation feeds bind, which checks the four children in order. It throws on the first one not
 * found; otherwise it stores them in final fields alongside the root.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.SectorView;

public final class ItemZiTiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imVipTip;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SectorView svLoding;

  @NonNull
  public final TextView text;

  private ItemZiTiBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imVipTip,
      @NonNull AppCompatImageView imageView, @NonNull SectorView svLoding, @NonNull TextView text) {
    this.rootView = rootView;
    this.imVipTip = imVipTip;
    this.imageView = imageView;
    this.svLoding = svLoding;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZiTiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZiTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zi_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZiTiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_vip_tip;
      AppCompatImageView imVipTip = rootView.findViewById(id);
      if (imVipTip == null) {
        break missingId;
      }

      // image_view is resolved only within this root's subtree, so the same id used in other
      // layouts does not affect this lookup.
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sv_loding;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not a SectorView throws ClassCastException instead of reaching the null check.
      SectorView svLoding = rootView.findViewById(id);
      if (svLoding == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children were found.
      return new ItemZiTiBinding((RelativeLayout) rootView, imVipTip, imageView, svLoding, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
