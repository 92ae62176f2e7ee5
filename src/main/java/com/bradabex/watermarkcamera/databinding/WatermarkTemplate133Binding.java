/*
 * Binds the watermark_template_13_3 layout. inflate builds the view tree and hands its root to
 * bind. bind looks up every required child by ID and passes them all to the private constructor,
 * so a returned binding holds a non-null reference to each view. The root must be a LinearLayout,
 * and it is stored twice: as rootView, which getRoot returns, and as the public group field.
 * Lookups run in a fixed order and stop at the first missing ID, which is reported by resource
 * name in a NullPointerException, so no partly filled binding is ever built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.MaskImageView;
import com.bradabex.watermarkcamera.view.OutLineView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class WatermarkTemplate133Binding implements ViewBinding {
  /**
   * The same object as group; it stays private and is reached through getRoot, which returns it as
   * a LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final ConstraintLayout flSeconds;

  @NonNull
  public final LinearLayout group;

  /**
   * Declared as OutLineView, so the view with ID image_view must be that class or a subclass.
   * Otherwise the implicit cast of findViewById's generic result in bind throws
   * ClassCastException. MaskImageView for mask_view follows the same rule.
   */
  @NonNull
  public final OutLineView imageView;

  /**
   * item132Date1 to item132Date10 are ten separate ImageView fields and item132Tim1 to item132Tim5
   * are five more, one per ID. The declaration order puts Date10 right after Date1, so code that
   * wants them by number must use the names, not the order.
   */
  @NonNull
  public final ImageView item132Date1;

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

  @NonNull
  public final MaskImageView maskView;

  @NonNull
  public final RelativeLayout rl13Bg;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView tvSeconds;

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

  private WatermarkTemplate133Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView colorText, @NonNull ConstraintLayout flSeconds, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull ImageView item132Date1,
      @NonNull ImageView item132Date10, @NonNull ImageView item132Date2,
      @NonNull ImageView item132Date3, @NonNull ImageView item132Date4,
      @NonNull ImageView item132Date5, @NonNull ImageView item132Date6,
      @NonNull ImageView item132Date7, @NonNull ImageView item132Date8,
      @NonNull ImageView item132Date9, @NonNull ImageView item132Tim1,
      @NonNull ImageView item132Tim2, @NonNull ImageView item132Tim3,
      @NonNull ImageView item132Tim4, @NonNull ImageView item132Tim5,
      @NonNull LinearLayout linear132, @NonNull LinearLayout linearPadding,
      @NonNull MaskImageView maskView, @NonNull RelativeLayout rl13Bg,
      @NonNull LinearLayout shootingLL, @NonNull TextView tvSeconds, @NonNull View viewDivision,
      @NonNull TextView water11Remark, @NonNull ImageView waterImageVip, @NonNull TextView weather,
      @NonNull TextView weatherStyle, @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.colorText = colorText;
    this.flSeconds = flSeconds;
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
    this.tvSeconds = tvSeconds;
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
  public static WatermarkTemplate133Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes have nothing to be resolved against.
    // The new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate133Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on every call so that LayoutInflater returns the new root itself rather than
    // the parent. A non-null parent still supplies layout params for the root, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.watermark_template_13_3, parent, false);
    // With attachToParent true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it can wrap a tree inflated elsewhere as long as the root and
   * IDs match this layout.
   */
  @NonNull
  public static WatermarkTemplate133Binding bind(@NonNull View rootView) {
    // id is set just before each lookup so that after a break it names the lookup that failed. For
    // example, if only tv_seconds is absent, every earlier check passes and id holds
    // R.id.tv_seconds when the break happens.
    int id;
    // A labeled block: break missingId jumps past the return to the error path below. Any code
    // after the block therefore runs only when some view was missing.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = rootView.findViewById(R.id.color_text);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.fl_seconds;
      ConstraintLayout flSeconds = rootView.findViewById(R.id.fl_seconds);
      if (flSeconds == null) {
        break missingId;
      }

      // group needs no lookup; it is the root cast to LinearLayout. If the root is another type,
      // the cast throws ClassCastException rather than the missing-ID error, and only after
      // address, color_text and fl_seconds have already been checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // The date lookups run in the order 1, 10, 2 … 9. When several are missing, only the first
      // in that order is reported. For example, with both date10 and date2 absent, the message
      // names item_13_2_date10.
      id = R.id.item_13_2_date1;
      ImageView item132Date1 = rootView.findViewById(R.id.item_13_2_date1);
      if (item132Date1 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date10;
      ImageView item132Date10 = rootView.findViewById(R.id.item_13_2_date10);
      if (item132Date10 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date2;
      ImageView item132Date2 = rootView.findViewById(R.id.item_13_2_date2);
      if (item132Date2 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date3;
      ImageView item132Date3 = rootView.findViewById(R.id.item_13_2_date3);
      if (item132Date3 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date4;
      ImageView item132Date4 = rootView.findViewById(R.id.item_13_2_date4);
      if (item132Date4 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date5;
      ImageView item132Date5 = rootView.findViewById(R.id.item_13_2_date5);
      if (item132Date5 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date6;
      ImageView item132Date6 = rootView.findViewById(R.id.item_13_2_date6);
      if (item132Date6 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date7;
      ImageView item132Date7 = rootView.findViewById(R.id.item_13_2_date7);
      if (item132Date7 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date8;
      ImageView item132Date8 = rootView.findViewById(R.id.item_13_2_date8);
      if (item132Date8 == null) {
        break missingId;
      }

      id = R.id.item_13_2_date9;
      ImageView item132Date9 = rootView.findViewById(R.id.item_13_2_date9);
      if (item132Date9 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim1;
      ImageView item132Tim1 = rootView.findViewById(R.id.item_13_2_tim1);
      if (item132Tim1 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim2;
      ImageView item132Tim2 = rootView.findViewById(R.id.item_13_2_tim2);
      if (item132Tim2 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim3;
      ImageView item132Tim3 = rootView.findViewById(R.id.item_13_2_tim3);
      if (item132Tim3 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim4;
      ImageView item132Tim4 = rootView.findViewById(R.id.item_13_2_tim4);
      if (item132Tim4 == null) {
        break missingId;
      }

      id = R.id.item_13_2_tim5;
      ImageView item132Tim5 = rootView.findViewById(R.id.item_13_2_tim5);
      if (item132Tim5 == null) {
        break missingId;
      }

      id = R.id.linear_13_2;
      LinearLayout linear132 = rootView.findViewById(R.id.linear_13_2);
      if (linear132 == null) {
        break missingId;
      }

      id = R.id.linear_padding;
      LinearLayout linearPadding = rootView.findViewById(R.id.linear_padding);
      if (linearPadding == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskImageView maskView = rootView.findViewById(R.id.mask_view);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rl_13_bg;
      RelativeLayout rl13Bg = rootView.findViewById(R.id.rl_13_bg);
      if (rl13Bg == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(R.id.shootingLL);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(R.id.tv_seconds);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = rootView.findViewById(R.id.view_division);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.water11_remark;
      TextView water11Remark = rootView.findViewById(R.id.water11_remark);
      if (water11Remark == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(R.id.weather);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(R.id.weather_style);
      if (weatherStyle == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(R.id.week);
      if (week == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for rootView,
      // which gives the same object already held in group.
      return new WatermarkTemplate133Binding((LinearLayout) rootView, address, colorText, flSeconds,
          group, imageView, item132Date1, item132Date10, item132Date2, item132Date3, item132Date4,
          item132Date5, item132Date6, item132Date7, item132Date8, item132Date9, item132Tim1,
          item132Tim2, item132Tim3, item132Tim4, item132Tim5, linear132, linearPadding, maskView,
          rl13Bg, shootingLL, tvSeconds, viewDivision, water11Remark, waterImageVip, weather,
          weatherStyle, week);
    }
    // getResourceName turns the numeric ID into "package:type/entry" form, for example
    // "com.bradabex.watermarkcamera:id/week" when week is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends by throwing, so it never returns null. A caller gets this exception instead of a
    // binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
