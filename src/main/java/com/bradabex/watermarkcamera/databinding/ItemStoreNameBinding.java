/*
 * Binds the item_store_name layout: a RelativeLayout root with the TextViews item_store_score and
 * item_store_title and the ImageView item_store_sel. The inflate overloads create the view tree
 * and delegate to bind. bind checks the three children in a fixed order and either returns a fully
 * populated binding or throws, naming the first child it could not find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemStoreNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemStoreScore;

  @NonNull
  public final ImageView itemStoreSel;

  @NonNull
  public final TextView itemStoreTitle;

  private ItemStoreNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemStoreScore,
      @NonNull ImageView itemStoreSel, @NonNull TextView itemStoreTitle) {
    this.rootView = rootView;
    this.itemStoreScore = itemStoreScore;
    this.itemStoreSel = itemStoreSel;
    this.itemStoreTitle = itemStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to resolve layout params during inflation; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.item_store_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreNameBinding bind(@NonNull View rootView) {
    int id;
    // The order is score, sel, title; if sel and title are both absent, id ends as
    // R.id.item_store_sel and title is never looked up.
    missingId: {
      TextView itemStoreScore = rootView.findViewById(R.id.item_store_score);
      if (itemStoreScore == null) {
        id = R.id.item_store_score;
        break missingId;
      }

      ImageView itemStoreSel = rootView.findViewById(R.id.item_store_sel);
      if (itemStoreSel == null) {
        id = R.id.item_store_sel;
        break missingId;
      }

      TextView itemStoreTitle = rootView.findViewById(R.id.item_store_title);
      if (itemStoreTitle == null) {
        id = R.id.item_store_title;
        break missingId;
      }

      // The constructor takes the children in the same score, sel, title order used for the
      // lookups and fields.
      return new ItemStoreNameBinding((RelativeLayout) rootView, itemStoreScore, itemStoreSel,
              itemStoreTitle);
    }
    // The id of the first missing view is converted to its resource entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
