/*
 * Turns a LinearLayout-rooted layout into an object holding its root and its only TextView,
 * tv_text. Each inflate overload creates the views and forwards to bind; bind is also the entry
 * point for an existing hierarchy. A missing tv_text makes bind throw a NullPointerException with
 * the ID's resource name, and a root that is not a LinearLayout fails the cast.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stays detached and receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; if the inflater attached the view itself it would
    // return the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_zngrth7_activity_zfjhos18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, control leaves the block with id still holding R.id.tv_text,
    // so the error names that view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZfjhos18Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
