/*
 * Binds the views of the watermark_template_88 layout, including a RecyclerView and a
 * RelativeLayout, to typed final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds each of the fifteen required children by id and then builds the
 * instance through the private constructor. The root has to be a LinearLayout, and it is stored
 * both as rootView, which getRoot returns, and as the public group field.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate88Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default88Address;

  @NonNull
  public final TextView default88Lola;

  /**
   * This is the root view itself, cast to LinearLayout, and not a separate child found by id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item88Date;

  @NonNull
  public final ImageView item88Img;

  @NonNull
  public final ImageView item88Line;

  @NonNull
  public final ImageView item88Pan;

  @NonNull
  public final RecyclerView item88Recycler;

  @NonNull
  public final TextView item88Time;

  @NonNull
  public final TextView item88Title;

  @NonNull
  public final TextView item88Week;

  @NonNull
  public final View lineView88;

  @NonNull
  public final LinearLayout linear88Bg;

  @NonNull
  public final LinearLayout linear88Line;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. By then every
   * argument has been checked as non-null.
   */
  private WatermarkTemplate88Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default88Address, @NonNull TextView default88Lola,
      @NonNull LinearLayout group, @NonNull TextView item88Date, @NonNull ImageView item88Img,
      @NonNull ImageView item88Line, @NonNull ImageView item88Pan,
      @NonNull RecyclerView item88Recycler, @NonNull TextView item88Time,
      @NonNull TextView item88Title, @NonNull TextView item88Week, @NonNull View lineView88,
      @NonNull LinearLayout linear88Bg, @NonNull LinearLayout linear88Line,
      @NonNull RelativeLayout rlBg, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default88Address = default88Address;
    this.default88Lola = default88Lola;
    this.group = group;
    this.item88Date = item88Date;
    this.item88Img = item88Img;
    this.item88Line = item88Line;
    this.item88Pan = item88Pan;
    this.item88Recycler = item88Recycler;
    this.item88Time = item88Time;
    this.item88Title = item88Title;
    this.item88Week = item88Week;
    this.lineView88 = lineView88;
    this.linear88Bg = linear88Bg;
    this.linear88Line = linear88Line;
    this.rlBg = rlBg;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate88Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is inflated without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, if present, still
    // shapes the root's layout params. A true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.watermark_template_88, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate88Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // The two default views are looked up before the root cast. A layout missing
      // default_88_address therefore fails with the missing-view exception, even when its root is
      // not a LinearLayout.
      id = R.id.default_88_address;
      TextView default88Address = rootView.findViewById(id);
      if (default88Address == null) {
        break missingId;
      }

      id = R.id.default_88_lola;
      TextView default88Lola = rootView.findViewById(id);
      if (default88Lola == null) {
        break missingId;
      }

      // This cast can fail with ClassCastException instead of the missing-view exception. It runs
      // only after both default lookups have succeeded.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_88_date;
      TextView item88Date = rootView.findViewById(id);
      if (item88Date == null) {
        break missingId;
      }

      id = R.id.item_88_img;
      ImageView item88Img = rootView.findViewById(id);
      if (item88Img == null) {
        break missingId;
      }

      id = R.id.item_88_line;
      ImageView item88Line = rootView.findViewById(id);
      if (item88Line == null) {
        break missingId;
      }

      id = R.id.item_88_pan;
      ImageView item88Pan = rootView.findViewById(id);
      if (item88Pan == null) {
        break missingId;
      }

      id = R.id.item_88_recycler;
      // findViewById is generic, so the assignment casts the result to RecyclerView. A view with
      // this id but of another type throws ClassCastException here.
      RecyclerView item88Recycler = rootView.findViewById(id);
      if (item88Recycler == null) {
        break missingId;
      }

      id = R.id.item_88_time;
      TextView item88Time = rootView.findViewById(id);
      if (item88Time == null) {
        break missingId;
      }

      id = R.id.item_88_title;
      TextView item88Title = rootView.findViewById(id);
      if (item88Title == null) {
        break missingId;
      }

      id = R.id.item_88_week;
      TextView item88Week = rootView.findViewById(id);
      if (item88Week == null) {
        break missingId;
      }

      id = R.id.line_view_88;
      View lineView88 = rootView.findViewById(id);
      if (lineView88 == null) {
        break missingId;
      }

      id = R.id.linear_88_bg;
      LinearLayout linear88Bg = rootView.findViewById(id);
      if (linear88Bg == null) {
        break missingId;
      }

      id = R.id.linear_88_line;
      LinearLayout linear88Line = rootView.findViewById(id);
      if (linear88Line == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned a view.
      return new WatermarkTemplate88Binding((LinearLayout) rootView, default88Address, default88Lola,
          group, item88Date, item88Img, item88Line, item88Pan, item88Recycler, item88Time,
          item88Title, item88Week, lineView88, linear88Bg, linear88Line, rlBg, waterImageVip);
    }
    // getResourceName turns the int id into a name ending in the entry, such as id/rl_bg. The
    // thrown message therefore identifies the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
