/*
 * Holds typed references to the root and six child views of the setting_title579 layout, which
 * include a RoundedImageView and a plain ImageView alongside the title widgets. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * looks up each required child by id in declaration order and stops at the first null. It either
 * returns a populated instance or throws a NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.GradientStrokeTextView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class SettingTitle579Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * This is not a child lookup: bind fills it with rootView itself, so both fields point to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linear11TitleBg;

  @NonNull
  public final AppCompatImageView setImg;

  @NonNull
  public final RelativeLayout setRl;

  @NonNull
  public final TextView setTv;

  @NonNull
  public final ImageView settingWaterBrand;

  @NonNull
  public final GradientStrokeTextView time;

  private SettingTitle579Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout linear11TitleBg,
      @NonNull AppCompatImageView setImg, @NonNull RelativeLayout setRl, @NonNull TextView setTv,
      @NonNull ImageView settingWaterBrand, @NonNull GradientStrokeTextView time) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linear11TitleBg = linear11TitleBg;
    this.setImg = setImg;
    this.setRl = setRl;
    this.setTv = setTv;
    this.settingWaterBrand = settingWaterBrand;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTitle579Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitle579Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and adding happens separately. If
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.setting_title579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitle579Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is checked first, so if both image_view and a later id are missing, the message
      // names image_view.
      id = R.id.image_view;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another type fails here with a
      // ClassCastException instead of the missing-view exception.
      LinearLayout linear11TitleBg = (LinearLayout) rootView;

      id = R.id.set_img;
      AppCompatImageView setImg = rootView.findViewById(id);
      if (setImg == null) {
        break missingId;
      }

      id = R.id.set_rl;
      RelativeLayout setRl = rootView.findViewById(id);
      if (setRl == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = rootView.findViewById(id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.setting_water_brand;
      ImageView settingWaterBrand = rootView.findViewById(id);
      if (settingWaterBrand == null) {
        break missingId;
      }

      id = R.id.time;
      GradientStrokeTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new SettingTitle579Binding((LinearLayout) rootView, imageView, linear11TitleBg, setImg,
          setRl, setTv, settingWaterBrand, time);
    }
    // Control reaches this line only through a break, so id holds the resource of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
