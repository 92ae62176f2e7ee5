/*
 * Binds the water_edit_dialog layout: a LinearLayout named linear_pop and a RecyclerView named
 * recycler_pop, both found by id under a LinearLayout root. Callers inflate through either factory
 * method or pass an already inflated view to bind. The binding only holds references; it sets no
 * adapter or layout manager on the RecyclerView.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WaterEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through findViewById, which also matches the root itself if the root carries the
   * linear_pop id.
   */
  @NonNull
  public final LinearLayout linearPop;

  @NonNull
  public final RecyclerView recyclerPop;

  private WaterEditDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearPop,
      @NonNull RecyclerView recyclerPop) {
    this.rootView = rootView;
    this.linearPop = linearPop;
    this.recyclerPop = recyclerPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent relies on a non-null parent for the add below.
    View root = inflater.inflate(R.layout.water_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, linear_pop then recycler_pop, decides which name appears in the
      // exception when both are missing.
      id = R.id.linear_pop;
      LinearLayout linearPop = rootView.findViewById(id);
      if (linearPop == null) {
        break missingId;
      }

      id = R.id.recycler_pop;
      RecyclerView recyclerPop = rootView.findViewById(id);
      if (recyclerPop == null) {
        break missingId;
      }

      return new WaterEditDialogBinding((LinearLayout) rootView, linearPop, recyclerPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
