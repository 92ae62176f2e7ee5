/*
 * Wraps the item_popup layout in a typed holder with a LinearLayout root and four required
 * children. Both inflate overloads build the tree and end in bind. bind finds the four children by
 * ID in a fixed order, stops at the first one that is missing, and only then builds the holder
 * through the private constructor. Callers that already own an inflated view can call bind
 * directly.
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

public final class ItemPopupBinding implements ViewBinding {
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

  private ItemPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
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
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params derived from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attach is false so the inflater
    // returns the root, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    // A true attachToParent needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID goes into id, so a break from this labelled block carries the ID
    // of the first child not found to the error path below.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPopupBinding((LinearLayout) rootView, ivCollect, llBg, llCollect, llFeedback);
    }
    // Resolving the ID to its package:type/entry name gives a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
