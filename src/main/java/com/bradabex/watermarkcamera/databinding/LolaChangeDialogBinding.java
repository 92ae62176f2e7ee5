/*
 * Inflates or wraps the lola_change_dialog view tree and exposes its LinearLayout root plus five
 * text views. inflate delegates to bind, which looks up add_water_title, lola_end,
 * lola_has_update, lola_not_update and lola_start in that order and stops at the first one that is
 * absent. Every field is final and set once, so callers read the views straight from the public
 * fields.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LolaChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWaterTitle;

  @NonNull
  public final TextView lolaEnd;

  @NonNull
  public final TextView lolaHasUpdate;

  @NonNull
  public final TextView lolaNotUpdate;

  @NonNull
  public final TextView lolaStart;

  private LolaChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addWaterTitle,
      @NonNull TextView lolaEnd, @NonNull TextView lolaHasUpdate, @NonNull TextView lolaNotUpdate,
      @NonNull TextView lolaStart) {
    this.rootView = rootView;
    this.addWaterTitle = addWaterTitle;
    this.lolaEnd = lolaEnd;
    this.lolaHasUpdate = lolaHasUpdate;
    this.lolaNotUpdate = lolaNotUpdate;
    this.lolaStart = lolaStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LolaChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until something adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LolaChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false; the root is added
    // to the parent below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lola_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LolaChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before calling findViewById, so breaking out leaves id on the view
    // that came back null. The code after the block turns that ID into a resource name for the
    // exception message.
    missingId: {
      id = R.id.add_water_title;
      TextView addWaterTitle = rootView.findViewById(id);
      if (addWaterTitle == null) {
        break missingId;
      }

      id = R.id.lola_end;
      TextView lolaEnd = rootView.findViewById(id);
      if (lolaEnd == null) {
        break missingId;
      }

      id = R.id.lola_has_update;
      TextView lolaHasUpdate = rootView.findViewById(id);
      if (lolaHasUpdate == null) {
        break missingId;
      }

      id = R.id.lola_not_update;
      TextView lolaNotUpdate = rootView.findViewById(id);
      if (lolaNotUpdate == null) {
        break missingId;
      }

      id = R.id.lola_start;
      TextView lolaStart = rootView.findViewById(id);
      if (lolaStart == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new LolaChangeDialogBinding((LinearLayout) rootView, addWaterTitle, lolaEnd,
          lolaHasUpdate, lolaNotUpdate, lolaStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
