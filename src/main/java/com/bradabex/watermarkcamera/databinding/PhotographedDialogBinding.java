/*
 * Binds the photographed_dialog layout to typed view references: inflate builds the view tree and
 * passes its root to bind, which finds six required child views by id and stores them with the
 * root in one immutable holder. Callers can inflate a fresh tree or bind one that already exists,
 * and both paths run the same lookups. If any of the six ids is absent, the layout fails with a
 * NullPointerException naming that id, so callers never get a partially filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class PhotographedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final TextView photoCancel;

  @NonNull
  public final ImageView photoResetImg;

  @NonNull
  public final TextView photoResetSize;

  @NonNull
  public final TextSeekBar photoSizeSeekBar;

  @NonNull
  public final TextView photoSure;

  private PhotographedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogHint,
      @NonNull TextView photoCancel, @NonNull ImageView photoResetImg,
      @NonNull TextView photoResetSize, @NonNull TextSeekBar photoSizeSeekBar,
      @NonNull TextView photoSure) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
    this.photoCancel = photoCancel;
    this.photoResetImg = photoResetImg;
    this.photoResetSize = photoResetSize;
    this.photoSizeSeekBar = photoSizeSeekBar;
    this.photoSure = photoSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotographedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotographedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params that fit it,
    // and the view is then attached by hand. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.photographed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotographedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_hint;
      TextView dialogHint = rootView.findViewById(id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.photo_cancel;
      TextView photoCancel = rootView.findViewById(id);
      if (photoCancel == null) {
        break missingId;
      }

      id = R.id.photo_reset_img;
      ImageView photoResetImg = rootView.findViewById(id);
      if (photoResetImg == null) {
        break missingId;
      }

      id = R.id.photo_reset_size;
      TextView photoResetSize = rootView.findViewById(id);
      if (photoResetSize == null) {
        break missingId;
      }

      id = R.id.photo_size_seekBar;
      TextSeekBar photoSizeSeekBar = rootView.findViewById(id);
      if (photoSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.photo_sure;
      TextView photoSure = rootView.findViewById(id);
      if (photoSure == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, the type getRoot
      // promises.
      return new PhotographedDialogBinding((LinearLayout) rootView, dialogHint, photoCancel,
          photoResetImg, photoResetSize, photoSizeSeekBar, photoSure);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if photo_reset_size is missing, the message ends in id/photo_reset_size, taken from
    // the package:type/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
