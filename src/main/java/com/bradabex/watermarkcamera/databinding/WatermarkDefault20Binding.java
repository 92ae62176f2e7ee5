/*
 * Binds the watermark_default_20 layout to its LinearLayout root, five TextViews and a nested
 * LinearLayout. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up the six IDs in order and constructs the binding only when all are found. One of
 * the TextViews is found under R.id.default_39_mark, and a missing view ends bind with a
 * NullPointerException naming its ID.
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

public final class WatermarkDefault20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default20Address;

  @NonNull
  public final TextView default20Lola;

  @NonNull
  public final TextView default20Time;

  @NonNull
  public final TextView default20Week;

  /**
   * Found by R.id.default_39_mark in the watermark_default_20 layout, and required by bind like
   * the other children.
   */
  @NonNull
  public final TextView default39Mark;

  /**
   * Typed as LinearLayout; a view of another class with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linear20Width;

  private WatermarkDefault20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default20Address, @NonNull TextView default20Lola,
      @NonNull TextView default20Time, @NonNull TextView default20Week,
      @NonNull TextView default39Mark, @NonNull LinearLayout linear20Width) {
    this.rootView = rootView;
    this.default20Address = default20Address;
    this.default20Lola = default20Lola;
    this.default20Time = default20Time;
    this.default20Week = default20Week;
    this.default39Mark = default39Mark;
    this.linear20Width = linear20Width;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault20Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does it, so root is always the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.watermark_default_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault20Binding bind(@NonNull View rootView) {
    // Records the ID of each lookup so the exception can name the one that failed.
    int id;
    missingId: {
      id = R.id.default_20_address;
      TextView default20Address = rootView.findViewById(id);
      if (default20Address == null) {
        break missingId;
      }

      id = R.id.default_20_lola;
      TextView default20Lola = rootView.findViewById(id);
      if (default20Lola == null) {
        break missingId;
      }

      id = R.id.default_20_time;
      TextView default20Time = rootView.findViewById(id);
      if (default20Time == null) {
        break missingId;
      }

      id = R.id.default_20_week;
      TextView default20Week = rootView.findViewById(id);
      if (default20Week == null) {
        break missingId;
      }

      id = R.id.default_39_mark;
      TextView default39Mark = rootView.findViewById(id);
      if (default39Mark == null) {
        break missingId;
      }

      // The last check: reaching the return requires all six lookups to have found a view.
      id = R.id.linear_20_width;
      LinearLayout linear20Width = rootView.findViewById(id);
      if (linear20Width == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new WatermarkDefault20Binding((LinearLayout) rootView, default20Address, default20Lola,
          default20Time, default20Week, default39Mark, linear20Width);
    }
    // id holds the failed lookup's ID, for example R.id.default_20_week, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
