/*
 * Binds the empty-state item: a LinearLayout root holding one TextView, exposed as tvRefresh.
 * inflate creates the tree and calls bind. bind finds that view by ID or throws an exception
 * naming the ID, so a returned instance holds both references.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemWatermarkDatabaseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefresh;

  private ItemWatermarkDatabaseEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkDatabaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkDatabaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the call returns the item root for bind.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watermark_database_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkDatabaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new ItemWatermarkDatabaseEmptyBinding((LinearLayout) rootView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
