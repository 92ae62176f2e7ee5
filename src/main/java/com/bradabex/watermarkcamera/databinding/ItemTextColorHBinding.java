/*
 * Binds the item_text_color_h layout to a ConstraintLayout root and two AppCompatImageView
 * children. It matches ItemTextColorBinding field for field and looks up the same ids, image_view
 * and image_view0, differing only in which layout inflate loads. Either binding's bind therefore
 * accepts a ConstraintLayout root that holds those two views.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTextColorHBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView0;

  private ItemTextColorHBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView0) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView0 = imageView0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextColorHBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not generated and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_color_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorHBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same two ids are read as in ItemTextColorBinding, so bind cannot tell which of the two
      // layouts the root came from.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }

      AppCompatImageView imageView0 = rootView.findViewById(R.id.image_view0);
      if (imageView0 == null) {
        id = R.id.image_view0;
        break missingId;
      }

      return new ItemTextColorHBinding((ConstraintLayout) rootView, imageView, imageView0);
    }
    // The message carries the resource entry name, ending in id/image_view when the first lookup
    // fails, so the missing view can be identified without decoding the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
