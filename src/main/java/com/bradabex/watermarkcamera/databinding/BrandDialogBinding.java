/*
 * Binds the brand dialog's layout, with three TextView actions and its LinearLayout root, to final
 * typed fields. inflate builds the view and calls bind. bind checks the three child ids and then
 * exposes the root itself as weatherLinear, so that field and getRoot return the same object.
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

public final class BrandDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeBrand;

  @NonNull
  public final TextView changeSetting;

  @NonNull
  public final TextView exit;

  /**
   * Not a child view: bind assigns the root here, so this always refers to the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout weatherLinear;

  private BrandDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView changeBrand,
      @NonNull TextView changeSetting, @NonNull TextView exit,
      @NonNull LinearLayout weatherLinear) {
    this.rootView = rootView;
    this.changeBrand = changeBrand;
    this.changeSetting = changeSetting;
    this.exit = exit;
    this.weatherLinear = weatherLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because the root is added to it
   * by hand.
   */
  @NonNull
  public static BrandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only the three TextView ids are checked. weatherLinear needs no lookup, so it can never be
    // the id named in the error.
    missingId: {
      id = R.id.change_brand;
      TextView changeBrand = rootView.findViewById(id);
      if (changeBrand == null) {
        break missingId;
      }

      id = R.id.change_setting;
      TextView changeSetting = rootView.findViewById(id);
      if (changeSetting == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // The root is cast and reused instead of being looked up. The root must therefore be a
      // LinearLayout, or a ClassCastException is thrown here.
      LinearLayout weatherLinear = (LinearLayout) rootView;

      return new BrandDialogBinding((LinearLayout) rootView, changeBrand, changeSetting, exit,
          weatherLinear);
    }
    // id is one of change_brand, change_setting or exit, whichever was first missing in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
