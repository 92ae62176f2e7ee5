/*
 * Binds the color hex dialog's layout, which exposes only its LinearLayout root with no child
 * fields. inflate creates the view and passes it to bind, which simply wraps the root.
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

public final class ColorHexDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ColorHexDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorHexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ColorHexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_hex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind cannot fail on a missing id. Its only failures are a null
   * view or a root that is not a LinearLayout.
   */
  @NonNull
  public static ColorHexDialogBinding bind(@NonNull View rootView) {
    // Checks explicitly for null and names the argument in the message, because there is no lookup
    // that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
    return new ColorHexDialogBinding((LinearLayout) rootView);
  }
}
