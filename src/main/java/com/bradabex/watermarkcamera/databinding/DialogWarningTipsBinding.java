/*
 * Binds the dialog_warning_tips layout, a RelativeLayout root, to two children: the ll_determine
 * LinearLayout and the tv_tips TextView. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind returns a binding only when both views are found and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogWarningTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so bind requires the view with id ll_determine to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llDetermine;

  @NonNull
  public final TextView tvTips;

  private DialogWarningTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDetermine, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llDetermine = llDetermine;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and bind needs that root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_warning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // ll_determine is checked first, so if both views are missing, only ll_determine is reported.
    missingId: {
      id = R.id.ll_determine;
      LinearLayout llDetermine = rootView.findViewById(id);
      if (llDetermine == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A ClassCastException results here if the layout's root element is not a RelativeLayout.
      return new DialogWarningTipsBinding((RelativeLayout) rootView, llDetermine, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
