/*
 * Binds the watermark_default_14 layout to its LinearLayout root and four TextViews, looked up in
 * the order address, la, lo, time. Either inflate method builds the tree and hands it to bind. The
 * binding is built only after all four views are found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class WatermarkDefault14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default14Address;

  @NonNull
  public final TextView default14La;

  @NonNull
  public final TextView default14Lo;

  @NonNull
  public final TextView default14Time;

  /**
   * Reached only from bind, after every child has been checked against null.
   */
  private WatermarkDefault14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default14Address, @NonNull TextView default14La,
      @NonNull TextView default14Lo, @NonNull TextView default14Time) {
    this.rootView = rootView;
    this.default14Address = default14Address;
    this.default14La = default14La;
    this.default14Lo = default14Lo;
    this.default14Time = default14Time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in the next step, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.watermark_default_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault14Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure message can name it.
    int id;
    missingId: {
      id = R.id.default_14_address;
      TextView default14Address = rootView.findViewById(id);
      if (default14Address == null) {
        break missingId;
      }

      id = R.id.default_14_la;
      TextView default14La = rootView.findViewById(id);
      if (default14La == null) {
        break missingId;
      }

      id = R.id.default_14_lo;
      TextView default14Lo = rootView.findViewById(id);
      if (default14Lo == null) {
        break missingId;
      }

      id = R.id.default_14_time;
      TextView default14Time = rootView.findViewById(id);
      if (default14Time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WatermarkDefault14Binding((LinearLayout) rootView, default14Address, default14La,
          default14Lo, default14Time);
    }
    // Converts the numeric ID of the lookup that broke out, such as R.id.default_14_la, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
