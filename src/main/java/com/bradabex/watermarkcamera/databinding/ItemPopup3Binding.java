/*
 * Wraps the item_popup3 layout in a typed holder whose root is a LinearLayout and which holds four
 * required child views. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up each child by ID and passes them to the private constructor, so a holder only exists
 * once every child has been found. If any child is missing, bind throws instead of returning a
 * holder.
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

public final class ItemPopup3Binding implements ViewBinding {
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

  private ItemPopup3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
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
  public static ItemPopup3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so the caller must give it params or add it to a container before relying on its
    // size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against the parent's
    // type, but attachment stays false so the returned view is the layout root itself; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_popup3, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopup3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labelled block
    // leaves id holding the first child not found; lookups stop at that first miss.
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

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here even after all four children were found.
      return new ItemPopup3Binding((LinearLayout) rootView, ivCollect, llBg, llCollect,
          llFeedback);
    }
    // getResourceName returns the full package:type/entry name, so the exception message names the
    // exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
