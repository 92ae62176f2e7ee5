/*
 * Binds the watermark_template_13_2 layout to thirty final fields: twenty-nine child views,
 * including two custom view classes, plus the root reused as group. Both inflate overloads inflate
 * that layout and hand the root to bind. bind looks up the child views by ID in a fixed
 * alphabetical order and stops at the first one absent, throwing a NullPointerException that names
 * it. The private constructor runs only after every lookup succeeds, so no field is ever null and
 * all refer to views in the same inflated tree.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.MaskImageView;
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate132Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final LinearLayout group;

  /**
   * Typed as OutLineView, so the layout must declare image_view with that class or a subclass. A
   * plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  /**
   * The ten date images and five time images are separate numbered fields; this class keeps no
   * array or list of them, so callers reach each one by name.
   */
  @NonNull
  public final ImageView item132Date1;

  /**
   * Fields are in alphabetical order, so date10 sits between date1 and date2. The numeric suffix,
   * not the position, gives the sequence.
   */
  @NonNull
  public final ImageView item132Date10;

  @NonNull
  public final ImageView item132Date2;

  @NonNull
  public final ImageView item132Date3;

  @NonNull
  public final ImageView item132Date4;

  @NonNull
  public final ImageView item132Date5;

  @NonNull
  public final ImageView item132Date6;

  @NonNull
  public final ImageView item132Date7;

  @NonNull
  public final ImageView item132Date8;

  @NonNull
  public final ImageView item132Date9;

  @NonNull
  public final ImageView item132Tim1;

  @NonNull
  public final ImageView item132Tim2;

  @NonNull
  public final ImageView item132Tim3;

  @NonNull
  public final ImageView item132Tim4;

  @NonNull
  public final ImageView item132Tim5;

  @NonNull
  public final LinearLayout linear132;

  @NonNull
  public final LinearLayout linearPadding;

  /**
   * Typed as MaskImageView, so mask_view in the layout must be that class or a subclass, otherwise
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaskImageView maskView;

  @NonNull
  public final RelativeLayout rl13Bg;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final TextView water11Remark;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherStyle;

  @NonNull
  public final TextView week;

  /**
   * Fifteen consecutive parameters are ImageViews, from item132Date1 through item132Tim5. Two
   * swapped arguments would still compile, so this order must match the call in bind exactly.
   */
  private WatermarkTemplate132Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView colorText, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull ImageView item132Date1, @NonNull ImageView item132Date10,
      @NonNull ImageView item132Date2, @NonNull ImageView item132Date3,
      @NonNull ImageView item132Date4, @NonNull ImageView item132Date5,
      @NonNull ImageView item132Date6, @NonNull ImageView item132Date7,
      @NonNull ImageView item132Date8, @NonNull ImageView item132Date9,
      @NonNull ImageView item132Tim1, @NonNull ImageView item132Tim2,
      @NonNull ImageView item132Tim3, @NonNull ImageView item132Tim4,
      @NonNull ImageView item132Tim5, @NonNull LinearLayout linear132,
      @NonNull LinearLayout linearPadding, @NonNull MaskImageView maskView,
      @NonNull RelativeLayout rl13Bg, @NonNull LinearLayout shootingLL, @NonNull View viewDivision,
      @NonNull TextView water11Remark, @NonNull ImageView waterImageVip, @NonNull TextView weather,
      @NonNull TextView weatherStyle, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.colorText = colorText;
    this.group = group;
    this.imageView = imageView;
    this.item132Date1 = item132Date1;
    this.item132Date10 = item132Date10;
    this.item132Date2 = item132Date2;
    this.item132Date3 = item132Date3;
    this.item132Date4 = item132Date4;
    this.item132Date5 = item132Date5;
    this.item132Date6 = item132Date6;
    this.item132Date7 = item132Date7;
    this.item132Date8 = item132Date8;
    this.item132Date9 = item132Date9;
    this.item132Tim1 = item132Tim1;
    this.item132Tim2 = item132Tim2;
    this.item132Tim3 = item132Tim3;
    this.item132Tim4 = item132Tim4;
    this.item132Tim5 = item132Tim5;
    this.linear132 = linear132;
    this.linearPadding = linearPadding;
    this.maskView = maskView;
    this.rl13Bg = rl13Bg;
    this.shootingLL = shootingLL;
    this.viewDivision = viewDivision;
    this.water11Remark = water11Remark;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
    this.weatherStyle = weatherStyle;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate132Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate132Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params to the root here; attaching happens
    // explicitly below. That means attachToParent true needs a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_13_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate132Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address;
      // findViewById is generic, so a view with this ID but an incompatible class throws
      // ClassCastException at the assignment, not the missing-view exception.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = rootView.findViewById(id);
      if (colorText == null) {
        break missingId;
      }

      // group is the root itself, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_13_2_date1;
      ImageView item132Date1 = rootView.findViewById(id);
      if (item132Date1 == null) {
        break missingId;
      }

      // Checked before date2 because lookups follow alphabetical ID order. If both date2 and
      // date10 are absent, the error names item_13_2_date10.
      id = R.id.item_13_2_date10;
      ImageView item132Date10 = rootView.findViewById(id);
      if (item132Date10 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date2;
      ImageView item132Date2 = rootView.findViewById(id);
      if (item132Date2 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date3;
      ImageView item132Date3 = rootView.findViewById(id);
      if (item132Date3 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date4;
      ImageView item132Date4 = rootView.findViewById(id);
      if (item132Date4 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date5;
      ImageView item132Date5 = rootView.findViewById(id);
      if (item132Date5 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date6;
      ImageView item132Date6 = rootView.findViewById(id);
      if (item132Date6 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date7;
      ImageView item132Date7 = rootView.findViewById(id);
      if (item132Date7 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date8;
      ImageView item132Date8 = rootView.findViewById(id);
      if (item132Date8 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date9;
      ImageView item132Date9 = rootView.findViewById(id);
      if (item132Date9 == null) {
        break missingId;
      }

      // The five time views come after all ten date views, so a missing time view is reported only
      // once every date view has been found.
      id = R.id.item_13_2_tim1;
      ImageView item132Tim1 = rootView.findViewById(id);
      if (item132Tim1 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim2;
      ImageView item132Tim2 = rootView.findViewById(id);
      if (item132Tim2 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim3;
      ImageView item132Tim3 = rootView.findViewById(id);
      if (item132Tim3 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim4;
      ImageView item132Tim4 = rootView.findViewById(id);
      if (item132Tim4 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim5;
      ImageView item132Tim5 = rootView.findViewById(id);
      if (item132Tim5 == null) {
        break missingId;
      }

      id = R.id.linear_13_2;
      LinearLayout linear132 = rootView.findViewById(id);
      if (linear132 == null) {
        break missingId;
      }

      id = R.id.linear_padding;
      LinearLayout linearPadding = rootView.findViewById(id);
      if (linearPadding == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskImageView maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rl_13_bg;
      // rl_13_bg must be a RelativeLayout or a subclass, unlike the LinearLayout containers looked
      // up around it.
      RelativeLayout rl13Bg = rootView.findViewById(id);
      if (rl13Bg == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(id);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = rootView.findViewById(id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.water11_remark;
      TextView water11Remark = rootView.findViewById(id);
      if (water11Remark == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(id);
      if (weatherStyle == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The root is passed both as rootView
      // and as group.
      return new WatermarkTemplate132Binding((LinearLayout) rootView, address, colorText, group,
          imageView, item132Date1, item132Date10, item132Date2, item132Date3, item132Date4,
          item132Date5, item132Date6, item132Date7, item132Date8, item132Date9, item132Tim1,
          item132Tim2, item132Tim3, item132Tim4, item132Tim5, linear132, linearPadding, maskView,
          rl13Bg, shootingLL, viewDivision, water11Remark, waterImageVip, weather, weatherStyle,
          week);
    }
    // id holds the ID that failed, and getResourceName turns it into its full package:type/entry
    // name. For example, a missing week view gives a message ending in id/week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
