/*
 * Binds the activity_drawing_board layout. inflate builds the view tree, and bind collects five
 * child views by ID into final fields through the private constructor: a HandWriteView, three
 * TextViews and an ImageView. A binding is returned only when all five are present; otherwise bind
 * throws, so callers never get a partly filled object.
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
import com.bradabex.watermarkcamera.view.HandWriteView;

public final class ActivityDrawingBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HandWriteView handWriteView;

  @NonNull
  public final TextView signCancel;

  @NonNull
  public final TextView signClear;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView signSave;

  /**
   * Reached only from bind's success path, so every argument has already been checked for null.
   */
  private ActivityDrawingBoardBinding(@NonNull LinearLayout rootView,
      @NonNull HandWriteView handWriteView, @NonNull TextView signCancel,
      @NonNull TextView signClear, @NonNull ImageView signImg, @NonNull TextView signSave) {
    this.rootView = rootView;
    this.handWriteView = handWriteView;
    this.signCancel = signCancel;
    this.signClear = signClear;
    this.signImg = signImg;
    this.signSave = signSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below only when asked for,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_drawing_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this block to the throw below, leaving id on the lookup that
    // failed. For example, a missing sign_clear yields a message naming sign_clear, even though
    // hand_write_view and sign_cancel were found.
    missingId: {
      id = R.id.hand_write_view;
      HandWriteView handWriteView = rootView.findViewById(id);
      if (handWriteView == null) {
        break missingId;
      }

      id = R.id.sign_cancel;
      TextView signCancel = rootView.findViewById(id);
      if (signCancel == null) {
        break missingId;
      }

      id = R.id.sign_clear;
      TextView signClear = rootView.findViewById(id);
      if (signClear == null) {
        break missingId;
      }

      id = R.id.sign_img;
      ImageView signImg = rootView.findViewById(id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.sign_save;
      TextView signSave = rootView.findViewById(id);
      if (signSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new ActivityDrawingBoardBinding((LinearLayout) rootView, handWriteView, signCancel,
          signClear, signImg, signSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
