/*
 * Binds the pop_common_tip_layout layout: a RelativeLayout root holding a ConstraintLayout, four
 * TextViews and a plain View. inflate creates the tree and delegates to bind, which resolves each
 * of the six ids in turn and builds the immutable holder only after all of them are found. A
 * layout lacking any id produces a NullPointerException carrying that id's resource name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopCommonTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rootPop is a ConstraintLayout found below the root. It is distinct from the RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootPop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopCommonTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout rootPop, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootPop = rootPop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent and is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params even when attachToParent is false. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pop_common_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonTipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Checks run root_pop, tv_cancel, tv_content, tv_sure, tv_title, view_line, so the earliest
      // missing id in that order is the one named.
      id = R.id.root_pop;
      ConstraintLayout rootPop = rootView.findViewById(id);
      if (rootPop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout root element, and any other root type throws
      // ClassCastException here.
      return new PopCommonTipLayoutBinding((RelativeLayout) rootView, rootPop, tvCancel, tvContent,
          tvSure, tvTitle, viewLine);
    }
    // Only a break reaches this line, leaving id at the lookup that failed. For example, a missing
    // view_line gives a message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
