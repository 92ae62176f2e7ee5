/*
 * Wraps the item_popup4 layout in a typed holder with a LinearLayout root and four required
 * children: ivCollect, llBg, llCollect and llFeedback. Each inflate overload builds the tree and
 * returns the result of bind. bind resolves every child by ID before calling the private
 * constructor, so any holder returned has all fields set. A missing child makes bind throw an
 * exception naming the missing ID.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemPopup4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFeedback;

  private ItemPopup4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llCollect, @NonNull LinearLayout llFeedback) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llBg = llBg;
    this.llCollect = llCollect;
    this.llFeedback = llFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopup4Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is used to resolve the root's layout_ attributes, so the
    // caller supplies layout params when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params of the parent's type
    // for the root while still returning the root view rather than the parent.
    View root = inflater.inflate(R.layout.item_popup4, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopup4Binding bind(@NonNull View rootView) {
    int id;
    // id is set just before each findViewById, so breaking out of this block leaves id naming the
    // view that was not found; the search order is ivCollect, ll_bg, ll_collect, ll_feedback.
    missingId: {
      id = R.id.ivCollect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root has another type fails with
      // ClassCastException rather than the missing-ID exception.
      return new ItemPopup4Binding((LinearLayout) rootView, ivCollect, llBg, llCollect,
          llFeedback);
    }
    // The full package:type/entry resource name of the unresolved ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
