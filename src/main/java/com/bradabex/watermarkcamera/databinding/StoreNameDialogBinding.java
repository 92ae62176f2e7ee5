/*
 * Binds the store_name_dialog layout, exposing its RecyclerView list, a close ImageView and a
 * confirm TextView under a LinearLayout root. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three children by id in that order and either returns a
 * fully populated instance or throws an exception naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class StoreNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only looks this view up by id and sets no adapter or layout manager, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerStore;

  @NonNull
  public final ImageView storeClose;

  @NonNull
  public final TextView storeSure;

  private StoreNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerStore, @NonNull ImageView storeClose,
      @NonNull TextView storeSure) {
    this.rootView = rootView;
    this.recyclerStore = recyclerStore;
    this.storeClose = storeClose;
    this.storeSure = storeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens separately. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.store_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreNameDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_store;
      RecyclerView recyclerStore = rootView.findViewById(id);
      if (recyclerStore == null) {
        break missingId;
      }

      id = R.id.store_close;
      ImageView storeClose = rootView.findViewById(id);
      if (storeClose == null) {
        break missingId;
      }

      id = R.id.store_sure;
      TextView storeSure = rootView.findViewById(id);
      if (storeSure == null) {
        break missingId;
      }

      return new StoreNameDialogBinding((LinearLayout) rootView, recyclerStore, storeClose,
          storeSure);
    }
    // Control reaches this line only through a break, so id is the resource of the lookup that
    // returned null, for example R.id.store_close if the list was found but the close image was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
