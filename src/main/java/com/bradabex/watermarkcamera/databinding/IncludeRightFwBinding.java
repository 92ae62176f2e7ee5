/*
 * Gives typed access to the views of the include_right_fw layout, so callers can use them without
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up ten child views by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that view's resource. A successful bind returns a holder whose
 * final fields all point into that one inflated hierarchy. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeRightFwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fwCb;

  @NonNull
  public final EditText fwCode;

  @NonNull
  public final ImageView fwCodeReset;

  @NonNull
  public final ImageView fwCodeSave;

  @NonNull
  public final ImageView fwDown;

  @NonNull
  public final TextView fwHint;

  @NonNull
  public final ImageView fwLeft;

  @NonNull
  public final ImageView fwLocationReset;

  @NonNull
  public final ImageView fwRight;

  @NonNull
  public final ImageView fwUp;

  /**
   * Not found by id: this is the root view itself.
   */
  @NonNull
  public final LinearLayout linearFw;

  private IncludeRightFwBinding(@NonNull LinearLayout rootView, @NonNull CheckBox fwCb,
      @NonNull EditText fwCode, @NonNull ImageView fwCodeReset, @NonNull ImageView fwCodeSave,
      @NonNull ImageView fwDown, @NonNull TextView fwHint, @NonNull ImageView fwLeft,
      @NonNull ImageView fwLocationReset, @NonNull ImageView fwRight, @NonNull ImageView fwUp,
      @NonNull LinearLayout linearFw) {
    this.rootView = rootView;
    this.fwCb = fwCb;
    this.fwCode = fwCode;
    this.fwCodeReset = fwCodeReset;
    this.fwCodeSave = fwCodeSave;
    this.fwDown = fwDown;
    this.fwHint = fwHint;
    this.fwLeft = fwLeft;
    this.fwLocationReset = fwLocationReset;
    this.fwRight = fwRight;
    this.fwUp = fwUp;
    this.linearFw = linearFw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightFwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and still return the inflated root rather than the parent. Attaching is then done by hand
    // below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_right_fw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightFwBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // The labeled block serves as a jump target. Any break skips the constructor call and lands on
    // the throw below, with id still holding the view that was not found. findViewById searches
    // the root and all its descendants, so these views need not be direct children.
    missingId: {
      id = R.id.fw_cb;
      CheckBox fwCb = rootView.findViewById(id);
      if (fwCb == null) {
        break missingId;
      }

      id = R.id.fw_code;
      EditText fwCode = rootView.findViewById(id);
      if (fwCode == null) {
        break missingId;
      }

      id = R.id.fw_code_reset;
      ImageView fwCodeReset = rootView.findViewById(id);
      if (fwCodeReset == null) {
        break missingId;
      }

      id = R.id.fw_code_save;
      ImageView fwCodeSave = rootView.findViewById(id);
      if (fwCodeSave == null) {
        break missingId;
      }

      id = R.id.fw_down;
      ImageView fwDown = rootView.findViewById(id);
      if (fwDown == null) {
        break missingId;
      }

      id = R.id.fw_hint;
      TextView fwHint = rootView.findViewById(id);
      if (fwHint == null) {
        break missingId;
      }

      id = R.id.fw_left;
      ImageView fwLeft = rootView.findViewById(id);
      if (fwLeft == null) {
        break missingId;
      }

      id = R.id.fw_location_reset;
      ImageView fwLocationReset = rootView.findViewById(id);
      if (fwLocationReset == null) {
        break missingId;
      }

      id = R.id.fw_right;
      ImageView fwRight = rootView.findViewById(id);
      if (fwRight == null) {
        break missingId;
      }

      id = R.id.fw_up;
      ImageView fwUp = rootView.findViewById(id);
      if (fwUp == null) {
        break missingId;
      }

      // Because the root also serves as linearFw, this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout linearFw = (LinearLayout) rootView;

      return new IncludeRightFwBinding((LinearLayout) rootView, fwCb, fwCode, fwCodeReset,
          fwCodeSave, fwDown, fwHint, fwLeft, fwLocationReset, fwRight, fwUp, linearFw);
    }
    // getResourceName returns the full package:type/entry form. For example, if fw_cb is found but
    // fw_code is not, id still holds R.id.fw_code, so the message ends in ":id/fw_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
