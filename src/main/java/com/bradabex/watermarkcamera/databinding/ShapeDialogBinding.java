/*
 * Binds the shape_dialog layout: a LinearLayout root with a cancel TextView, a confirm TextView
 * and four ImageView choices. Instances come only from bind, reached directly or through the
 * inflate overloads, because the constructor is private. bind checks the six ids in order (cancel,
 * the four choices, then confirm) and throws as soon as one lookup returns null. As a result, a
 * returned instance has every field non-null.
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

public final class ShapeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shapeCancel;

  @NonNull
  public final ImageView shapeSelect1;

  @NonNull
  public final ImageView shapeSelect2;

  @NonNull
  public final ImageView shapeSelect3;

  @NonNull
  public final ImageView shapeSelect4;

  @NonNull
  public final TextView shapeSure;

  private ShapeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView shapeCancel,
      @NonNull ImageView shapeSelect1, @NonNull ImageView shapeSelect2,
      @NonNull ImageView shapeSelect3, @NonNull ImageView shapeSelect4,
      @NonNull TextView shapeSure) {
    this.rootView = rootView;
    this.shapeCancel = shapeCancel;
    this.shapeSelect1 = shapeSelect1;
    this.shapeSelect2 = shapeSelect2;
    this.shapeSelect3 = shapeSelect3;
    this.shapeSelect4 = shapeSelect4;
    this.shapeSure = shapeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the returned root is detached and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params for the root.
    // Attachment is then done manually on the next line.
    View root = inflater.inflate(R.layout.shape_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing
    // resource, which skips the return below.
    missingId: {
      id = R.id.shape_cancel;
      TextView shapeCancel = rootView.findViewById(id);
      if (shapeCancel == null) {
        break missingId;
      }

      id = R.id.shape_select1;
      ImageView shapeSelect1 = rootView.findViewById(id);
      if (shapeSelect1 == null) {
        break missingId;
      }

      id = R.id.shape_select2;
      ImageView shapeSelect2 = rootView.findViewById(id);
      if (shapeSelect2 == null) {
        break missingId;
      }

      id = R.id.shape_select3;
      ImageView shapeSelect3 = rootView.findViewById(id);
      if (shapeSelect3 == null) {
        break missingId;
      }

      id = R.id.shape_select4;
      ImageView shapeSelect4 = rootView.findViewById(id);
      if (shapeSelect4 == null) {
        break missingId;
      }

      id = R.id.shape_sure;
      TextView shapeSure = rootView.findViewById(id);
      if (shapeSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then fails with a ClassCastException.
      return new ShapeDialogBinding((LinearLayout) rootView, shapeCancel, shapeSelect1, shapeSelect2,
          shapeSelect3, shapeSelect4, shapeSure);
    }
    // For example, if shape_select3 is absent, id holds R.id.shape_select3 and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
