/*
 * Binds the water_right_logo_82 layout: a root RelativeLayout with one required TextView,
 * right_text. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * right_text and fails with a NullPointerException carrying that ID's name when it is missing.
 * Otherwise it returns a binding over the cast root.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WaterRightLogo82Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rightText;

  private WaterRightLogo82Binding(@NonNull RelativeLayout rootView, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterRightLogo82Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterRightLogo82Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, so a
    // non-null parent is needed or addView throws.
    View root = inflater.inflate(R.layout.water_right_logo_82, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterRightLogo82Binding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its ID name.
    int id;
    missingId: {
      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // Runs only once right_text has been found; a root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new WaterRightLogo82Binding((RelativeLayout) rootView, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
