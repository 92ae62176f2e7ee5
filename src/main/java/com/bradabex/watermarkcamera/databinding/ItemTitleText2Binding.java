/*
 * Gives typed access to the item_title_text_2 layout: its LinearLayout root under a second name,
 * plus four text views. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and pass it to bind. bind checks four IDs in order and throws on the first
 * that is missing. It builds the instance only when all four are found.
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

public final class ItemTitleText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWater16;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView weatherStyle;

  private ItemTitleText2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWater16, @NonNull TextView title, @NonNull TextView unit,
      @NonNull TextView value, @NonNull TextView weatherStyle) {
    this.rootView = rootView;
    this.linearWater16 = linearWater16;
    this.title = title;
    this.unit = unit;
    this.value = value;
    this.weatherStyle = weatherStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    // Attaching happens separately, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_title_text_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleText2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // linearWater16 is not looked up by ID. It is the root itself cast to LinearLayout, so it
      // and getRoot() return the same object. A root of another type throws a ClassCastException
      // here, before any lookup runs.
      LinearLayout linearWater16 = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(id);
      if (weatherStyle == null) {
        break missingId;
      }

      return new ItemTitleText2Binding((LinearLayout) rootView, linearWater16, title, unit, value,
          weatherStyle);
    }
    // id still holds the ID whose lookup failed. For example, it is R.id.unit when title was found
    // but unit was not, and getResourceName turns it into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
