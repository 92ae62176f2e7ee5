/*
 * Wraps the edit_user_name_dialog layout in a holder with final references to its cancel,
 * edit_title and sure TextViews, its edit_content EditText and a View with the id line. Inflation
 * and binding are split: inflate creates the tree under an optional parent, and bind resolves each
 * child by id and fails with a NullPointerException that names the first id it cannot find. A
 * holder is only ever produced when all five children are present.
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

public final class EditUserNameDialogBinding implements ViewBinding {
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

  private EditUserNameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static EditUserNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without taking the view. The view is added through addView
    // below, which is why a parent must be present when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_user_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserNameDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // The result is cast to EditText, so a view with this id but an unrelated type throws
      // ClassCastException instead of reaching the missing-id branch.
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
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type makes bind fail here even
      // when all five children were found.
      return new EditUserNameDialogBinding((LinearLayout) rootView, cancel, editContent, editTitle,
          line, sure);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives the
    // exception message a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
