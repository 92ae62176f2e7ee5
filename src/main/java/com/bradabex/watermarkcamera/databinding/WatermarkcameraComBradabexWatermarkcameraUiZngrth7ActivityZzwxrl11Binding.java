/*
 * Gives typed access to a layout made of a LinearLayout root and one TextView with ID tv_text.
 * Inflating in either overload leads to bind, which finds tv_text under the root and wraps both
 * views in a new instance. A missing view ends in a NullPointerException that carries the resource
 * name of the ID, and a root of the wrong type ends in a ClassCastException.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent; the
    // parent, when given, still supplies layout params, and attaching follows only on request.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_zngrth7_activity_zzwxrl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZzwxrl11Binding((LinearLayout) rootView, tvText);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
