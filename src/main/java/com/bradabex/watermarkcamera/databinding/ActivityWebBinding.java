/*
 * Maps the activity_web layout onto typed references. inflate builds the tree and passes its root
 * to bind. bind finds each required child by ID and returns an instance holding them, or throws an
 * exception naming the first absent ID. Unlike the other fields, layout is not found by a lookup;
 * it is the root view itself.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWebBack;

  @NonNull
  public final AppCompatImageView ivWebRefresh;

  /**
   * Refers to the same object as rootView, so layout and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llWebviewContent;

  @NonNull
  public final ProgressBar pbWebviewProgress;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Held as a plain View, so the caller must cast it before using any subclass-specific calls.
   */
  @NonNull
  public final View webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivWebBack,
      @NonNull AppCompatImageView ivWebRefresh, @NonNull LinearLayout layout,
      @NonNull LinearLayout llWebviewContent, @NonNull ProgressBar pbWebviewProgress,
      @NonNull RelativeLayout rlActionbar, @NonNull TextView tvWebTitle, @NonNull View webView) {
    this.rootView = rootView;
    this.ivWebBack = ivWebBack;
    this.ivWebRefresh = ivWebRefresh;
    this.layout = layout;
    this.llWebviewContent = llWebviewContent;
    this.pbWebviewProgress = pbWebviewProgress;
    this.rlActionbar = rlActionbar;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings: attachToRoot stays false, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_web_back;
      AppCompatImageView ivWebBack = rootView.findViewById(id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.iv_web_refresh;
      AppCompatImageView ivWebRefresh = rootView.findViewById(id);
      if (ivWebRefresh == null) {
        break missingId;
      }

      // Takes the root directly instead of looking it up, so no ID is recorded and no null check
      // applies. Only the cast can fail, with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_webview_content;
      LinearLayout llWebviewContent = rootView.findViewById(id);
      if (llWebviewContent == null) {
        break missingId;
      }

      id = R.id.pb_webview_progress;
      ProgressBar pbWebviewProgress = rootView.findViewById(id);
      if (pbWebviewProgress == null) {
        break missingId;
      }

      id = R.id.rl_actionbar;
      RelativeLayout rlActionbar = rootView.findViewById(id);
      if (rlActionbar == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView tvWebTitle = rootView.findViewById(id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      View webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, which gives the same object
      // already stored in layout.
      return new ActivityWebBinding((LinearLayout) rootView, ivWebBack, ivWebRefresh, layout,
          llWebviewContent, pbWebviewProgress, rlActionbar, tvWebTitle, webView);
    }
    // Only the seven looked-up IDs can be named here; layout has no ID check, so it never leads to
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
