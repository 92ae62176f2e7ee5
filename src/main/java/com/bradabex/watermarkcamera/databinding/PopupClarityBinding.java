/*
 * Binds the popup_clarity layout to a holder of four image views, igArt1 to igArt3 and ivTop,
 * under a LinearLayout root. inflate creates the view tree and hands it to bind, which looks up
 * each image by id and either builds the holder or throws naming the missing id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopupClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igArt1;

  @NonNull
  public final ImageView igArt2;

  @NonNull
  public final ImageView igArt3;

  @NonNull
  public final ImageView ivTop;

  private PopupClarityBinding(@NonNull LinearLayout rootView, @NonNull ImageView igArt1,
      @NonNull ImageView igArt2, @NonNull ImageView igArt3, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.igArt1 = igArt1;
    this.igArt2 = igArt2;
    this.igArt3 = igArt3;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is only sized against parent. The addView below does
    // the attaching, so it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClarityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order ig_art_1, ig_art_2, ig_art_3, iv_top. The first null ends the block
    // with id still holding that lookup's value, and later views are not searched.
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

      id = R.id.ig_art_3;
      ImageView igArt3 = rootView.findViewById(id);
      if (igArt3 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupClarityBinding((LinearLayout) rootView, igArt1, igArt2, igArt3, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
