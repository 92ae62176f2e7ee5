/*
 * Holds typed references to the root and four child views of the setting_title168 layout, so
 * callers can reach them without repeated lookups. Callers get an instance from an inflate
 * overload, which inflates the layout and passes it to bind, or they call bind directly on an
 * existing view. bind resolves each child by id in a fixed order and either builds the instance or
 * throws an exception naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.GradientStrokeTextView;

public final class SettingTitle168Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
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
  public final GradientStrokeTextView time;

  private SettingTitle168Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear11TitleBg, @NonNull AppCompatImageView setImg,
      @NonNull RelativeLayout setRl, @NonNull TextView setTv,
      @NonNull GradientStrokeTextView time) {
    this.rootView = rootView;
    this.linear11TitleBg = linear11TitleBg;
    this.setImg = setImg;
    this.setRl = setRl;
    this.setTv = setTv;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTitle168Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the XML layout params of the root are not
    // applied and the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitle168Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false even when attaching, so the parent only supplies layout params
    // and the view is added by hand below. Passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.setting_title168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitle168Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.time;
      GradientStrokeTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new SettingTitle168Binding((LinearLayout) rootView, linear11TitleBg, setImg, setRl,
          setTv, time);
    }
    // getResourceName turns the int id of the lookup that failed into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
