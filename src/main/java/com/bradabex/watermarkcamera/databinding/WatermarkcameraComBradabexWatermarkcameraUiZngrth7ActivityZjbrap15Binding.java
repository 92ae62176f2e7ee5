/*
 * Holds the root LinearLayout and the single TextView tv_text of one layout, so callers can reach
 * that text view without their own lookup. The inflate overloads build the hierarchy and hand it
 * to bind, the one place where the lookup and the construction happen. When tv_text is missing,
 * bind throws a NullPointerException naming it rather than returning a binding with a null field.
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

public final class WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is its own root; the optional parent is used
    // only for layout params before the manual addView.
    View root = inflater.inflate(R.layout.watermarkcamera_com_bradabex_watermarkcamera_ui_zngrth7_activity_zjbrap15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block before construction, with id still set to the ID that
    // was searched for.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is called on a view of another
      // type.
      return new WatermarkcameraComBradabexWatermarkcameraUiZngrth7ActivityZjbrap15Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
