/*
 * Binds the three text views of the dialog_login_privacy layout, named for agree, content and
 * disagree, under a LinearLayout root. inflate loads the layout, attaches it to a parent only when
 * asked, and passes the root to bind. bind finds each view by id in order and returns the holder,
 * or throws a NullPointerException naming the first id that is missing.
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

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPrivacyAgree;

  @NonNull
  public final TextView loginPrivacyContent;

  @NonNull
  public final TextView loginPrivacyDisagree;

  private DialogLoginPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPrivacyAgree, @NonNull TextView loginPrivacyContent,
      @NonNull TextView loginPrivacyDisagree) {
    this.rootView = rootView;
    this.loginPrivacyAgree = loginPrivacyAgree;
    this.loginPrivacyContent = loginPrivacyContent;
    this.loginPrivacyDisagree = loginPrivacyDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation; with attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the view that was absent, and
    // views after it are not searched.
    missingId: {
      id = R.id.login_privacy_agree;
      TextView loginPrivacyAgree = (TextView) rootView.findViewById(id);
      if (loginPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.login_privacy_content;
      TextView loginPrivacyContent = (TextView) rootView.findViewById(id);
      if (loginPrivacyContent == null) {
        break missingId;
      }

      id = R.id.login_privacy_disagree;
      TextView loginPrivacyDisagree = (TextView) rootView.findViewById(id);
      if (loginPrivacyDisagree == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; another root type throws ClassCastException.
      return new DialogLoginPrivacyBinding((LinearLayout) rootView, loginPrivacyAgree,
          loginPrivacyContent, loginPrivacyDisagree);
    }
    // For example, if only login_privacy_disagree is absent, the first two lookups succeed and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
