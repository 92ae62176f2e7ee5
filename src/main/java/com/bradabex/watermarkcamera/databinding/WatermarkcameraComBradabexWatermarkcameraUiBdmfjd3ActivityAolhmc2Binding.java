/*
 * Provides a typed, non-null handle to the single TextView with ID tv_text in its layout, together
 * with the layout's LinearLayout root. The inflate overloads create the tree and call bind. bind
 * either finds tv_text anywhere under the root or throws an exception naming the missing ID.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding(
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
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply layout params suited to that
    // parent. The attach, if requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_bdmfjd3_activity_aolhmc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding bind(
      @NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after tv_text is found, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new WatermarkcameraComBradabexWatermarkcameraUiBdmfjd3ActivityAolhmc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
