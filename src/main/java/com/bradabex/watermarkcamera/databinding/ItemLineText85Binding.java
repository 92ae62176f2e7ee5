/*
 * Binds the item_line_text_85 layout, a LinearLayout root holding one image view and two text
 * views. The two inflate methods create the view tree and hand it to bind. bind looks up each
 * child by ID and stores it in a final field, so callers reach the views without repeated lookups.
 * Each view tree needs inflate or bind only once.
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

public final class ItemLineText85Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView item85Img;

  @NonNull
  public final TextView item85Title;

  @NonNull
  public final TextView item85Value;

  private ItemLineText85Binding(@NonNull LinearLayout rootView, @NonNull ImageView item85Img,
      @NonNull TextView item85Title, @NonNull TextView item85Value) {
    this.rootView = rootView;
    this.item85Img = item85Img;
    this.item85Title = item85Title;
    this.item85Value = item85Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText85Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText85Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is passed so the inflater still takes layout parameters from parent but
    // does not add the view. Adding is then done here, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_line_text_85, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText85Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. When a break leaves the block, id names the first
    // view not found, checked in the order img, title, value.
    missingId: {
      id = R.id.item_85_img;
      ImageView item85Img = rootView.findViewById(id);
      if (item85Img == null) {
        break missingId;
      }

      id = R.id.item_85_title;
      TextView item85Title = rootView.findViewById(id);
      if (item85Title == null) {
        break missingId;
      }

      id = R.id.item_85_value;
      TextView item85Value = rootView.findViewById(id);
      if (item85Value == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemLineText85Binding((LinearLayout) rootView, item85Img, item85Title,
          item85Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
