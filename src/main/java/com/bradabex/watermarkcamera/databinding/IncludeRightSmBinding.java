/*
 * Gives typed access to the include_right_sm layout: a check box, an edit field and two text views
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind casts the
 * root, looks up the four children in order and throws at the first one that is absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeRightSmBinding implements ViewBinding {
  /**
   * Holds the same object as linearSm.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSm;

  @NonNull
  public final CheckBox smCb;

  @NonNull
  public final EditText smEdit;

  @NonNull
  public final TextView smHint;

  @NonNull
  public final TextView smSave;

  private IncludeRightSmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearSm,
      @NonNull CheckBox smCb, @NonNull EditText smEdit, @NonNull TextView smHint,
      @NonNull TextView smSave) {
    this.rootView = rootView;
    this.linearSm = linearSm;
    this.smCb = smCb;
    this.smEdit = smEdit;
    this.smHint = smHint;
    this.smSave = smSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightSmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by hand, so bind gets the
    // inflated root rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_right_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightSmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any id
      // lookup.
      LinearLayout linearSm = (LinearLayout) rootView;

      id = R.id.sm_cb;
      CheckBox smCb = rootView.findViewById(id);
      if (smCb == null) {
        break missingId;
      }

      id = R.id.sm_edit;
      EditText smEdit = rootView.findViewById(id);
      if (smEdit == null) {
        break missingId;
      }

      id = R.id.sm_hint;
      TextView smHint = rootView.findViewById(id);
      if (smHint == null) {
        break missingId;
      }

      id = R.id.sm_save;
      TextView smSave = rootView.findViewById(id);
      if (smSave == null) {
        break missingId;
      }

      return new IncludeRightSmBinding((LinearLayout) rootView, linearSm, smCb, smEdit, smHint,
          smSave);
    }
    // id still holds the last id tried. For example, if sm_edit is missing, the lookups stop there
    // and sm_hint and sm_save are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
