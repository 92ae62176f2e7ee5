/*
 * Binds the dialog_cash_coupon_success layout, which exposes no child views, so the object only
 * carries its RelativeLayout root. inflate builds the tree and bind wraps it without any id
 * lookups.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogCashCouponSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCashCouponSuccessBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCouponSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCouponSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_coupon_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCouponSuccessBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation bind does; a null
    // root fails here with the message rootView instead of failing at some later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCashCouponSuccessBinding((RelativeLayout) rootView);
  }
}
