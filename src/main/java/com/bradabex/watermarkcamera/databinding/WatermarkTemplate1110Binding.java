/*
 * Wraps an inflated watermark_template_11_10 layout so callers can reach its views through final
 * fields without repeated lookups. There are sixteen public view fields, and one of them is the
 * root itself. Either inflate method builds the view tree and passes it to bind, or a caller
 * passes an existing tree straight to bind. bind finds each child by id in a fixed order and
 * constructs the instance only after every lookup succeeds; a missing view ends in an exception
 * that names it. The fields stay tied to that one tree and are never looked up again.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate1110Binding implements ViewBinding {
  /**
   * The top of the tree. getRoot returns it, and it is the same object as group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Not found by id. bind fills it with the root view cast to LinearLayout, so group and rootView
   * are one object.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear11Bg;

  @NonNull
  public final LinearLayout linearBgTop;

  @NonNull
  public final TextView lola;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberColon;

  @NonNull
  public final LinearLayout numberLL;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView speed;

  /**
   * Typed only as View, so any widget class placed under theme_view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View themeView;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  private WatermarkTemplate1110Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear11Bg, @NonNull LinearLayout linearBgTop, @NonNull TextView lola,
      @NonNull TextView number, @NonNull TextView numberColon, @NonNull LinearLayout numberLL,
      @NonNull TextView numberName, @NonNull LinearLayout shootingLL, @NonNull TextView speed,
      @NonNull View themeView, @NonNull ImageView waterImageVip, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.imageView = imageView;
    this.linear11Bg = linear11Bg;
    this.linearBgTop = linearBgTop;
    this.lola = lola;
    this.number = number;
    this.numberColon = numberColon;
    this.numberLL = numberLL;
    this.numberName = numberName;
    this.shootingLL = shootingLL;
    this.speed = speed;
    this.themeView = themeView;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  /**
   * Satisfies ViewBinding by handing back the LinearLayout root given to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate1110Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate1110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout's root. The parent still supplies layout params, and the root is added by hand
    // below so bind receives the layout itself.
    View root = inflater.inflate(R.layout.watermark_template_11_10, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate1110Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the value of the lookup that failed.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the passed view is not a LinearLayout, it throws
      // ClassCastException before the remaining lookups run.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_11_bg;
      LinearLayout linear11Bg = rootView.findViewById(id);
      if (linear11Bg == null) {
        break missingId;
      }

      id = R.id.linear_bg_top;
      LinearLayout linearBgTop = rootView.findViewById(id);
      if (linearBgTop == null) {
        break missingId;
      }

      id = R.id.lola;
      TextView lola = rootView.findViewById(id);
      if (lola == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_colon;
      TextView numberColon = rootView.findViewById(id);
      if (numberColon == null) {
        break missingId;
      }

      id = R.id.numberLL;
      LinearLayout numberLL = rootView.findViewById(id);
      if (numberLL == null) {
        break missingId;
      }

      id = R.id.number_name;
      TextView numberName = rootView.findViewById(id);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(id);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.theme_view;
      View themeView = rootView.findViewById(id);
      if (themeView == null) {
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

      // Reached only when all fifteen id lookups have found a view.
      return new WatermarkTemplate1110Binding((LinearLayout) rootView, address, date, group,
          imageView, linear11Bg, linearBgTop, lola, number, numberColon, numberLL, numberName,
          shootingLL, speed, themeView, waterImageVip, weather);
    }
    // Converts the failed id into its full resource name in package:type/entry form. For example,
    // if weather is absent, the message ends with id/weather.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
