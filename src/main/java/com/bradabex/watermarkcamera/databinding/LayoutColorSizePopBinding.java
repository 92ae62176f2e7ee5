/*
 * Binds the color-and-size popup layout to typed references, so callers reach its seek bars,
 * recycler lists, text labels and row containers without looking each one up. Callers get an
 * instance from either inflate overload, which inflates the layout and hands its root to bind, or
 * by calling bind on a view tree already inflated from the same layout. bind resolves the children
 * by id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws, naming the first missing id. The instance holds just the references found at bind time
 * and no other state.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one view tree passed to bind, and a different tree needs a new instance.
 */
public final class LayoutColorSizePopBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the given root to LinearLayout and stores it here, so a root of any
   * other type fails inside bind instead of later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextSeekBar addressSizeSeekBar;

  @NonNull
  public final TextSeekBar bgSeekBar;

  @NonNull
  public final TextSeekBar bottomSeekBar;

  @NonNull
  public final RecyclerView colorRc;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout colorSizeLayout;

  @NonNull
  public final LinearLayout colorSizeSetting;

  @NonNull
  public final LinearLayout linearAddressSize;

  @NonNull
  public final LinearLayout linearBgStyle;

  @NonNull
  public final LinearLayout linearBottomStyle;

  @NonNull
  public final LinearLayout linearSetWidth;

  @NonNull
  public final LinearLayout linearTitleStyle;

  @NonNull
  public final LinearLayout linearWaterColor1;

  @NonNull
  public final LinearLayout linearWaterColor2;

  @NonNull
  public final LinearLayout linearWaterColor3;

  @NonNull
  public final LinearLayout linearWaterColor4;

  @NonNull
  public final LinearLayout linearWaterPopup;

  @NonNull
  public final TextView popupTextColor;

  @NonNull
  public final TextSeekBar sizeSeekBar;

  @NonNull
  public final RecyclerView theme1Rc;

  @NonNull
  public final TextView theme1Tv;

  @NonNull
  public final RecyclerView themeRc;

  @NonNull
  public final TextView themeTv;

  @NonNull
  public final RecyclerView titleRc;

  @NonNull
  public final TextSeekBar titleSeekBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView transparency;

  @NonNull
  public final TextSeekBar widthSeekBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * against the same tree. The constructor just stores each reference.
   */
  private LayoutColorSizePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextSeekBar addressSizeSeekBar, @NonNull TextSeekBar bgSeekBar,
      @NonNull TextSeekBar bottomSeekBar, @NonNull RecyclerView colorRc,
      @NonNull LinearLayout colorSizeLayout, @NonNull LinearLayout colorSizeSetting,
      @NonNull LinearLayout linearAddressSize, @NonNull LinearLayout linearBgStyle,
      @NonNull LinearLayout linearBottomStyle, @NonNull LinearLayout linearSetWidth,
      @NonNull LinearLayout linearTitleStyle, @NonNull LinearLayout linearWaterColor1,
      @NonNull LinearLayout linearWaterColor2, @NonNull LinearLayout linearWaterColor3,
      @NonNull LinearLayout linearWaterColor4, @NonNull LinearLayout linearWaterPopup,
      @NonNull TextView popupTextColor, @NonNull TextSeekBar sizeSeekBar,
      @NonNull RecyclerView theme1Rc, @NonNull TextView theme1Tv, @NonNull RecyclerView themeRc,
      @NonNull TextView themeTv, @NonNull RecyclerView titleRc, @NonNull TextSeekBar titleSeekBar,
      @NonNull TextView titleTv, @NonNull TextView transparency, @NonNull TextSeekBar widthSeekBar) {
    this.rootView = rootView;
    this.addressSizeSeekBar = addressSizeSeekBar;
    this.bgSeekBar = bgSeekBar;
    this.bottomSeekBar = bottomSeekBar;
    this.colorRc = colorRc;
    this.colorSizeLayout = colorSizeLayout;
    this.colorSizeSetting = colorSizeSetting;
    this.linearAddressSize = linearAddressSize;
    this.linearBgStyle = linearBgStyle;
    this.linearBottomStyle = linearBottomStyle;
    this.linearSetWidth = linearSetWidth;
    this.linearTitleStyle = linearTitleStyle;
    this.linearWaterColor1 = linearWaterColor1;
    this.linearWaterColor2 = linearWaterColor2;
    this.linearWaterColor3 = linearWaterColor3;
    this.linearWaterColor4 = linearWaterColor4;
    this.linearWaterPopup = linearWaterPopup;
    this.popupTextColor = popupTextColor;
    this.sizeSeekBar = sizeSeekBar;
    this.theme1Rc = theme1Rc;
    this.theme1Tv = theme1Tv;
    this.themeRc = themeRc;
    this.themeTv = themeTv;
    this.titleRc = titleRc;
    this.titleSeekBar = titleSeekBar;
    this.titleTv = titleTv;
    this.transparency = transparency;
    this.widthSeekBar = widthSeekBar;
  }

  /**
   * Returns the top view of the bound tree. For a tree from the one-argument inflate, this view
   * has no parent yet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutColorSizePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater even when attaching, so inflate returns the new layout root
   * rather than the parent, which bind needs. The parent is still used to build layout params. A
   * true attachToParent with a null parent throws NullPointerException at addView, so that case
   * requires a parent.
   */
  @NonNull
  public static LayoutColorSizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_color_size_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in declaration order and stops at the first null, so later
   * ids are never checked. findViewById searches the whole subtree, so rootView must be the root
   * of this layout or a tree holding every id.
   */
  @NonNull
  public static LayoutColorSizePopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A normal pass returns from inside this block, so the statements after it run only when some
    // lookup failed.
    missingId: {
      id = R.id.address_size_seekBar;
      TextSeekBar addressSizeSeekBar = rootView.findViewById(id);
      if (addressSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.bg_seekBar;
      TextSeekBar bgSeekBar = rootView.findViewById(id);
      if (bgSeekBar == null) {
        break missingId;
      }

      id = R.id.bottom_seekBar;
      TextSeekBar bottomSeekBar = rootView.findViewById(id);
      if (bottomSeekBar == null) {
        break missingId;
      }

      id = R.id.colorRc;
      RecyclerView colorRc = rootView.findViewById(id);
      if (colorRc == null) {
        break missingId;
      }

      // The root is reused as colorSizeLayout with no lookup or null check. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout colorSizeLayout = (LinearLayout) rootView;

      id = R.id.colorSizeSetting;
      LinearLayout colorSizeSetting = rootView.findViewById(id);
      if (colorSizeSetting == null) {
        break missingId;
      }

      id = R.id.linear_address_size;
      LinearLayout linearAddressSize = rootView.findViewById(id);
      if (linearAddressSize == null) {
        break missingId;
      }

      id = R.id.linear_bg_style;
      LinearLayout linearBgStyle = rootView.findViewById(id);
      if (linearBgStyle == null) {
        break missingId;
      }

      id = R.id.linear_bottom_style;
      LinearLayout linearBottomStyle = rootView.findViewById(id);
      if (linearBottomStyle == null) {
        break missingId;
      }

      id = R.id.linear_set_width;
      LinearLayout linearSetWidth = rootView.findViewById(id);
      if (linearSetWidth == null) {
        break missingId;
      }

      id = R.id.linear_title_style;
      LinearLayout linearTitleStyle = rootView.findViewById(id);
      if (linearTitleStyle == null) {
        break missingId;
      }

      id = R.id.linear_water_color1;
      LinearLayout linearWaterColor1 = rootView.findViewById(id);
      if (linearWaterColor1 == null) {
        break missingId;
      }

      id = R.id.linear_water_color2;
      LinearLayout linearWaterColor2 = rootView.findViewById(id);
      if (linearWaterColor2 == null) {
        break missingId;
      }

      id = R.id.linear_water_color3;
      LinearLayout linearWaterColor3 = rootView.findViewById(id);
      if (linearWaterColor3 == null) {
        break missingId;
      }

      id = R.id.linear_water_color4;
      LinearLayout linearWaterColor4 = rootView.findViewById(id);
      if (linearWaterColor4 == null) {
        break missingId;
      }

      id = R.id.linear_water_popup;
      LinearLayout linearWaterPopup = rootView.findViewById(id);
      if (linearWaterPopup == null) {
        break missingId;
      }

      id = R.id.popup_text_color;
      TextView popupTextColor = rootView.findViewById(id);
      if (popupTextColor == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      TextSeekBar sizeSeekBar = rootView.findViewById(id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.theme1Rc;
      RecyclerView theme1Rc = rootView.findViewById(id);
      if (theme1Rc == null) {
        break missingId;
      }

      id = R.id.theme1_tv;
      TextView theme1Tv = rootView.findViewById(id);
      if (theme1Tv == null) {
        break missingId;
      }

      id = R.id.themeRc;
      RecyclerView themeRc = rootView.findViewById(id);
      if (themeRc == null) {
        break missingId;
      }

      id = R.id.theme_tv;
      TextView themeTv = rootView.findViewById(id);
      if (themeTv == null) {
        break missingId;
      }

      id = R.id.titleRc;
      RecyclerView titleRc = rootView.findViewById(id);
      if (titleRc == null) {
        break missingId;
      }

      id = R.id.title_seekBar;
      TextSeekBar titleSeekBar = rootView.findViewById(id);
      if (titleSeekBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.transparency;
      TextView transparency = rootView.findViewById(id);
      if (transparency == null) {
        break missingId;
      }

      id = R.id.widthSeekBar;
      TextSeekBar widthSeekBar = rootView.findViewById(id);
      if (widthSeekBar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and colorSizeLayout hold the same object.
      return new LayoutColorSizePopBinding((LinearLayout) rootView, addressSizeSeekBar, bgSeekBar,
          bottomSeekBar, colorRc, colorSizeLayout, colorSizeSetting, linearAddressSize,
          linearBgStyle, linearBottomStyle, linearSetWidth, linearTitleStyle, linearWaterColor1,
          linearWaterColor2, linearWaterColor3, linearWaterColor4, linearWaterPopup,
          popupTextColor, sizeSeekBar, theme1Rc, theme1Tv, themeRc, themeTv, titleRc, titleSeekBar,
          titleTv, transparency, widthSeekBar);
    }
    // getResourceName turns the numeric id into a name in package:type/entry form. For example, if
    // the bg_seekBar lookup returned null, the message ends with id/bg_seekBar after the package
    // prefix. An id with no resource entry would make getResourceName itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract, and the message
    // tells callers which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
