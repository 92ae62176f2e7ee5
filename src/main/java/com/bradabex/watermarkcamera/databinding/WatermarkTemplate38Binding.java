/*
 * Collects the views of the watermark_template_38 layout into final fields. Under a LinearLayout
 * root these are an image, centre and time rows, a RecyclerView, and TextViews for date, minute,
 * week, theme and unit. The inflate overloads create the tree and pass it to bind. bind casts the
 * root first, then checks each id in a fixed order and builds the binding only once all of them
 * resolve. Otherwise it throws a NullPointerException naming the first id that found no view.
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

public final class WatermarkTemplate38Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, both taken from the one cast of the root in bind.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img38;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAffiliatedUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate38Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView img38, @NonNull LinearLayout llCenter, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rv, @NonNull TextView tvAffiliatedUnit, @NonNull TextView tvDate,
      @NonNull TextView tvMinute, @NonNull TextView tvTheme, @NonNull TextView tvWeek,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.img38 = img38;
    this.llCenter = llCenter;
    this.llTime = llTime;
    this.rv = rv;
    this.tvAffiliatedUnit = tvAffiliatedUnit;
    this.tvDate = tvDate;
    this.tvMinute = tvMinute;
    this.tvTheme = tvTheme;
    this.tvWeek = tvWeek;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate38Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so getRoot is not in
    // any container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params match the parent's type while
    // addView below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate38Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
      // even when every id is present.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_38;
      ImageView img38 = rootView.findViewById(id);
      if (img38 == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // Each lookup searches the root and its descendants and returns the first match, so a
      // duplicated id binds whichever view comes first in that search.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_affiliatedUnit;
      TextView tvAffiliatedUnit = rootView.findViewById(id);
      if (tvAffiliatedUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate38Binding((LinearLayout) rootView, group, img38, llCenter, llTime,
          rv, tvAffiliatedUnit, tvDate, tvMinute, tvTheme, tvWeek, waterImageVip);
    }
    // If img_38 through tv_week all resolve and water_image_vip does not, id holds
    // R.id.water_image_vip and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
