/*
 * Binds the layout_make layout, a LinearLayout root holding an AppCompatImageView and a TextView,
 * and exposes both along with the root as linearMake. inflate builds the tree and hands it to
 * bind, which checks make_img before make_text and throws for the first one absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMake;

  @NonNull
  public final AppCompatImageView makeImg;

  @NonNull
  public final TextView makeText;

  private LayoutMakeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearMake,
      @NonNull AppCompatImageView makeImg, @NonNull TextView makeText) {
    this.rootView = rootView;
    this.linearMake = linearMake;
    this.makeImg = makeImg;
    this.makeText = makeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, since attaching requires a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // The root is cast, not looked up, so it has no null check; any other root type throws
      // ClassCastException here.
      LinearLayout linearMake = (LinearLayout) rootView;

      AppCompatImageView makeImg = rootView.findViewById(R.id.make_img);
      if (makeImg == null) {
        id = R.id.make_img;
        break missingId;
      }

      TextView makeText = rootView.findViewById(R.id.make_text);
      if (makeText == null) {
        id = R.id.make_text;
        break missingId;
      }

      // linearMake and the private root end up as the same LinearLayout.
      return new LayoutMakeBinding((LinearLayout) rootView, linearMake, makeImg, makeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
