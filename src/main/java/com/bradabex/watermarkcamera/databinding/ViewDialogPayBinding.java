/*
 * Binds the view_dialog_pay layout, exposing a ListView and a TextView from under its LinearLayout
 * root as public final fields. The inflate methods build the tree and hand it to bind, which
 * requires both children and throws naming the first one it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ViewDialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDialogPay;

  @NonNull
  public final TextView tvDialogPayCancel;

  private ViewDialogPayBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDialogPay,
      @NonNull TextView tvDialogPayCancel) {
    this.rootView = rootView;
    this.lvDialogPay = lvDialogPay;
    this.tvDialogPayCancel = tvDialogPayCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root while it takes
    // layout params from parent; addView then fails if parent is null.
    View root = inflater.inflate(R.layout.view_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // lv_dialog_pay is checked first, so if both views are absent the message names lv_dialog_pay.
    missingId: {
      id = R.id.lv_dialog_pay;
      ListView lvDialogPay = rootView.findViewById(id);
      if (lvDialogPay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_cancel;
      TextView tvDialogPayCancel = rootView.findViewById(id);
      if (tvDialogPayCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ViewDialogPayBinding((LinearLayout) rootView, lvDialogPay, tvDialogPayCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
