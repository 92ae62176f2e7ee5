/*
 * Binds the small layout_jr_mark layout, a LinearLayout root with one ImageView and one TextView,
 * and exposes them and the root as final fields. bind finds both children by ID and reports the
 * first missing one by resource name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutJrMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jrImg;

  @NonNull
  public final TextView jrMark;

  @NonNull
  public final LinearLayout linearJr;

  private LayoutJrMarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView jrImg,
      @NonNull TextView jrMark, @NonNull LinearLayout linearJr) {
    this.rootView = rootView;
    this.jrImg = jrImg;
    this.jrMark = jrMark;
    this.linearJr = linearJr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJrMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJrMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jr_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJrMarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      ImageView jrImg = rootView.findViewById(R.id.jr_img);
      if (jrImg == null) {
        id = R.id.jr_img;
        break missingId;
      }

      // This lookup comes before the root cast on the next step, so a missing child is reported
      // even when the root type is also wrong.
      TextView jrMark = rootView.findViewById(R.id.jr_mark);
      if (jrMark == null) {
        id = R.id.jr_mark;
        break missingId;
      }

      LinearLayout linearJr = (LinearLayout) rootView;

      // rootView is passed twice, once as the private root and once as linearJr, so both fields
      // name the same LinearLayout.
      return new LayoutJrMarkBinding((LinearLayout) rootView, jrImg, jrMark, linearJr);
    }
    // Example: if jr_mark is absent, id holds R.id.jr_mark and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
