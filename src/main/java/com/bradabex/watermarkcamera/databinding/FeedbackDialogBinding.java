/*
 * Maps the feedback_dialog layout onto a holder with six child views: an agreement ImageView,
 * cancel and sure TextViews, a hint TextView, an AppCompatEditText for the reason, and a
 * RecyclerView. The inflate overloads create the tree and hand its root to bind, which looks up
 * each id in declaration order and constructs the holder only when all six exist. The holder only
 * stores references. The RecyclerView gets no adapter or layout manager here, so the caller has to
 * set them.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementImg;

  @NonNull
  public final TextView feedbackCancel;

  @NonNull
  public final TextView feedbackHint;

  @NonNull
  public final AppCompatEditText feedbackReason;

  @NonNull
  public final RecyclerView feedbackRv;

  @NonNull
  public final TextView feedbackSure;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreementImg,
      @NonNull TextView feedbackCancel, @NonNull TextView feedbackHint,
      @NonNull AppCompatEditText feedbackReason, @NonNull RecyclerView feedbackRv,
      @NonNull TextView feedbackSure) {
    this.rootView = rootView;
    this.agreementImg = agreementImg;
    this.feedbackCancel = feedbackCancel;
    this.feedbackHint = feedbackHint;
    this.feedbackReason = feedbackReason;
    this.feedbackRv = feedbackRv;
    this.feedbackSure = feedbackSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the parent is used only for layout params, and addView below
    // attaches the view when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The checks run agreement_img, feedback_cancel, feedback_hint, feedback_reason, feedback_rv,
    // then feedback_sure. If several are absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.agreement_img;
      ImageView agreementImg = (ImageView) rootView.findViewById(id);
      if (agreementImg == null) {
        break missingId;
      }

      id = R.id.feedback_cancel;
      TextView feedbackCancel = (TextView) rootView.findViewById(id);
      if (feedbackCancel == null) {
        break missingId;
      }

      id = R.id.feedback_hint;
      TextView feedbackHint = (TextView) rootView.findViewById(id);
      if (feedbackHint == null) {
        break missingId;
      }

      id = R.id.feedback_reason;
      AppCompatEditText feedbackReason = (AppCompatEditText) rootView.findViewById(id);
      if (feedbackReason == null) {
        break missingId;
      }

      id = R.id.feedback_rv;
      // The cast requires the feedback_rv view to be an androidx RecyclerView; a platform list
      // view with this id would throw ClassCastException.
      RecyclerView feedbackRv = (RecyclerView) rootView.findViewById(id);
      if (feedbackRv == null) {
        break missingId;
      }

      id = R.id.feedback_sure;
      TextView feedbackSure = (TextView) rootView.findViewById(id);
      if (feedbackSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FeedbackDialogBinding((LinearLayout) rootView, agreementImg, feedbackCancel,
          feedbackHint, feedbackReason, feedbackRv, feedbackSure);
    }
    // id holds the id whose lookup returned null. For example, if only feedback_rv is absent, the
    // exception reads "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
