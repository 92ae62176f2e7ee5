/*
 * Binds the dialog_save layout, a RelativeLayout root, to nine children: an image, four linear
 * layouts and four text views. The linear layouts and text views come in matching pairs, such as
 * llHighDefinition with tvHighDefinition. inflate creates the view tree and passes its root to
 * bind, which resolves every id in order. The binding is returned only when all nine views are
 * found; otherwise a NullPointerException names the first missing id.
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

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSaveVip;

  /**
   * Field ll corresponds to resource id ll_, so searching the layout for "ll" finds nothing.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llHighDefinition;

  @NonNull
  public final LinearLayout llHighDefinition2;

  @NonNull
  public final LinearLayout llOrdinary;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHighDefinition;

  @NonNull
  public final TextView tvHighDefinition2;

  @NonNull
  public final TextView tvOrdinaryDefinition;

  /**
   * Private; bind is the only caller and passes non-null views in the same order as the fields.
   */
  private DialogSaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSaveVip,
      @NonNull LinearLayout ll, @NonNull LinearLayout llHighDefinition,
      @NonNull LinearLayout llHighDefinition2, @NonNull LinearLayout llOrdinary,
      @NonNull TextView tvCancel, @NonNull TextView tvHighDefinition,
      @NonNull TextView tvHighDefinition2, @NonNull TextView tvOrdinaryDefinition) {
    this.rootView = rootView;
    this.imgSaveVip = imgSaveVip;
    this.ll = ll;
    this.llHighDefinition = llHighDefinition;
    this.llHighDefinition2 = llHighDefinition2;
    this.llOrdinary = llOrdinary;
    this.tvCancel = tvCancel;
    this.tvHighDefinition = tvHighDefinition;
    this.tvHighDefinition2 = tvHighDefinition2;
    this.tvOrdinaryDefinition = tvOrdinaryDefinition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value so bind receives it; the parent is used
    // only for LayoutParams unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order decides the reported id when several views are missing: with both img_save_vip
    // and tv_cancel absent, the error names img_save_vip, since it is checked first.
    missingId: {
      id = R.id.img_save_vip;
      ImageView imgSaveVip = rootView.findViewById(id);
      if (imgSaveVip == null) {
        break missingId;
      }

      // The trailing underscore is part of the resource name, which differs from the field name
      // ll.
      id = R.id.ll_;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_high_definition;
      LinearLayout llHighDefinition = rootView.findViewById(id);
      if (llHighDefinition == null) {
        break missingId;
      }

      id = R.id.ll_high_definition2;
      LinearLayout llHighDefinition2 = rootView.findViewById(id);
      if (llHighDefinition2 == null) {
        break missingId;
      }

      id = R.id.ll_ordinary;
      LinearLayout llOrdinary = rootView.findViewById(id);
      if (llOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_high_definition;
      TextView tvHighDefinition = rootView.findViewById(id);
      if (tvHighDefinition == null) {
        break missingId;
      }

      id = R.id.tv_high_definition2;
      TextView tvHighDefinition2 = rootView.findViewById(id);
      if (tvHighDefinition2 == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_definition;
      TextView tvOrdinaryDefinition = rootView.findViewById(id);
      if (tvOrdinaryDefinition == null) {
        break missingId;
      }

      // Reached only after all nine non-null checks; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogSaveBinding((RelativeLayout) rootView, imgSaveVip, ll, llHighDefinition,
          llHighDefinition2, llOrdinary, tvCancel, tvHighDefinition, tvHighDefinition2,
          tvOrdinaryDefinition);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
