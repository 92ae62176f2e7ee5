/*
 * Binds the watermark_template_115 layout into an object whose public fields are the layout's
 * views, all non-null. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id below the root and casts the root itself to LinearLayout for the group
 * field. A lookup that finds nothing ends bind with an exception naming that id, so no partial
 * binding is ever returned.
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
import com.bradabex.watermarkcamera.view.OutLineView;
import com.bradabex.watermarkcamera.weight.StrokeTextView;

public final class WatermarkTemplate115Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView default115Img;

  /**
   * Not an id lookup: bind sets it to the cast root, the same object returned by getRoot.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear115Width;

  @NonNull
  public final TextView water115Address;

  /**
   * findViewById returns this as StrokeTextView, so the view with this id must be of that class. A
   * plain TextView there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final StrokeTextView water115Day;

  @NonNull
  public final TextView water115DayHint;

  @NonNull
  public final TextView water115EndTime;

  @NonNull
  public final TextView water115Hint;

  @NonNull
  public final TextView water115Time;

  @NonNull
  public final TextView water115Title;

  @NonNull
  public final ImageView waterBottomFw;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate115Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView default115Img, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear115Width, @NonNull TextView water115Address,
      @NonNull StrokeTextView water115Day, @NonNull TextView water115DayHint,
      @NonNull TextView water115EndTime, @NonNull TextView water115Hint,
      @NonNull TextView water115Time, @NonNull TextView water115Title,
      @NonNull ImageView waterBottomFw, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default115Img = default115Img;
    this.group = group;
    this.imageView = imageView;
    this.linear115Width = linear115Width;
    this.water115Address = water115Address;
    this.water115Day = water115Day;
    this.water115DayHint = water115DayHint;
    this.water115EndTime = water115EndTime;
    this.water115Hint = water115Hint;
    this.water115Time = water115Time;
    this.water115Title = water115Title;
    this.waterBottomFw = waterBottomFw;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate115Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate115Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so it returns the layout root. Adding to
    // parent happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate115Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so breaking out of this labeled block leaves it on the
    // first missing view in this order. No later view is checked.
    missingId: {
      id = R.id.default_115_img;
      ImageView default115Img = rootView.findViewById(id);
      if (default115Img == null) {
        break missingId;
      }

      // The cast follows the default_115_img lookup. When that view is missing, the missing-view
      // exception is thrown even if the root is not a LinearLayout. Otherwise a non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_115_width;
      LinearLayout linear115Width = rootView.findViewById(id);
      if (linear115Width == null) {
        break missingId;
      }

      id = R.id.water_115_address;
      TextView water115Address = rootView.findViewById(id);
      if (water115Address == null) {
        break missingId;
      }

      id = R.id.water_115_day;
      StrokeTextView water115Day = rootView.findViewById(id);
      if (water115Day == null) {
        break missingId;
      }

      id = R.id.water_115_day_hint;
      TextView water115DayHint = rootView.findViewById(id);
      if (water115DayHint == null) {
        break missingId;
      }

      id = R.id.water_115_end_time;
      TextView water115EndTime = rootView.findViewById(id);
      if (water115EndTime == null) {
        break missingId;
      }

      id = R.id.water_115_hint;
      TextView water115Hint = rootView.findViewById(id);
      if (water115Hint == null) {
        break missingId;
      }

      id = R.id.water_115_time;
      TextView water115Time = rootView.findViewById(id);
      if (water115Time == null) {
        break missingId;
      }

      id = R.id.water_115_title;
      TextView water115Title = rootView.findViewById(id);
      if (water115Title == null) {
        break missingId;
      }

      id = R.id.water_bottom_fw;
      ImageView waterBottomFw = rootView.findViewById(id);
      if (waterBottomFw == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new WatermarkTemplate115Binding((LinearLayout) rootView, default115Img, group,
          imageView, linear115Width, water115Address, water115Day, water115DayHint,
          water115EndTime, water115Hint, water115Time, water115Title, waterBottomFw,
          waterImageVip);
    }
    // Reached only through a break. For example, if water_bottom_fw is absent, id is
    // R.id.water_bottom_fw and its full resource name, such as package:id/water_bottom_fw, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
