/*
 * Binds the watermark_default_17_1 layout, holding its LinearLayout root and seven TextViews. Both
 * inflate overloads inflate that resource and pass the tree to bind. bind checks each ID in turn
 * and builds the binding only when all of them are present. A missing view ends the lookup at
 * once, and the NullPointerException names that view's resource. Six of the IDs use the
 * default_17_1 prefix, while the title is found by R.id.default17_title.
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

public final class WatermarkDefault171Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default171Address;

  @NonNull
  public final TextView default171AddressTit;

  @NonNull
  public final TextView default171Lola;

  @NonNull
  public final TextView default171LolaTit;

  @NonNull
  public final TextView default171Time;

  @NonNull
  public final TextView default171Weather;

  /**
   * Looked up under R.id.default17_title, the last of the seven checks in bind. It is reported as
   * missing only when the six other views were all found.
   */
  @NonNull
  public final TextView default17Title;

  /**
   * Private, so the only way to get an instance is through bind with all seven views already
   * resolved.
   */
  private WatermarkDefault171Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default171Address, @NonNull TextView default171AddressTit,
      @NonNull TextView default171Lola, @NonNull TextView default171LolaTit,
      @NonNull TextView default171Time, @NonNull TextView default171Weather,
      @NonNull TextView default17Title) {
    this.rootView = rootView;
    this.default171Address = default171Address;
    this.default171AddressTit = default171AddressTit;
    this.default171Lola = default171Lola;
    this.default171LolaTit = default171LolaTit;
    this.default171Time = default171Time;
    this.default171Weather = default171Weather;
    this.default17Title = default17Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault171Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault171Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds from R.layout.watermark_default_17_1 with attach set to false. The parent, when
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.watermark_default_17_1, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault171Binding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. Normal completion leaves through the return inside, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.default_17_1_address;
      TextView default171Address = rootView.findViewById(id);
      if (default171Address == null) {
        break missingId;
      }

      id = R.id.default_17_1_address_tit;
      TextView default171AddressTit = rootView.findViewById(id);
      if (default171AddressTit == null) {
        break missingId;
      }

      id = R.id.default_17_1_lola;
      TextView default171Lola = rootView.findViewById(id);
      if (default171Lola == null) {
        break missingId;
      }

      id = R.id.default_17_1_lola_tit;
      TextView default171LolaTit = rootView.findViewById(id);
      if (default171LolaTit == null) {
        break missingId;
      }

      id = R.id.default_17_1_time;
      TextView default171Time = rootView.findViewById(id);
      if (default171Time == null) {
        break missingId;
      }

      id = R.id.default_17_1_weather;
      TextView default171Weather = rootView.findViewById(id);
      if (default171Weather == null) {
        break missingId;
      }

      // Example: a tree with all six default_17_1 views but no default17_title breaks here, and
      // the exception message names default17_title.
      id = R.id.default17_title;
      TextView default17Title = rootView.findViewById(id);
      if (default17Title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // every child was found.
      return new WatermarkDefault171Binding((LinearLayout) rootView, default171Address,
          default171AddressTit, default171Lola, default171LolaTit, default171Time, default171Weather,
          default17Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
