/*
 * Holds typed references to the views of the div_dialog layout: a LinearLayout root, the rebuild
 * TextView and the temperature AppCompatEditText. Either inflate overload builds the view tree and
 * passes its root to bind, which resolves both children by id and returns an immutable holder.
 * Callers that already have an inflated root can call bind on it directly.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DivDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rebuild;

  @NonNull
  public final AppCompatEditText temperature;

  private DivDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView rebuild,
      @NonNull AppCompatEditText temperature) {
    this.rootView = rootView;
    this.rebuild = rebuild;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // left false here and done by addView below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.div_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rebuild;
      TextView rebuild = (TextView) rootView.findViewById(id);
      if (rebuild == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatEditText temperature = (AppCompatEditText) rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DivDialogBinding((LinearLayout) rootView, rebuild, temperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
