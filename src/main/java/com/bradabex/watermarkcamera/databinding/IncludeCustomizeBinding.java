/*
 * Binds the include_customize layout, whose LinearLayout root also serves as one of its named
 * views. inflate builds the view tree and hands it to bind. bind finds six children by id and
 * takes the root itself as weatherLinear. If any lookup fails, it throws an exception naming the
 * first missing id. A successful binding exposes seven public views plus the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCustomMode;

  @NonNull
  public final LinearLayout linearDialogCustom;

  @NonNull
  public final ImageView weatherBack;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout weatherLinear;

  @NonNull
  public final TextView weatherNext;

  @NonNull
  public final RecyclerView weatherRecycler;

  @NonNull
  public final TextView weatherTitle;

  /**
   * Private; instances come only from bind, once every view reference has been found.
   */
  private IncludeCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCustomMode, @NonNull LinearLayout linearDialogCustom,
      @NonNull ImageView weatherBack, @NonNull LinearLayout weatherLinear,
      @NonNull TextView weatherNext, @NonNull RecyclerView weatherRecycler,
      @NonNull TextView weatherTitle) {
    this.rootView = rootView;
    this.dialogCustomMode = dialogCustomMode;
    this.linearDialogCustom = linearDialogCustom;
    this.weatherBack = weatherBack;
    this.weatherLinear = weatherLinear;
    this.weatherNext = weatherNext;
    this.weatherRecycler = weatherRecycler;
    this.weatherTitle = weatherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's own root and never the parent; any
    // requested attach is done by the explicit addView.
    View root = inflater.inflate(R.layout.include_customize, parent, false);
    // Requires a non-null parent, because addView is called on it whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_custom_mode;
      TextView dialogCustomMode = rootView.findViewById(id);
      if (dialogCustomMode == null) {
        break missingId;
      }

      id = R.id.linear_dialog_custom;
      LinearLayout linearDialogCustom = rootView.findViewById(id);
      if (linearDialogCustom == null) {
        break missingId;
      }

      id = R.id.weather_back;
      ImageView weatherBack = rootView.findViewById(id);
      if (weatherBack == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it needs no null check. A root that
      // is not a LinearLayout throws ClassCastException here, and the remaining lookups never run.
      LinearLayout weatherLinear = (LinearLayout) rootView;

      id = R.id.weather_next;
      TextView weatherNext = rootView.findViewById(id);
      if (weatherNext == null) {
        break missingId;
      }

      id = R.id.weather_recycler;
      RecyclerView weatherRecycler = rootView.findViewById(id);
      if (weatherRecycler == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      return new IncludeCustomizeBinding((LinearLayout) rootView, dialogCustomMode,
          linearDialogCustom, weatherBack, weatherLinear, weatherNext, weatherRecycler,
          weatherTitle);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
