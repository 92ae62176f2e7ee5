/*
 * Binds the weather_dialog layout, a LinearLayout root holding a RecyclerView, four
 * AppCompatEditText fields, three TextViews and a nested LinearLayout, to typed final fields.
 * inflate creates the hierarchy and passes it to bind, which resolves the nine child IDs in a
 * fixed order. The private constructor runs only after every lookup has succeeded, so an instance
 * never holds a null view. A missing view instead makes bind throw a NullPointerException naming
 * the first absent ID.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WeatherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgRc;

  @NonNull
  public final AppCompatEditText phenomenon;

  @NonNull
  public final TextView rebuild;

  @NonNull
  public final AppCompatEditText temperature;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView weatherHint;

  @NonNull
  public final AppCompatEditText weatherInfo1;

  @NonNull
  public final AppCompatEditText weatherInfo2;

  /**
   * A LinearLayout found by ID beneath the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout weatherInfoLinear;

  /**
   * Private so that instances come from bind alone, which has already checked that every argument
   * is non-null.
   */
  private WeatherDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView imgRc,
      @NonNull AppCompatEditText phenomenon, @NonNull TextView rebuild,
      @NonNull AppCompatEditText temperature, @NonNull TextView tvDiv,
      @NonNull TextView weatherHint, @NonNull AppCompatEditText weatherInfo1,
      @NonNull AppCompatEditText weatherInfo2, @NonNull LinearLayout weatherInfoLinear) {
    this.rootView = rootView;
    this.imgRc = imgRc;
    this.phenomenon = phenomenon;
    this.rebuild = rebuild;
    this.temperature = temperature;
    this.tvDiv = tvDiv;
    this.weatherHint = weatherHint;
    this.weatherInfo1 = weatherInfo1;
    this.weatherInfo2 = weatherInfo2;
    this.weatherInfoLinear = weatherInfoLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects; the parent, if given, only supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.weather_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and the first null breaks out with id still set to that
    // view's ID; for example, if imgRc is found but phenomenon is not, the message names
    // R.id.phenomenon and the later IDs are never checked.
    missingId: {
      id = R.id.imgRc;
      RecyclerView imgRc = rootView.findViewById(id);
      if (imgRc == null) {
        break missingId;
      }

      id = R.id.phenomenon;
      AppCompatEditText phenomenon = rootView.findViewById(id);
      if (phenomenon == null) {
        break missingId;
      }

      id = R.id.rebuild;
      TextView rebuild = rootView.findViewById(id);
      if (rebuild == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatEditText temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = rootView.findViewById(id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.weather_hint;
      TextView weatherHint = rootView.findViewById(id);
      if (weatherHint == null) {
        break missingId;
      }

      id = R.id.weather_info1;
      AppCompatEditText weatherInfo1 = rootView.findViewById(id);
      if (weatherInfo1 == null) {
        break missingId;
      }

      id = R.id.weather_info2;
      AppCompatEditText weatherInfo2 = rootView.findViewById(id);
      if (weatherInfo2 == null) {
        break missingId;
      }

      id = R.id.weather_info_linear;
      LinearLayout weatherInfoLinear = rootView.findViewById(id);
      if (weatherInfoLinear == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException when bind is given a view
      // of another type.
      return new WeatherDialogBinding((LinearLayout) rootView, imgRc, phenomenon, rebuild,
          temperature, tvDiv, weatherHint, weatherInfo1, weatherInfo2, weatherInfoLinear);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/phenomenon, so the exception names the view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
