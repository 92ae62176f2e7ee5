/*
 * Gives typed access to the views of the dialog_tips layout: a RelativeLayout root holding four
 * text views for cancel, content, hint and sure, an ImageView for iv_close, and a title text view.
 * The inflate overloads build the view tree and delegate to bind, which resolves each child by id
 * under the root. bind either returns a complete binding or throws naming the first absent view,
 * so a caller never gets a partly filled object.
 */
package com.utils.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.toolbox.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView hint, @NonNull ImageView ivClose,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.hint = hint;
    this.ivClose = ivClose;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is decided separately by
    // attachToParent, so a caller can inflate against a parent without adding to it.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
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

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Six lookups have succeeded by this point, in the order cancel, content, hint, iv_close,
      // sure, title. The root must be a RelativeLayout for this cast to pass.
      return new DialogTipsBinding((RelativeLayout) rootView, cancel, content, hint, ivClose, sure,
          title);
    }
    // getResourceName turns the failed id into its package:type/entry form, so the exception names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
