/*
 * Binds the dialog_year_selection layout, whose root is a LinearLayout holding two text views, f
 * and t, and a WheelView from the com.wx.wheelview library. Inflating and binding follow one path:
 * inflate builds the tree, then bind finds the three children by id and stores them in final
 * fields. A missing child stops the lookup and raises a NullPointerException that names it.
 */
package com.utils.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.toolbox.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogYearSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView t;

  /**
   * This type comes from the wheelview library, not the platform, so that library's class must be
   * on the classpath for findViewById's result to be assigned here.
   */
  @NonNull
  public final WheelView wheelView;

  private DialogYearSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView f,
      @NonNull TextView t, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.f = f;
    this.t = t;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout params only. Adding the root to it is done separately
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_year_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // All three views were found in order, f, t, then wheelView. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new DialogYearSelectionBinding((LinearLayout) rootView, f, t, wheelView);
    }
    // If, for instance, f and t exist but wheelView does not, id is R.id.wheelView here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
