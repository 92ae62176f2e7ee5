/*
 * Binds the dialog_agreement layout to a typed object holding nine child views of a LinearLayout
 * root: a progress bar, a WebView, a ScrollView, a divider View and several TextViews. inflate
 * builds the tree and calls bind, which fetches every child by id in a fixed order and stops at
 * the first one that is absent. The constructor stays private, so instances come only from bind,
 * whose checks guarantee that each field is non-null.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar agreementProgress;

  @NonNull
  public final WebView agreementWebView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so a widget of any class with the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar agreementProgress, @NonNull WebView agreementWebView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull View line,
      @NonNull ScrollView scrollView, @NonNull TextView sure, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementProgress = agreementProgress;
    this.agreementWebView = agreementWebView;
    this.cancel = cancel;
    this.content = content;
    this.line = line;
    this.scrollView = scrollView;
    this.sure = sure;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters while attaching stays false, so
    // the view is added at most once, by the check below.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup; when a view is absent the break leaves id at that
    // view, so only the first missing one is reported. For example, if tips were absent, id would
    // hold R.id.tips and title would never be looked up.
    missingId: {
      id = R.id.agreement_progress;
      ProgressBar agreementProgress = rootView.findViewById(id);
      if (agreementProgress == null) {
        break missingId;
      }

      id = R.id.agreement_web_view;
      WebView agreementWebView = rootView.findViewById(id);
      if (agreementWebView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, agreementProgress,
          agreementWebView, cancel, content, line, scrollView, sure, tips, title);
    }
    // Reached only through a break; the failure is reported as a NullPointerException carrying the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
