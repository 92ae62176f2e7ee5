/*
 * Inflates or wraps number_dialog and keeps its LinearLayout root plus the cb_auto checkbox, a
 * rebuild text view, and four editable fields: title and tv1 to tv3. bind finds them in that order
 * and either returns a holder with every field set or throws naming the first ID it could not
 * find. Both inflate overloads finish through bind.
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

public final class NumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAuto;

  /**
   * rebuild uses the same R.id.rebuild constant as longitude_dialog. findViewById searches only
   * this root's subtree, so the two layouts can share the ID without clashing.
   */
  @NonNull
  public final TextView rebuild;

  /**
   * title is declared as AppCompatEditText, so the layout's title element must be that type or a
   * subclass; otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final AppCompatEditText tv1;

  @NonNull
  public final AppCompatEditText tv2;

  @NonNull
  public final AppCompatEditText tv3;

  private NumberDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAuto,
      @NonNull TextView rebuild, @NonNull AppCompatEditText title, @NonNull AppCompatEditText tv1,
      @NonNull AppCompatEditText tv2, @NonNull AppCompatEditText tv3) {
    this.rootView = rootView;
    this.cbAuto = cbAuto;
    this.rebuild = rebuild;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_auto;
      CheckBox cbAuto = rootView.findViewById(id);
      if (cbAuto == null) {
        break missingId;
      }

      id = R.id.rebuild;
      TextView rebuild = rootView.findViewById(id);
      if (rebuild == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatEditText tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatEditText tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatEditText tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each of the six child fields is non-null and
      // only the root cast can still fail.
      return new NumberDialogBinding((LinearLayout) rootView, cbAuto, rebuild, title, tv1, tv2,
          tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
