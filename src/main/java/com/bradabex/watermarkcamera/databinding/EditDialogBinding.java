/*
 * Binds the edit_dialog layout to a typed holder exposing a title TextView, an EditText for
 * content, a View named line, and cancel and sure TextViews, all under a LinearLayout root. The
 * one-argument inflate delegates to the three-argument form with no parent; that form inflates the
 * layout and calls bind. bind checks all five ids in a fixed order and either returns the holder
 * or throws. Every field is final, so a holder keeps pointing at the views found when it was
 * bound.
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

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sure;

  private EditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editContent, @NonNull TextView editTitle, @NonNull View line,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.line = line;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = (TextView) rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View with no cast, so any view type carrying this id is
      // accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new EditDialogBinding((LinearLayout) rootView, cancel, editContent, editTitle, line,
          sure);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one that
    // came back null. For example, if cancel and edit_content exist but edit_title does not, the
    // message names edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
