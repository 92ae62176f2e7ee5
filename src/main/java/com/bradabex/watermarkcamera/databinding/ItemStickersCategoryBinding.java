/*
 * Binds the item_stickers_category layout: a RelativeLayout root with two TextViews, tv_stickers
 * and tv_stickers_separate. inflate always routes through bind, and bind refuses to build a
 * partial object, so callers can use both text fields without null checks. Passing a parent with
 * attachToParent false lets the parent provide layout params while leaving attachment to the
 * caller.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemStickersCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStickers;

  @NonNull
  public final TextView tvStickersSeparate;

  private ItemStickersCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStickers, @NonNull TextView tvStickersSeparate) {
    this.rootView = rootView;
    this.tvStickers = tvStickers;
    this.tvStickersSeparate = tvStickersSeparate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding to parent afterwards means the returned binding's root is the
    // layout root, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_stickers_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickersCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first missing id, so each call reports at most one
    // absent view.
    missingId: {
      TextView tvStickers = rootView.findViewById(R.id.tv_stickers);
      if (tvStickers == null) {
        id = R.id.tv_stickers;
        break missingId;
      }

      TextView tvStickersSeparate = rootView.findViewById(R.id.tv_stickers_separate);
      if (tvStickersSeparate == null) {
        id = R.id.tv_stickers_separate;
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast can still throw ClassCastException
      // if a view of another type was passed in.
      return new ItemStickersCategoryBinding((RelativeLayout) rootView, tvStickers,
              tvStickersSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
