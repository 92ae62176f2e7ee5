/*
 * Gives typed, non-null handles to the views of the watermark_template_98 layout: the root
 * LinearLayout, which is exposed twice, and fourteen views found beneath it. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required ID and stops at
 * the first one that is absent; if all are found, it hands every view to the private constructor.
 * Instances hold only those references, which are fixed at bind time, and bind itself changes no
 * view.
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
import com.bradabex.watermarkcamera.weight.StrokeTextView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class WatermarkTemplate98Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of looking it up by ID, so changes
   * made through group affect the whole layout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final StrokeTextView item98BigTitle;

  @NonNull
  public final TextView item98Date;

  @NonNull
  public final TextView item98SmallTitle;

  @NonNull
  public final TextView item98Time;

  @NonNull
  public final LinearLayout linear98;

  @NonNull
  public final LinearLayout linear98Bg;

  @NonNull
  public final LinearLayout linear98Bottom;

  @NonNull
  public final LinearLayout linear98Top;

  @NonNull
  public final RecyclerView recycler98;

  @NonNull
  public final RelativeLayout rl98;

  @NonNull
  public final TextView tvLine98;

  @NonNull
  public final View view98;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so an instance exists only after bind has found every view; each argument goes
   * unchanged into the field of the same name.
   */
  private WatermarkTemplate98Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RoundedImageView imageView, @NonNull StrokeTextView item98BigTitle,
      @NonNull TextView item98Date, @NonNull TextView item98SmallTitle,
      @NonNull TextView item98Time, @NonNull LinearLayout linear98,
      @NonNull LinearLayout linear98Bg, @NonNull LinearLayout linear98Bottom,
      @NonNull LinearLayout linear98Top, @NonNull RecyclerView recycler98,
      @NonNull RelativeLayout rl98, @NonNull TextView tvLine98, @NonNull View view98,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item98BigTitle = item98BigTitle;
    this.item98Date = item98Date;
    this.item98SmallTitle = item98SmallTitle;
    this.item98Time = item98Time;
    this.linear98 = linear98;
    this.linear98Bg = linear98Bg;
    this.linear98Bottom = linear98Bottom;
    this.linear98Top = linear98Top;
    this.recycler98 = recycler98;
    this.rl98 = rl98;
    this.tvLine98 = tvLine98;
    this.view98 = view98;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no parent layout params and is added to
   * nothing.
   */
  @NonNull
  public static WatermarkTemplate98Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate98Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params that fit it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_98, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate98Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // findViewById searches the root and all its descendants, so an ID may sit at any depth. A
      // view of the wrong class with this ID fails the assignment with ClassCastException.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_98_big_title;
      StrokeTextView item98BigTitle = rootView.findViewById(id);
      if (item98BigTitle == null) {
        break missingId;
      }

      id = R.id.item_98_date;
      TextView item98Date = rootView.findViewById(id);
      if (item98Date == null) {
        break missingId;
      }

      id = R.id.item_98_small_title;
      TextView item98SmallTitle = rootView.findViewById(id);
      if (item98SmallTitle == null) {
        break missingId;
      }

      id = R.id.item_98_time;
      TextView item98Time = rootView.findViewById(id);
      if (item98Time == null) {
        break missingId;
      }

      id = R.id.linear_98;
      LinearLayout linear98 = rootView.findViewById(id);
      if (linear98 == null) {
        break missingId;
      }

      id = R.id.linear_98_bg;
      LinearLayout linear98Bg = rootView.findViewById(id);
      if (linear98Bg == null) {
        break missingId;
      }

      id = R.id.linear_98_bottom;
      LinearLayout linear98Bottom = rootView.findViewById(id);
      if (linear98Bottom == null) {
        break missingId;
      }

      id = R.id.linear_98_top;
      LinearLayout linear98Top = rootView.findViewById(id);
      if (linear98Top == null) {
        break missingId;
      }

      id = R.id.recycler_98;
      RecyclerView recycler98 = rootView.findViewById(id);
      if (recycler98 == null) {
        break missingId;
      }

      id = R.id.rl_98;
      RelativeLayout rl98 = rootView.findViewById(id);
      if (rl98 == null) {
        break missingId;
      }

      id = R.id.tv_line_98;
      TextView tvLine98 = rootView.findViewById(id);
      if (tvLine98 == null) {
        break missingId;
      }

      id = R.id.view_98;
      View view98 = rootView.findViewById(id);
      if (view98 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so no field of the result is
      // null.
      return new WatermarkTemplate98Binding((LinearLayout) rootView, group, imageView,
          item98BigTitle, item98Date, item98SmallTitle, item98Time, linear98, linear98Bg,
          linear98Bottom, linear98Top, recycler98, rl98, tvLine98, view98, waterImageVip);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed. If both
    // item_98_date and rl_98 were absent, the block stops at item_98_date and only that name is
    // reported. getResourceName turns the integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
