/*
 * Binds the custom brand layout to typed references for two text views and two relative layouts,
 * and exposes the root itself as llBrand. Both inflate forms hand the inflated root to bind, which
 * finds the four children by id and throws naming the first one it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutCustomBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root LinearLayout here, so llBrand and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final TextView zoomType1;

  @NonNull
  public final TextView zoomType2;

  @NonNull
  public final RelativeLayout zoomTypeRl1;

  @NonNull
  public final RelativeLayout zoomTypeRl2;

  private LayoutCustomBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBrand,
      @NonNull TextView zoomType1, @NonNull TextView zoomType2, @NonNull RelativeLayout zoomTypeRl1,
      @NonNull RelativeLayout zoomTypeRl2) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.zoomType1 = zoomType1;
    this.zoomType2 = zoomType2;
    this.zoomTypeRl1 = zoomTypeRl1;
    this.zoomTypeRl2 = zoomTypeRl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. When
    // attachToParent is true, a non-null parent is still needed for addView.
    View root = inflater.inflate(R.layout.layout_custom_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is looked up.
      LinearLayout llBrand = (LinearLayout) rootView;

      id = R.id.zoom_type1;
      TextView zoomType1 = rootView.findViewById(id);
      if (zoomType1 == null) {
        break missingId;
      }

      id = R.id.zoom_type2;
      TextView zoomType2 = rootView.findViewById(id);
      if (zoomType2 == null) {
        break missingId;
      }

      id = R.id.zoom_type_rl1;
      RelativeLayout zoomTypeRl1 = rootView.findViewById(id);
      if (zoomTypeRl1 == null) {
        break missingId;
      }

      id = R.id.zoom_type_rl2;
      RelativeLayout zoomTypeRl2 = rootView.findViewById(id);
      if (zoomTypeRl2 == null) {
        break missingId;
      }

      return new LayoutCustomBrandBinding((LinearLayout) rootView, llBrand, zoomType1, zoomType2,
          zoomTypeRl1, zoomTypeRl2);
    }
    // Only a failed lookup reaches this point. id still holds the zoom-type view that was null,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
