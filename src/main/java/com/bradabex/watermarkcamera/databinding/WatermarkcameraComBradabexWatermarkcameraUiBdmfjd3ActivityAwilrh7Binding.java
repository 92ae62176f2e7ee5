/*
 * Holds typed, non-null access to the TextView tv_text of its layout and to the LinearLayout at
 * the root of that layout. Each inflate overload builds the tree and forwards it to bind, which is
 * the only route to the private constructor. An instance therefore exists only when tv_text was
 * found.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent layout params, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_bdmfjd3_activity_awilrh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding bind(
      @NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens here, after the lookup. If tv_text is present
      // but the root is of a different type, this throws ClassCastException.
      return new WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAwilrh7Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // tv_text is the only ID tried, so this message can name nothing else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
