/*
 * Wraps the root of the dialog_have_number2 layout, which exposes no child views, so bind only
 * checks for null and casts the root to LinearLayout; inflate loads the layout and passes its root
 * through bind.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogHaveNumber2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHaveNumber2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaveNumber2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaveNumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards; when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_have_number2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaveNumber2Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogHaveNumber2Binding((LinearLayout) rootView);
  }
}
