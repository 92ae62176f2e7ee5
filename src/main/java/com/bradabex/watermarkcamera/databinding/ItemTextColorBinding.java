/*
 * Binds the item_text_color layout: a ConstraintLayout root with two AppCompatImageView children,
 * image_view and image_view0. The constructor is private and reached only through bind, which both
 * inflate overloads call after inflating unattached, so both image fields are set whenever an
 * instance exists.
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

public final class ItemTextColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView0;

  private ItemTextColorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; the optional addView then attaches
    // it, and fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and assigning the result to
      // AppCompatImageView casts it, so a view of another class under this id fails here with
      // ClassCastException rather than with the missing-view message.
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

      return new ItemTextColorBinding((ConstraintLayout) rootView, imageView, imageView0);
    }
    // Only the first absent id reaches here; if image_view exists but image_view0 does not, the
    // message names image_view0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
