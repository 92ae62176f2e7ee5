/*
 * Binds the views of the watermark_template_11_3 layout into one object of typed, non-null fields.
 * The two inflate methods inflate that layout and pass its root to bind. bind looks up each child
 * by id under the root and builds the binding. If any required id is not found, bind throws
 * instead of returning a partial binding, so every public field is set once an instance exists.
 * Callers that already hold an inflated root can call bind directly.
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

public final class WatermarkTemplate113Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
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
   * Typed as a plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View themeView;

  @NonNull
  public final GradientColorTextView time;

  @NonNull
  public final TextView weather;

  private WatermarkTemplate113Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate113Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container for the root's layout attributes, and
    // nothing is attached; the caller must add the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate113Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root rather than the parent,
    // and a given parent only supplies layout params. Attaching is done below by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_11_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate113Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in this order. Views after that one are not checked.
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

      // The root is cast, not searched. A root that is not a LinearLayout ends bind with
      // ClassCastException, not the missing-view error.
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

      // Reached only when all lookups succeeded. findViewById searches the root and its
      // descendants, so a repeated id resolves to the first match found in the tree.
      return new WatermarkTemplate113Binding((LinearLayout) rootView, address, date, group, icon1,
          imageView, linear11Bg, lola, number, numberColon, numberLL, numberName, shootingLL,
          speed, themeView, time, weather);
    }
    // Runs only after a break. For example, if no date view exists, id is R.id.date and the
    // message ends with that id's full resource name, in package:id/date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
