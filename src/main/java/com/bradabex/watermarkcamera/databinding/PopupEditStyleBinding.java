/*
 * Binds the popup_edit_style layout: a checkbox cbAuto, the text views editHint, fwRandom, unit
 * and workReset, and two AppCompatEditText fields, value and value1, under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind resolves the seven children in a fixed
 * order, stops at the first one that is absent and throws with its resource name.
 * PopupEditStyle2Binding uses the same cb_auto, unit and value ids, with value there being a
 * Spinner, so each binding must be given the tree of its own layout.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopupEditStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final TextView editHint;

  @NonNull
  public final TextView fwRandom;

  @NonNull
  public final TextView unit;

  @NonNull
  public final AppCompatEditText value;

  @NonNull
  public final AppCompatEditText value1;

  @NonNull
  public final TextView workReset;

  private PopupEditStyleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAuto,
      @NonNull TextView editHint, @NonNull TextView fwRandom, @NonNull TextView unit,
      @NonNull AppCompatEditText value, @NonNull AppCompatEditText value1,
      @NonNull TextView workReset) {
    this.rootView = rootView;
    this.cbAuto = cbAuto;
    this.editHint = editHint;
    this.fwRandom = fwRandom;
    this.unit = unit;
    this.value = value;
    this.value1 = value1;
    this.workReset = workReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false. The addView below
    // attaches the root and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is cb_auto, edit_hint, fw_random, unit, value, value1, work_reset. id is set
    // before each lookup, so a break leaves it on the first view that came back null.
    missingId: {
      id = R.id.cb_auto;
      CheckBox cbAuto = rootView.findViewById(id);
      if (cbAuto == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      TextView editHint = rootView.findViewById(id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.fw_random;
      TextView fwRandom = rootView.findViewById(id);
      if (fwRandom == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatEditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // value1 is searched after value. A layout lacking both would therefore report value.
      id = R.id.value1;
      AppCompatEditText value1 = rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.work_reset;
      TextView workReset = rootView.findViewById(id);
      if (workReset == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. A root other than LinearLayout
      // throws ClassCastException here.
      return new PopupEditStyleBinding((LinearLayout) rootView, cbAuto, editHint, fwRandom, unit,
          value, value1, workReset);
    }
    // The message carries the full package:type/entry name of the id where the block stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
