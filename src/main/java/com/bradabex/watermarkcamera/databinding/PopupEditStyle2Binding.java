/*
 * Binds the popup_edit_style2 layout: a checkbox cbAuto, a unit text and a Spinner named value,
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * three children by id and returns the holder, or throws naming the first one it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopupEditStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final TextView unit;

  @NonNull
  public final Spinner value;

  private PopupEditStyle2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAuto,
      @NonNull TextView unit, @NonNull Spinner value) {
    this.rootView = rootView;
    this.cbAuto = cbAuto;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below attaches the root, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.popup_edit_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditStyle2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go cb_auto, unit, value. After a break, id still holds the one that came back null.
    missingId: {
      id = R.id.cb_auto;
      CheckBox cbAuto = rootView.findViewById(id);
      if (cbAuto == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Here the id value must belong to a Spinner. PopupEditStyle3Binding and
      // PopupEditStyleBinding read the same id as an AppCompatEditText, which works because each
      // binding searches only the tree inflated from its own layout.
      id = R.id.value;
      Spinner value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new PopupEditStyle2Binding((LinearLayout) rootView, cbAuto, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
