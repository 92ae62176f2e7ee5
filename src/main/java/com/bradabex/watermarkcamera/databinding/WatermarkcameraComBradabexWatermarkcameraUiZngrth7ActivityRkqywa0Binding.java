/*
 * Inflates or wraps one layout whose root is a LinearLayout and exposes its single TextView, ID
 * tv_text, as a typed field. Both inflate overloads end in bind, which looks the view up and
 * builds the instance. If the layout lacks tv_text, bind throws a NullPointerException that names
 * the missing ID.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params; with
    // attaching done separately, bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_zngrth7_activity_rkqywa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding bind(@NonNull View rootView) {
    int id;
    // On the first missing view the labeled block exits early, leaving id set to that view's ID
    // for the error message below.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityRkqywa0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
