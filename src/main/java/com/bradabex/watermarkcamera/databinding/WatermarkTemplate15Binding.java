/*
 * Gives typed access to the views of the watermark_template_15 layout, whose root must be a
 * LinearLayout. The inflate overloads create the tree and delegate to bind. bind resolves each
 * required child by id and throws on the first one that is absent. Otherwise it hands all
 * references to the private constructor. The group field is the root itself, so it and getRoot()
 * return the same object.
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

public final class WatermarkTemplate15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Holds the same object as rootView, taken by casting the root in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView lalo;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLL;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  /**
   * Private; the only caller is bind, after each lookup has been checked for null.
   */
  private WatermarkTemplate15Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull ImageView icon1,
      @NonNull TextView lalo, @NonNull TextView remark, @NonNull LinearLayout remarkLL,
      @NonNull TextView time, @NonNull TextView timeName, @NonNull ImageView waterImageVip,
      @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.icon1 = icon1;
    this.lalo = lalo;
    this.remark = remark;
    this.remarkLL = remarkLL;
    this.time = time;
    this.timeName = timeName;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  /**
   * Returns the root typed as LinearLayout instead of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes yield no LayoutParams and the
   * caller must attach the view itself.
   */
  @NonNull
  public static WatermarkTemplate15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. The explicit
    // addView below then attaches the root once. A null parent with attachToParent set throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.watermark_template_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so the reported id is the earliest absent one. For example, if
   * icon_1 and weather are both absent, icon_1 is named.
   */
  @NonNull
  public static WatermarkTemplate15Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached after address and date were found. A root of another class throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.lalo;
      TextView lalo = rootView.findViewById(id);
      if (lalo == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLL;
      LinearLayout remarkLL = rootView.findViewById(id);
      if (remarkLL == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = rootView.findViewById(id);
      if (timeName == null) {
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

      // Every lookup succeeded by this point, so each field of the result is non-null.
      return new WatermarkTemplate15Binding((LinearLayout) rootView, address, date, group, icon1,
          lalo, remark, remarkLL, time, timeName, waterImageVip, weather);
    }
    // Converts the id to its package:type/entry resource name so the exception text shows a
    // readable name, e.g. ending in ":id/lalo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
