/*
 * Binds the watermark_default_22 layout to six TextViews under a LinearLayout root. inflate
 * creates the tree, attaches it to a parent only when asked, and passes it to bind. bind looks up
 * the six IDs in order and throws a NullPointerException naming the first absent one. The group
 * field is not looked up: it is the root itself, so group and getRoot() return the same object.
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

public final class WatermarkDefault22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default22Address;

  @NonNull
  public final TextView default22Cont;

  @NonNull
  public final TextView default22Lola;

  @NonNull
  public final TextView default22Phone;

  @NonNull
  public final TextView default22Time;

  @NonNull
  public final TextView default22Title;

  /**
   * Same object as rootView. bind assigns the cast root instead of searching for a child, so
   * getRoot() and group always refer to one view.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Takes the root twice, once as rootView and once as group. bind passes the same reference for
   * both.
   */
  private WatermarkDefault22Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default22Address, @NonNull TextView default22Cont,
      @NonNull TextView default22Lola, @NonNull TextView default22Phone,
      @NonNull TextView default22Time, @NonNull TextView default22Title,
      @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.default22Address = default22Address;
    this.default22Cont = default22Cont;
    this.default22Lola = default22Lola;
    this.default22Phone = default22Phone;
    this.default22Time = default22Time;
    this.default22Title = default22Title;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault22Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by the addView below when
    // the flag is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.watermark_default_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault22Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the failure path knows which view was absent.
    int id;
    missingId: {
      id = R.id.default_22_address;
      TextView default22Address = rootView.findViewById(id);
      if (default22Address == null) {
        break missingId;
      }

      id = R.id.default_22_cont;
      TextView default22Cont = rootView.findViewById(id);
      if (default22Cont == null) {
        break missingId;
      }

      id = R.id.default_22_lola;
      TextView default22Lola = rootView.findViewById(id);
      if (default22Lola == null) {
        break missingId;
      }

      id = R.id.default_22_phone;
      TextView default22Phone = rootView.findViewById(id);
      if (default22Phone == null) {
        break missingId;
      }

      id = R.id.default_22_time;
      TextView default22Time = rootView.findViewById(id);
      if (default22Time == null) {
        break missingId;
      }

      // Example: if default_22_phone is missing, the break at that check skips this lookup, and
      // the message names default_22_phone, not default_22_title.
      id = R.id.default_22_title;
      TextView default22Title = rootView.findViewById(id);
      if (default22Title == null) {
        break missingId;
      }

      // No lookup and no null check here: the root passed to bind is reused. A root that is not a
      // LinearLayout fails with ClassCastException at this cast.
      LinearLayout group = (LinearLayout) rootView;

      return new WatermarkDefault22Binding((LinearLayout) rootView, default22Address, default22Cont,
          default22Lola, default22Phone, default22Time, default22Title, group);
    }
    // Reached only through a break. It converts the last looked-up ID into its resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
