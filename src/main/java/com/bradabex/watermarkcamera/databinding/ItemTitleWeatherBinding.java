/*
 * Gives typed access to the item_title_weather layout: a check box, an AppCompat image view, a
 * nested LinearLayout and two text views under a LinearLayout root. Both inflate overloads inflate
 * the layout, optionally attach it, and pass it to bind. bind finds the five children by ID in
 * order. It throws for the first one missing and otherwise calls the private constructor.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTitleWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final AppCompatImageView icAim;

  @NonNull
  public final LinearLayout rlWeather;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private, so bind is the only way to create an instance. Each argument has been checked for
   * null before this runs.
   */
  private ItemTitleWeatherBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull AppCompatImageView icAim, @NonNull LinearLayout rlWeather, @NonNull TextView title,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.icAim = icAim;
    this.rlWeather = rlWeather;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned for bind. A given
    // parent still supplies layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_title_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.ic_aim;
      AppCompatImageView icAim = rootView.findViewById(id);
      if (icAim == null) {
        break missingId;
      }

      // rl_weather is found by ID, unlike the root. The assignment casts it to LinearLayout, so a
      // view of another class at this ID throws a ClassCastException.
      id = R.id.rl_weather;
      LinearLayout rlWeather = rootView.findViewById(id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a missing
      // child is reported before a wrong root type would be.
      return new ItemTitleWeatherBinding((LinearLayout) rootView, cbBox, icAim, rlWeather, title,
          tvValue);
    }
    // id holds the ID of the failed lookup. For example, it is R.id.ic_aim when cb_box was found
    // but ic_aim was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
