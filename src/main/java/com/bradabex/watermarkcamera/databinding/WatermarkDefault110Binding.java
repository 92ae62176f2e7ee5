/*
 * Binds the watermark_default_110 layout: a root LinearLayout holding three TextViews (address,
 * hb, time) and a nested LinearLayout. inflate builds the view tree and passes it to bind. bind
 * finds the four children by ID and constructs the binding only if every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first ID that was
 * not found.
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

public final class WatermarkDefault110Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default110Address;

  @NonNull
  public final TextView default110Hb;

  @NonNull
  public final TextView default110Time;

  @NonNull
  public final LinearLayout linear110Width;

  private WatermarkDefault110Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default110Address, @NonNull TextView default110Hb,
      @NonNull TextView default110Time, @NonNull LinearLayout linear110Width) {
    this.rootView = rootView;
    this.default110Address = default110Address;
    this.default110Hb = default110Hb;
    this.default110Time = default110Time;
    this.linear110Width = linear110Width;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault110Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_default_110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault110Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID name.
    int id;
    // id is set before each findViewById so that, when a lookup returns null and breaks out, the
    // throw below reports that exact ID.
    missingId: {
      id = R.id.default_110_address;
      TextView default110Address = rootView.findViewById(id);
      if (default110Address == null) {
        break missingId;
      }

      id = R.id.default_110_hb;
      TextView default110Hb = rootView.findViewById(id);
      if (default110Hb == null) {
        break missingId;
      }

      id = R.id.default_110_time;
      TextView default110Time = rootView.findViewById(id);
      if (default110Time == null) {
        break missingId;
      }

      id = R.id.linear_110_width;
      LinearLayout linear110Width = rootView.findViewById(id);
      if (linear110Width == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root given to bind is not a LinearLayout.
      return new WatermarkDefault110Binding((LinearLayout) rootView, default110Address,
          default110Hb, default110Time, linear110Width);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
