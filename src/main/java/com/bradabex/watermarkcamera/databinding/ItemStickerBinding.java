/*
 * Binds the item_sticker layout, a RelativeLayout root holding one ImageView, img_sticker.
 * Instances come only from bind, reached either directly or through the inflate overloads, so
 * imgSticker is never null on a constructed object.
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

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSticker;

  private ItemStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSticker) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and does not attach, which leaves adding
    // the root to a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit: a missing img_sticker sets id
    // and breaks to the throw.
    missingId: {
      ImageView imgSticker = rootView.findViewById(R.id.img_sticker);
      if (imgSticker == null) {
        id = R.id.img_sticker;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the return type of getRoot.
      return new ItemStickerBinding((RelativeLayout) rootView, imgSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
