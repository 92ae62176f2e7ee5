/*
 * Gives typed access to the water_popup_style layout: its root LinearLayout, two nested
 * LinearLayouts, and six TextViews, two for brand styles and four for text styles. Callers get an
 * instance from either inflate overload or from bind on a view that is already inflated, and
 * inflate always finishes in bind. bind looks up all eight children in a fixed order and builds
 * the binding only when each one is present. Otherwise it throws a NullPointerException naming the
 * first ID that was not found. Every field is final and set once in the private constructor.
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

public final class WaterPopupStyleBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, the method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBrandStyle;

  @NonNull
  public final LinearLayout linearWaterStyle;

  @NonNull
  public final TextView popupBrandStyle1;

  @NonNull
  public final TextView popupBrandStyle2;

  @NonNull
  public final TextView popupTextStyle1;

  @NonNull
  public final TextView popupTextStyle2;

  @NonNull
  public final TextView popupTextStyle3;

  @NonNull
  public final TextView popupTextStyle4;

  private WaterPopupStyleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBrandStyle, @NonNull LinearLayout linearWaterStyle,
      @NonNull TextView popupBrandStyle1, @NonNull TextView popupBrandStyle2,
      @NonNull TextView popupTextStyle1, @NonNull TextView popupTextStyle2,
      @NonNull TextView popupTextStyle3, @NonNull TextView popupTextStyle4) {
    this.rootView = rootView;
    this.linearBrandStyle = linearBrandStyle;
    this.linearWaterStyle = linearWaterStyle;
    this.popupBrandStyle1 = popupBrandStyle1;
    this.popupBrandStyle2 = popupBrandStyle2;
    this.popupTextStyle1 = popupTextStyle1;
    this.popupTextStyle2 = popupTextStyle2;
    this.popupTextStyle3 = popupTextStyle3;
    this.popupTextStyle4 = popupTextStyle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterPopupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view comes back detached, and the layout_* attributes
    // on the layout's root element have no parent to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterPopupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, keeps the inflater from attaching; the
    // parent still supplies layout parameters and addView below attaches. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.water_popup_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterPopupStyleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to the
    // failing ID; when all eight lookups succeed, the return leaves the method before the throw.
    missingId: {
      id = R.id.linear_brand_style;
      LinearLayout linearBrandStyle = rootView.findViewById(id);
      if (linearBrandStyle == null) {
        break missingId;
      }

      id = R.id.linear_water_style;
      LinearLayout linearWaterStyle = rootView.findViewById(id);
      if (linearWaterStyle == null) {
        break missingId;
      }

      id = R.id.popup_brand_style1;
      TextView popupBrandStyle1 = rootView.findViewById(id);
      if (popupBrandStyle1 == null) {
        break missingId;
      }

      id = R.id.popup_brand_style2;
      TextView popupBrandStyle2 = rootView.findViewById(id);
      if (popupBrandStyle2 == null) {
        break missingId;
      }

      id = R.id.popup_text_style1;
      TextView popupTextStyle1 = rootView.findViewById(id);
      if (popupTextStyle1 == null) {
        break missingId;
      }

      id = R.id.popup_text_style2;
      TextView popupTextStyle2 = rootView.findViewById(id);
      if (popupTextStyle2 == null) {
        break missingId;
      }

      id = R.id.popup_text_style3;
      TextView popupTextStyle3 = rootView.findViewById(id);
      if (popupTextStyle3 == null) {
        break missingId;
      }

      id = R.id.popup_text_style4;
      TextView popupTextStyle4 = rootView.findViewById(id);
      if (popupTextStyle4 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new WaterPopupStyleBinding((LinearLayout) rootView, linearBrandStyle, linearWaterStyle,
          popupBrandStyle1, popupBrandStyle2, popupTextStyle1, popupTextStyle2, popupTextStyle3,
          popupTextStyle4);
    }
    // The name comes back in package:type/name form, e.g.
    // "com.bradabex.watermarkcamera:id/popup_text_style3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
