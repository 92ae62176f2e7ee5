/*
 * Gives typed access to the views of the popup_save_image layout: a LinearLayout root, three
 * ImageViews and a TextView. Both inflate overloads end in bind. bind looks up each child by id
 * and throws an exception that names the first id it cannot find. Only when every lookup succeeds
 * does it call the private constructor, so an instance never holds a null view.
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

public final class PopupSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igArt1;

  @NonNull
  public final ImageView igArt2;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the root view itself, not a child found by id, so layoutMain and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvContactKf;

  private PopupSaveImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView igArt1,
      @NonNull ImageView igArt2, @NonNull ImageView ivClose, @NonNull LinearLayout layoutMain,
      @NonNull TextView tvContactKf) {
    this.rootView = rootView;
    this.igArt1 = igArt1;
    this.igArt2 = igArt2;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.tvContactKf = tvContactKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a hierarchy,
    // and layout_ attributes on the XML root have no parent to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view. Attaching happens separately below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaveImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failing id.
    // Reaching the return requires every lookup to succeed.
    missingId: {
      id = R.id.ig_art_1;
      ImageView igArt1 = rootView.findViewById(id);
      if (igArt1 == null) {
        break missingId;
      }

      id = R.id.ig_art_2;
      ImageView igArt2 = rootView.findViewById(id);
      if (igArt2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is done here. A root that is not a LinearLayout throws ClassCastException at
      // this cast, before tv_contact_kf is checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_contact_kf;
      TextView tvContactKf = rootView.findViewById(id);
      if (tvContactKf == null) {
        break missingId;
      }

      return new PopupSaveImageBinding((LinearLayout) rootView, igArt1, igArt2, ivClose,
          layoutMain, tvContactKf);
    }
    // Turns the numeric id into its full resource name. If iv_close is absent, for example, the
    // message ends in the package-qualified name ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
