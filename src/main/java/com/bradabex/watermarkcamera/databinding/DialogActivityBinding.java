/*
 * Binds the dialog_activity layout, whose LinearLayout root holds a WebView, to a typed object.
 * bind uses the root as both rootView and the public layout field, then looks up wb_activity;
 * inflate only builds the tree and delegates to bind.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final WebView wbActivity;

  private DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull WebView wbActivity) {
    this.rootView = rootView;
    this.layout = layout;
    this.wbActivity = wbActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    
    // No id lookup is needed for layout because it is the root view, so it cannot be missing; a
    // root that is not a LinearLayout throws ClassCastException here, before the WebView lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.wb_activity;
      WebView wbActivity = rootView.findViewById(id);
      if (wbActivity == null) {
        break missingId;
      }

      return new DialogActivityBinding((LinearLayout) rootView, layout, wbActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
