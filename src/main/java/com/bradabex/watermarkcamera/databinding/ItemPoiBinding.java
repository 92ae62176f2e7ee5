/*
 * Binds the item_poi layout, a LinearLayout root holding an ImageView and two TextViews. inflate
 * creates the view tree and calls bind, which looks up iv_collect, text and text2 in that order.
 * bind throws with the name of the first one missing, so a returned binding has all three set.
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

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView text;

  /**
   * text and text2 are separate ids, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextView text2;

  private ItemPoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root its layout params; passing false keeps root as the item view,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemPoiBinding((LinearLayout) rootView, ivCollect, text, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
