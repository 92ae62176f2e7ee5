/*
 * Binds the views of the watermark_template_41_1 layout to typed, non-null fields so callers can
 * set watermark content without repeated lookups. Both inflate overloads inflate that layout and
 * pass the root to bind. bind resolves each required child by id and builds the binding through
 * the private constructor, or throws naming the first id it could not find. The root LinearLayout
 * is held both as rootView, which getRoot returns, and as the public group field, so the two
 * always refer to the same view.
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
import com.bradabex.watermarkcamera.view.DashTextView;

public final class WatermarkTemplate411Binding implements ViewBinding {
  /**
   * Backing value for getRoot; bind sets it to the same object as group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView dateAndWeather;

  @NonNull
  public final DashTextView describe;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView horizon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView item41Img;

  @NonNull
  public final LinearLayout linearWater44;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final View viewDivision;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null and cast the root.
   */
  private WatermarkTemplate411Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLL, @NonNull TextView dateAndWeather,
      @NonNull DashTextView describe, @NonNull LinearLayout group, @NonNull TextView horizon,
      @NonNull ImageView imageView, @NonNull ImageView item41Img,
      @NonNull LinearLayout linearWater44, @NonNull TextView remark,
      @NonNull LinearLayout shootingLL, @NonNull TextView time, @NonNull ImageView tip,
      @NonNull TextView title, @NonNull LinearLayout titleLL, @NonNull View viewDivision,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.addressLL = addressLL;
    this.dateAndWeather = dateAndWeather;
    this.describe = describe;
    this.group = group;
    this.horizon = horizon;
    this.imageView = imageView;
    this.item41Img = item41Img;
    this.linearWater44 = linearWater44;
    this.remark = remark;
    this.shootingLL = shootingLL;
    this.time = time;
    this.tip = tip;
    this.title = title;
    this.titleLL = titleLL;
    this.viewDivision = viewDivision;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate411Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate411Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent only supplies layout params for
    // the root. When attachToParent is true the parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.watermark_template_41_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate411Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before searching. findViewById looks through rootView and all its
    // descendants and returns null when no view in that tree has the id.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.date_and_weather;
      TextView dateAndWeather = rootView.findViewById(id);
      if (dateAndWeather == null) {
        break missingId;
      }

      id = R.id.describe;
      // findViewById is generic, so the cast to DashTextView happens at this assignment; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      DashTextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      // The root itself is the group view, so it is cast instead of looked up; a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.horizon;
      TextView horizon = rootView.findViewById(id);
      if (horizon == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_41_img;
      ImageView item41Img = rootView.findViewById(id);
      if (item41Img == null) {
        break missingId;
      }

      id = R.id.linear_water_44;
      LinearLayout linearWater44 = rootView.findViewById(id);
      if (linearWater44 == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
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

      id = R.id.tip;
      ImageView tip = rootView.findViewById(id);
      if (tip == null) {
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

      // Reached only when every lookup returned a view, which is what lets all public fields be
      // declared non-null.
      return new WatermarkTemplate411Binding((LinearLayout) rootView, address, addressLL,
          dateAndWeather, describe, group, horizon, imageView, item41Img, linearWater44, remark,
          shootingLL, time, tip, title, titleLL, viewDivision, waterImageVip);
    }
    // Reached only through a break. For example, if every view up to remark exists but shootingLL
    // does not, id holds R.id.shootingLL and the message ends with its full resource name in
    // package:id/shootingLL form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
