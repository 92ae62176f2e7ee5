/*
 * Binds the watermark_default_17 layout: a LinearLayout root, six TextViews and one nested
 * LinearLayout. The inflate methods create the tree, attach it to a parent only on request, and
 * pass it to bind. bind resolves seven IDs in a fixed order, and each ID must be present. The
 * first absent one stops the search and is named in a NullPointerException, so no binding is ever
 * built with a null field.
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

public final class WatermarkDefault17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default17Address;

  @NonNull
  public final TextView default17La;

  /**
   * The only child typed as a LinearLayout. If the view with this ID is another class, bind's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout default17Linear;

  @NonNull
  public final TextView default17Lo;

  @NonNull
  public final TextView default17Time;

  @NonNull
  public final TextView default17Title;

  @NonNull
  public final TextView default17Weather;

  private WatermarkDefault17Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default17Address, @NonNull TextView default17La,
      @NonNull LinearLayout default17Linear, @NonNull TextView default17Lo,
      @NonNull TextView default17Time, @NonNull TextView default17Title,
      @NonNull TextView default17Weather) {
    this.rootView = rootView;
    this.default17Address = default17Address;
    this.default17La = default17La;
    this.default17Linear = default17Linear;
    this.default17Lo = default17Lo;
    this.default17Time = default17Time;
    this.default17Title = default17Title;
    this.default17Weather = default17Weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault17Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.watermark_default_17, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault17Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.default_17_address;
      TextView default17Address = rootView.findViewById(id);
      if (default17Address == null) {
        break missingId;
      }

      id = R.id.default_17_la;
      TextView default17La = rootView.findViewById(id);
      if (default17La == null) {
        break missingId;
      }

      // Example: if default_17_la is present but default_17_linear is absent, the break here skips
      // the later lookups and the message names default_17_linear.
      id = R.id.default_17_linear;
      LinearLayout default17Linear = rootView.findViewById(id);
      if (default17Linear == null) {
        break missingId;
      }

      id = R.id.default_17_lo;
      TextView default17Lo = rootView.findViewById(id);
      if (default17Lo == null) {
        break missingId;
      }

      id = R.id.default_17_time;
      TextView default17Time = rootView.findViewById(id);
      if (default17Time == null) {
        break missingId;
      }

      id = R.id.default_17_title;
      TextView default17Title = rootView.findViewById(id);
      if (default17Title == null) {
        break missingId;
      }

      id = R.id.default_17_weather;
      TextView default17Weather = rootView.findViewById(id);
      if (default17Weather == null) {
        break missingId;
      }

      // Every child reference is non-null here. The root is cast to LinearLayout, and a root of
      // another type throws ClassCastException.
      return new WatermarkDefault17Binding((LinearLayout) rootView, default17Address, default17La,
          default17Linear, default17Lo, default17Time, default17Title, default17Weather);
    }
    // Only reached by breaking out of the block; the thrown message ends with the resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
