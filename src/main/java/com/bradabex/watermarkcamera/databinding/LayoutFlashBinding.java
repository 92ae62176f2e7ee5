/*
 * Gives typed access to the layout_flash tree: a LinearLayout root holding four RadioButtons,
 * rd_auto, rd_close, rd_keep and rd_open. bind resolves them by id in that fixed order and throws,
 * naming the first id it cannot find. Both inflate overloads build the tree and delegate to bind,
 * which can also be used on a tree inflated elsewhere.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutFlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdAuto;

  @NonNull
  public final RadioButton rdClose;

  @NonNull
  public final RadioButton rdKeep;

  @NonNull
  public final RadioButton rdOpen;

  private LayoutFlashBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdAuto,
      @NonNull RadioButton rdClose, @NonNull RadioButton rdKeep, @NonNull RadioButton rdOpen) {
    this.rootView = rootView;
    this.rdAuto = rdAuto;
    this.rdClose = rdClose;
    this.rdKeep = rdKeep;
    this.rdOpen = rdOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order matters for the error. If rd_keep is absent, rd_auto and rd_close are found, id
      // becomes R.id.rd_keep, and rd_open is never looked up.
      id = R.id.rd_auto;
      RadioButton rdAuto = rootView.findViewById(id);
      if (rdAuto == null) {
        break missingId;
      }

      id = R.id.rd_close;
      RadioButton rdClose = rootView.findViewById(id);
      if (rdClose == null) {
        break missingId;
      }

      id = R.id.rd_keep;
      RadioButton rdKeep = rootView.findViewById(id);
      if (rdKeep == null) {
        break missingId;
      }

      id = R.id.rd_open;
      RadioButton rdOpen = rootView.findViewById(id);
      if (rdOpen == null) {
        break missingId;
      }

      // The root is cast only after all four buttons are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new LayoutFlashBinding((LinearLayout) rootView, rdAuto, rdClose, rdKeep, rdOpen);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
