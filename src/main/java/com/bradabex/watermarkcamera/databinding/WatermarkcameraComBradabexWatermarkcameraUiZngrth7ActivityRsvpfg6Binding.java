/*
 * Wraps a layout with a LinearLayout root and keeps a typed reference to its one TextView,
 * tv_text. Both inflate overloads pass the new hierarchy to bind, which performs the single lookup
 * and calls the private constructor. A root without tv_text makes bind throw a
 * NullPointerException carrying the resource name of the missing ID.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but returns the layout
    // root itself, which is what bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_zngrth7_activity_rsvpfg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup skips construction and leaves id pointing at the
    // missing view for the message.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root view of any type other than LinearLayout fails this cast with ClassCastException.
      return new WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRsvpfg6Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
