/*
 * Binds the watermark_template_20 layout's views to typed fields, requiring a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up twelve children by id in a fixed order and
 * builds the instance through the private constructor only when every lookup succeeds. A missing
 * view stops the process with a NullPointerException that names its resource.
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
import com.bradabex.watermarkcamera.view.OutLineView;

/**
 * group is the root LinearLayout itself, not a child, so it and getRoot return the same view.
 * image_view must be an OutLineView in this layout for the cast in bind to succeed.
 */
public final class WatermarkTemplate20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daka;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear20;

  @NonNull
  public final LinearLayout linear20Width;

  @NonNull
  public final LinearLayout linearBg120;

  @NonNull
  public final LinearLayout linearBg220;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView week;

  /**
   * Only bind invokes this, after null-checking every view it looked up.
   */
  private WatermarkTemplate20Binding(@NonNull LinearLayout rootView, @NonNull TextView daka,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull ImageView icon1,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear20,
      @NonNull LinearLayout linear20Width, @NonNull LinearLayout linearBg120,
      @NonNull LinearLayout linearBg220, @NonNull RecyclerView recyclerView, @NonNull TextView time,
      @NonNull ImageView waterImageVip, @NonNull TextView week) {
    this.rootView = rootView;
    this.daka = daka;
    this.date = date;
    this.group = group;
    this.icon1 = icon1;
    this.imageView = imageView;
    this.linear20 = linear20;
    this.linear20Width = linear20Width;
    this.linearBg120 = linearBg120;
    this.linearBg220 = linearBg220;
    this.recyclerView = recyclerView;
    this.time = time;
    this.waterImageVip = waterImageVip;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate20Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate20Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.daka;
      TextView daka = (TextView) rootView.findViewById(id);
      if (daka == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot trigger the missing-id path.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.icon_1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      OutLineView imageView = (OutLineView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_20;
      LinearLayout linear20 = (LinearLayout) rootView.findViewById(id);
      if (linear20 == null) {
        break missingId;
      }

      id = R.id.linear_20_width;
      LinearLayout linear20Width = (LinearLayout) rootView.findViewById(id);
      if (linear20Width == null) {
        break missingId;
      }

      id = R.id.linear_bg1_20;
      LinearLayout linearBg120 = (LinearLayout) rootView.findViewById(id);
      if (linearBg120 == null) {
        break missingId;
      }

      id = R.id.linear_bg2_20;
      LinearLayout linearBg220 = (LinearLayout) rootView.findViewById(id);
      if (linearBg220 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = (ImageView) rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views.
      return new WatermarkTemplate20Binding((LinearLayout) rootView, daka, date, group, icon1,
          imageView, linear20, linear20Width, linearBg120, linearBg220, recyclerView, time,
          waterImageVip, week);
    }
    // Only a break leads here, so id names the first absent view in lookup order. For example, if
    // linear_bg1_20 and week are both missing, linear_bg1_20 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
