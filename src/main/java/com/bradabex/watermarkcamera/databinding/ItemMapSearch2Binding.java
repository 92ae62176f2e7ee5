/*
 * Binds the item_map_search2 layout, a LinearLayout root holding an image view, an
 * AppCompatImageView delete icon and a text view. inflate builds the tree and calls bind. bind
 * resolves each child by ID and stores it in a final field. A missing child makes bind throw with
 * that view's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemMapSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMapImg;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView text;

  private ItemMapSearch2Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemMapImg,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemMapImg = itemMapImg;
    this.ivDelete = ivDelete;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is done by the
    // following addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearch2Binding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order item_map_img, iv_delete, text. id keeps the last ID tried, so
    // a break reports the first view that is absent.
    missingId: {
      id = R.id.item_map_img;
      ImageView itemMapImg = rootView.findViewById(id);
      if (itemMapImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The assignment casts to AppCompatImageView. A plain view of a different type under
      // iv_delete throws ClassCastException rather than returning null.
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemMapSearch2Binding((LinearLayout) rootView, itemMapImg, ivDelete, text);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
