/*
 * Binds the layout_collection_pop resource to two TextView fields and its LinearLayout root.
 * inflate builds the tree and hands it to bind, which finds both ids once and keeps them for the
 * life of the instance.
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

public final class LayoutCollectionPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectWater;

  @NonNull
  public final TextView saveWater;

  private LayoutCollectionPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectWater, @NonNull TextView saveWater) {
    this.rootView = rootView;
    this.collectWater = collectWater;
    this.saveWater = saveWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and attaching happens below. Asking to
    // attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_collection_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionPopBinding bind(@NonNull View rootView) {
    int id;
    // collect_water is checked before save_water, so if both are missing the exception names
    // collect_water.
    missingId: {
      id = R.id.collect_water;
      TextView collectWater = rootView.findViewById(id);
      if (collectWater == null) {
        break missingId;
      }

      id = R.id.save_water;
      TextView saveWater = rootView.findViewById(id);
      if (saveWater == null) {
        break missingId;
      }

      // Reaching this line means both views were found, but the root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCollectionPopBinding((LinearLayout) rootView, collectWater, saveWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
