/*
 * Binds the popup_edit_style3 layout: a rebuild text, a unit text and an AppCompatEditText named
 * value, under a LinearLayout root. inflate builds the tree and calls bind, which looks up the
 * three children by id and either returns the holder or throws naming the missing id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopupEditStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rebuild;

  @NonNull
  public final TextView unit;

  @NonNull
  public final AppCompatEditText value;

  private PopupEditStyle3Binding(@NonNull LinearLayout rootView, @NonNull TextView rebuild,
      @NonNull TextView unit, @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.rebuild = rebuild;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies parent's layout params without attaching. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditStyle3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is rebuild, unit, value. For example, if unit and value were both missing, the
    // message would name unit, since the block exits at the first null.
    missingId: {
      id = R.id.rebuild;
      TextView rebuild = rootView.findViewById(id);
      if (rebuild == null) {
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

      // This runs only when all three views were found. The cast requires the layout's root to be
      // a LinearLayout.
      return new PopupEditStyle3Binding((LinearLayout) rootView, rebuild, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
