/*
 * Binds the dialog_vip_tips layout, a RelativeLayout root, to seven children: a close image, a
 * button row, three text views and two plain views. Both inflate overloads inflate the layout and
 * route the root through bind. bind resolves each id in declaration order and throws a
 * NullPointerException naming the first one absent, so a binding always has all seven fields set.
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

public final class DialogVipTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvAdvert;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVip;

  /**
   * Field view corresponds to resource id view_, and both it and viewOne are typed as plain View,
   * so any widget class matches.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOne;

  /**
   * Private, so a binding can only be built by bind once every lookup has succeeded.
   */
  private DialogVipTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llButton, @NonNull TextView tvAdvert, @NonNull TextView tvTips,
      @NonNull TextView tvVip, @NonNull View view, @NonNull View viewOne) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llButton = llButton;
    this.tvAdvert = tvAdvert;
    this.tvTips = tvTips;
    this.tvVip = tvVip;
    this.view = view;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root; a manual addView follows only when
    // attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On the first null the block is exited with id still set to that view's id, which the message
    // then reports.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // ll_button and tv_tips are also used by other bindings here; findViewById searches only
      // this root's subtree, so those shared ids do not conflict.
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_advert;
      TextView tvAdvert = rootView.findViewById(id);
      if (tvAdvert == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type.
      return new DialogVipTipsBinding((RelativeLayout) rootView, imgClose, llButton, tvAdvert,
          tvTips, tvVip, view, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
