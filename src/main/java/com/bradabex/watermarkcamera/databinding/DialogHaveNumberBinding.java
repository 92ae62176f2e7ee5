/*
 * Binds the views of the dialog_have_number layout: four ImageViews and one TextView under a
 * LinearLayout root. inflate loads the layout, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each view in a fixed order and returns a holder with all five,
 * or throws a NullPointerException naming the first id it could not find.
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

public final class DialogHaveNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChangeTimeAddress;

  @NonNull
  public final ImageView btnPicture;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNumber;

  private DialogHaveNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChangeTimeAddress, @NonNull ImageView btnPicture,
      @NonNull ImageView ivBgBottom, @NonNull ImageView ivClose, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnChangeTimeAddress = btnChangeTimeAddress;
    this.btnPicture = btnPicture;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaveNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaveNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the parent only supplies layout params
    // unless attachment is requested; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_have_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaveNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.btn_change_time_address;
      ImageView btnChangeTimeAddress = (ImageView) rootView.findViewById(id);
      if (btnChangeTimeAddress == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      ImageView btnPicture = (ImageView) rootView.findViewById(id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      ImageView ivBgBottom = (ImageView) rootView.findViewById(id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new DialogHaveNumberBinding((LinearLayout) rootView, btnChangeTimeAddress, btnPicture,
          ivBgBottom, ivClose, tvNumber);
    }
    // For example, a root with btn_change_time_address and btn_picture but no iv_bg_bottom stops
    // at the third lookup, and the exception message ends with the full resource name of
    // iv_bg_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
