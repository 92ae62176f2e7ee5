/*
 * Binds the dialog_cdk layout to a typed object holding its RelativeLayout root and eleven
 * children: ten TextViews and a plain View. inflate builds the tree and delegates to bind, which
 * resolves each child by id one after another and builds the instance only when none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogCdkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as View, so the lookup accepts a widget of any class that carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBind;

  /**
   * Fields with a 1 suffix map to ids separate from their unsuffixed partners, and bind checks
   * each one on its own.
   */
  @NonNull
  public final TextView tvBind1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvYk;

  @NonNull
  public final TextView tvYk1;

  /**
   * Private, so only bind creates instances, after checking that every argument is non-null.
   */
  private DialogCdkBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull View line, @NonNull TextView sure, @NonNull TextView title, @NonNull TextView tvBind,
      @NonNull TextView tvBind1, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvUserInfo, @NonNull TextView tvYk, @NonNull TextView tvYk1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.sure = sure;
    this.title = title;
    this.tvBind = tvBind;
    this.tvBind1 = tvBind1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvUserInfo = tvUserInfo;
    this.tvYk = tvYk;
    this.tvYk1 = tvYk1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the attach step in one place, the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCdkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the first null leaves id holding that view's id.
    // For example, if tv_name were missing, id would be R.id.tv_name and tv_name1 through tv_yk1
    // would not be searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind1;
      TextView tvBind1 = rootView.findViewById(id);
      if (tvBind1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_yk;
      TextView tvYk = rootView.findViewById(id);
      if (tvYk == null) {
        break missingId;
      }

      id = R.id.tv_yk1;
      TextView tvYk1 = rootView.findViewById(id);
      if (tvYk1 == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the root element of the layout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new DialogCdkBinding((RelativeLayout) rootView, cancel, line, sure, title, tvBind,
          tvBind1, tvName, tvName1, tvUserInfo, tvYk, tvYk1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
