/*
 * Wraps the item_add_brand layout, which exposes no child views: the ConstraintLayout root is the
 * only view kept, reachable both through getRoot() and through the cl field.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemAddBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  private ItemAddBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl) {
    this.rootView = rootView;
    this.cl = cl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBrandBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // checked here; it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cl and rootView end up as the same object; a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    return new ItemAddBrandBinding((ConstraintLayout) rootView, cl);
  }
}
