/*
 * Binds the dialog_look_image layout, whose RelativeLayout root holds a single ImageView, lookImg.
 * inflate loads the layout and passes its root to bind, which returns the holder or throws a
 * NullPointerException naming look_img if that view is absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogLookImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lookImg;

  private DialogLookImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lookImg) {
    this.rootView = rootView;
    this.lookImg = lookImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_look_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.look_img;
      ImageView lookImg = (ImageView) rootView.findViewById(id);
      if (lookImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind needs a RelativeLayout root or a
      // ClassCastException is thrown.
      return new DialogLookImageBinding((RelativeLayout) rootView, lookImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
