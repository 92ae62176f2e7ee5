/*
 * Binds the watermark_default_16 layout to typed references: four TextViews and two plain Views
 * under a LinearLayout root. inflate creates the tree, adds it to a parent if asked, and hands it
 * to bind. bind resolves the six IDs one at a time. Only a tree that contains all six yields a
 * binding; the first missing ID ends the search with a NullPointerException.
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

public final class WatermarkDefault16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default16Address;

  @NonNull
  public final TextView default16Custom;

  @NonNull
  public final TextView default16Lola;

  @NonNull
  public final TextView default16Time;

  /**
   * Declared as a plain View, so bind accepts any view class with this ID without a cast failure.
   */
  @NonNull
  public final View default16View1;

  @NonNull
  public final View default16View2;

  private WatermarkDefault16Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default16Address, @NonNull TextView default16Custom,
      @NonNull TextView default16Lola, @NonNull TextView default16Time, @NonNull View default16View1,
      @NonNull View default16View2) {
    this.rootView = rootView;
    this.default16Address = default16Address;
    this.default16Custom = default16Custom;
    this.default16Lola = default16Lola;
    this.default16Time = default16Time;
    this.default16View1 = default16View1;
    this.default16View2 = default16View2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout parameters and no attaching.
   */
  @NonNull
  public static WatermarkDefault16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.watermark_default_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault16Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides only which missing ID gets reported. If both default_16_custom and
    // default_16_view2 are absent, the message names default_16_custom, because it is checked
    // first.
    missingId: {
      id = R.id.default_16_address;
      TextView default16Address = rootView.findViewById(id);
      if (default16Address == null) {
        break missingId;
      }

      id = R.id.default_16_custom;
      TextView default16Custom = rootView.findViewById(id);
      if (default16Custom == null) {
        break missingId;
      }

      id = R.id.default_16_lola;
      TextView default16Lola = rootView.findViewById(id);
      if (default16Lola == null) {
        break missingId;
      }

      id = R.id.default_16_time;
      TextView default16Time = rootView.findViewById(id);
      if (default16Time == null) {
        break missingId;
      }

      id = R.id.default_16_view1;
      View default16View1 = rootView.findViewById(id);
      if (default16View1 == null) {
        break missingId;
      }

      id = R.id.default_16_view2;
      View default16View2 = rootView.findViewById(id);
      if (default16View2 == null) {
        break missingId;
      }

      // All six references are non-null by this point. The root is cast rather than looked up, so
      // a non-LinearLayout root throws ClassCastException.
      return new WatermarkDefault16Binding((LinearLayout) rootView, default16Address,
          default16Custom, default16Lola, default16Time, default16View1, default16View2);
    }
    // Reached only through a break. id still holds the failed lookup's ID, which is turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
