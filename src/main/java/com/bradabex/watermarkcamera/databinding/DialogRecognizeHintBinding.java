/*
 * Binds the dialog_recognize_hint layout: a LinearLayout root holding five children, two of them
 * the know_cancel and know_sure text views and one the recognize_name edit field. Either inflate
 * overload inflates the layout without attaching it and calls bind. bind checks each id in order
 * and throws a NullPointerException naming the first one it cannot find; the result's fields never
 * change after construction.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogRecognizeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowCancel;

  @NonNull
  public final TextView knowSure;

  /**
   * Declared as EditText rather than TextView, so callers can read and edit the typed text through
   * this field.
   */
  @NonNull
  public final EditText recognizeName;

  @NonNull
  public final TextView recognizeTitle;

  @NonNull
  public final TextView recognizeTv;

  private DialogRecognizeHintBinding(@NonNull LinearLayout rootView, @NonNull TextView knowCancel,
      @NonNull TextView knowSure, @NonNull EditText recognizeName,
      @NonNull TextView recognizeTitle, @NonNull TextView recognizeTv) {
    this.rootView = rootView;
    this.knowCancel = knowCancel;
    this.knowSure = knowSure;
    this.recognizeName = recognizeName;
    this.recognizeTitle = recognizeTitle;
    this.recognizeTv = recognizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecognizeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecognizeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the inflated root rather than the parent; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recognize_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecognizeHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.know_cancel;
      TextView knowCancel = rootView.findViewById(id);
      if (knowCancel == null) {
        break missingId;
      }

      id = R.id.know_sure;
      TextView knowSure = rootView.findViewById(id);
      if (knowSure == null) {
        break missingId;
      }

      id = R.id.recognize_name;
      EditText recognizeName = rootView.findViewById(id);
      if (recognizeName == null) {
        break missingId;
      }

      id = R.id.recognize_title;
      TextView recognizeTitle = rootView.findViewById(id);
      if (recognizeTitle == null) {
        break missingId;
      }

      id = R.id.recognize_tv;
      TextView recognizeTv = rootView.findViewById(id);
      if (recognizeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is of another type fails
      // here with ClassCastException.
      return new DialogRecognizeHintBinding((LinearLayout) rootView, knowCancel, knowSure,
          recognizeName, recognizeTitle, recognizeTv);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
