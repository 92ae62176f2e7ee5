/*
 * Wraps an inflated watermark_template_11_1 layout in an object whose final fields hold its views:
 * sixteen public fields, one of them the root itself. Callers either inflate the layout, and the
 * result goes to bind, or call bind directly on a tree they already hold. bind resolves fifteen
 * ids in a fixed order and creates the instance only when none is missing. A missing view instead
 * produces an exception that names the first absent id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;
import com.bradabex.watermarkcamera.weight.GradientColorTextView;

public final class WatermarkTemplate111Binding implements ViewBinding {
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
   * Filled by casting the root itself rather than by an id lookup, so group and rootView refer to
   * one view.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear11Bg;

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
   * Declared as plain View, so the theme_view element may be any widget class.
   */
  @NonNull
  public final View themeView;

  /**
   * The assignment from findViewById casts to GradientColorTextView, so the layout must put that
   * class under id time or bind throws ClassCastException.
   */
  @NonNull
  public final GradientColorTextView time;

  @NonNull
  public final TextView weather;

  private WatermarkTemplate111Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull AppCompatImageView icon1,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear11Bg, @NonNull TextView lola,
      @NonNull TextView number, @NonNull TextView numberColon, @NonNull LinearLayout numberLL,
      @NonNull TextView numberName, @NonNull LinearLayout shootingLL, @NonNull TextView speed,
      @NonNull View themeView, @NonNull GradientColorTextView time, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.icon1 = icon1;
    this.imageView = imageView;
    this.linear11Bg = linear11Bg;
    this.lola = lola;
    this.number = number;
    this.numberColon = numberColon;
    this.numberLL = numberLL;
    this.numberName = numberName;
    this.shootingLL = shootingLL;
    this.speed = speed;
    this.themeView = themeView;
    this.time = time;
    this.weather = weather;
  }

  /**
   * Meets the ViewBinding contract by returning the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate111Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because true would make the inflater return the parent
    // rather than the layout root. The parent still provides layout params, and attaching happens
    // manually below.
    View root = inflater.inflate(R.layout.watermark_template_11_1, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate111Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A break from this labelled block skips the constructor call and leaves id set to the lookup
    // that came back null.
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

      // A cast, not a lookup. It throws ClassCastException when the given root is not a
      // LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.icon_1;
      AppCompatImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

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

      id = R.id.time;
      GradientColorTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view.
      return new WatermarkTemplate111Binding((LinearLayout) rootView, address, date, group, icon1,
          imageView, linear11Bg, lola, number, numberColon, numberLL, numberName, shootingLL, speed,
          themeView, time, weather);
    }
    // Looks up the full name of the failed id. If time is absent, for instance, the message ends
    // with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no half-built binding object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
