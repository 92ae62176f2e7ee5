/*
 * Binds the item_popup2 layout, a LinearLayout root with a nested LinearLayout and a TextView.
 * inflate creates the view tree and delegates to bind, which checks ll_bg, then ll_feedback, and
 * throws naming whichever is missing first.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Typed as TextView, not LinearLayout, so the view with the ll_feedback id must be a TextView or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llFeedback;

  private ItemPopup2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView llFeedback) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llFeedback = llFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated LinearLayout because attaching is done afterwards by addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopup2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      TextView llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      return new ItemPopup2Binding((LinearLayout) rootView, llBg, llFeedback);
    }
    // If ll_bg is absent, id still holds R.id.ll_bg and the message names it; ll_feedback is then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
