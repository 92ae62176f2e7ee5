/*
 * Wraps one inflated watermark_default_11 layout and holds direct references to nine of its views,
 * plus the LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID in a fixed order and creates the binding only when every lookup
 * succeeds. The first ID that is absent ends the search, and its resource name is reported in a
 * NullPointerException. All fields are final, so a binding keeps the same views for its whole
 * life.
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
import com.bradabex.watermarkcamera.weight.GradientStrokeTextView;

public final class WatermarkDefault11Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout default115Linear;

  @NonNull
  public final GradientStrokeTextView default115Time;

  @NonNull
  public final TextView default11Address;

  @NonNull
  public final ImageView default11Img;

  @NonNull
  public final LinearLayout default11Linear;

  @NonNull
  public final TextView default11Lola;

  @NonNull
  public final TextView default11Mark;

  @NonNull
  public final GradientStrokeTextView default11Time;

  @NonNull
  public final TextView default11Weather;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private WatermarkDefault11Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout default115Linear, @NonNull GradientStrokeTextView default115Time,
      @NonNull TextView default11Address, @NonNull ImageView default11Img,
      @NonNull LinearLayout default11Linear, @NonNull TextView default11Lola,
      @NonNull TextView default11Mark, @NonNull GradientStrokeTextView default11Time,
      @NonNull TextView default11Weather) {
    this.rootView = rootView;
    this.default115Linear = default115Linear;
    this.default115Time = default115Time;
    this.default11Address = default11Address;
    this.default11Img = default11Img;
    this.default11Linear = default11Linear;
    this.default11Lola = default11Lola;
    this.default11Mark = default11Mark;
    this.default11Time = default11Time;
    this.default11Weather = default11Weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the tree stays detached.
   */
  @NonNull
  public static WatermarkDefault11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, which still uses parent to build the root's layout
    // parameters. Attaching is done by hand below, so root is the inflated view itself and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.watermark_default_11, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault11Binding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Control then skips the constructor and
    // reaches the throw below.
    missingId: {
      id = R.id.default115_linear;
      LinearLayout default115Linear = rootView.findViewById(id);
      if (default115Linear == null) {
        break missingId;
      }

      id = R.id.default115_time;
      // findViewById takes its type from the assignment. A view with this ID that is not a
      // GradientStrokeTextView fails with ClassCastException here, not with the missing-view
      // error.
      GradientStrokeTextView default115Time = rootView.findViewById(id);
      if (default115Time == null) {
        break missingId;
      }

      id = R.id.default11_address;
      TextView default11Address = rootView.findViewById(id);
      if (default11Address == null) {
        break missingId;
      }

      id = R.id.default11_img;
      ImageView default11Img = rootView.findViewById(id);
      if (default11Img == null) {
        break missingId;
      }

      id = R.id.default11_linear;
      LinearLayout default11Linear = rootView.findViewById(id);
      if (default11Linear == null) {
        break missingId;
      }

      id = R.id.default11_lola;
      TextView default11Lola = rootView.findViewById(id);
      if (default11Lola == null) {
        break missingId;
      }

      id = R.id.default11_mark;
      TextView default11Mark = rootView.findViewById(id);
      if (default11Mark == null) {
        break missingId;
      }

      id = R.id.default11_time;
      GradientStrokeTextView default11Time = rootView.findViewById(id);
      if (default11Time == null) {
        break missingId;
      }

      id = R.id.default11_weather;
      TextView default11Weather = rootView.findViewById(id);
      if (default11Weather == null) {
        break missingId;
      }

      return new WatermarkDefault11Binding((LinearLayout) rootView, default115Linear,
          default115Time, default11Address, default11Img, default11Linear, default11Lola,
          default11Mark, default11Time, default11Weather);
    }
    // Example: if default11_img is absent, id still holds R.id.default11_img, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
