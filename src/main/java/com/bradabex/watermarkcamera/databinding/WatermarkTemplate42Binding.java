/*
 * Binds the views of the watermark_template_42 layout to non-null fields: address, date, time,
 * weather and title text plus several containers and images. inflate inflates that layout and
 * passes its root to bind. bind looks up each required child by id and stops at the first one
 * absent; it either returns a binding built by the private constructor or throws with that id's
 * resource name. The group field and getRoot share the root LinearLayout.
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

public final class WatermarkTemplate42Binding implements ViewBinding {
  /**
   * Root of the bound layout, also exposed as group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView horizon;

  @NonNull
  public final ImageView image42;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linear42;

  @NonNull
  public final LinearLayout linear42Bottom;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  /**
   * Private; bind is the only caller and has already ruled out null for each argument.
   */
  private WatermarkTemplate42Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull TextView horizon,
      @NonNull ImageView image42, @NonNull LinearLayout line, @NonNull LinearLayout linear42,
      @NonNull LinearLayout linear42Bottom, @NonNull LinearLayout shootingLL,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout titleLL,
      @NonNull View viewDivision, @NonNull ImageView waterImageVip, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.horizon = horizon;
    this.image42 = image42;
    this.line = line;
    this.linear42 = linear42;
    this.linear42Bottom = linear42Bottom;
    this.shootingLL = shootingLL;
    this.time = time;
    this.title = title;
    this.titleLL = titleLL;
    this.viewDivision = viewDivision;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate42Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent rather than this
    // layout's root, which bind needs. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.watermark_template_42, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate42Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // When several views are missing, only the first in the order written below is reported, since
    // the block exits at its first break.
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

      // No lookup is needed because the group is the root; the cast throws ClassCastException if
      // the root is some other view type.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.horizon;
      TextView horizon = rootView.findViewById(id);
      if (horizon == null) {
        break missingId;
      }

      id = R.id.image_42;
      ImageView image42 = rootView.findViewById(id);
      if (image42 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_42;
      LinearLayout linear42 = rootView.findViewById(id);
      if (linear42 == null) {
        break missingId;
      }

      id = R.id.linear_42_bottom;
      LinearLayout linear42Bottom = rootView.findViewById(id);
      if (linear42Bottom == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(id);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.view_division;
      View viewDivision = rootView.findViewById(id);
      if (viewDivision == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // Passes rootView again as the root, so rootView and group end up as one object.
      return new WatermarkTemplate42Binding((LinearLayout) rootView, address, date, group, horizon,
          image42, line, linear42, linear42Bottom, shootingLL, time, title, titleLL, viewDivision,
          waterImageVip, weather);
    }
    // Example: a layout holding address, date and horizon but no image_42 exits with id set to
    // R.id.image_42. The message then ends with that id's name in package:id/image_42 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
