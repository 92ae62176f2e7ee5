/*
 * Gives typed access to the views of the watermark_template_51 layout, whose root is a
 * LinearLayout. The inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up each required child by ID and hands the root and all the children to the
 * private constructor. Callers then read the public final fields instead of searching the tree
 * again. If any listed ID is absent, bind throws instead of returning a partly filled binding.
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

public final class WatermarkTemplate51Binding implements ViewBinding {
  /**
   * getRoot returns this root, which is the same object as group.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root itself, not from an ID lookup, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivDoA;

  @NonNull
  public final ImageView ivDoB;

  @NonNull
  public final ImageView ivDoC;

  @NonNull
  public final ImageView ivDoD;

  @NonNull
  public final ImageView ivDoE;

  @NonNull
  public final ImageView ivDoF;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYears;

  /**
   * Typed only as View, so any view class placed under view_center satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewCenterY;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private WatermarkTemplate51Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView ivBoard, @NonNull ImageView ivDoA, @NonNull ImageView ivDoB,
      @NonNull ImageView ivDoC, @NonNull ImageView ivDoD, @NonNull ImageView ivDoE,
      @NonNull ImageView ivDoF, @NonNull ImageView ivL, @NonNull ImageView ivLoc,
      @NonNull ImageView ivR, @NonNull TextView tvDay, @NonNull TextView tvHours,
      @NonNull TextView tvLocation, @NonNull TextView tvMil, @NonNull TextView tvMonth,
      @NonNull TextView tvSeconds, @NonNull TextView tvTitle, @NonNull TextView tvYears,
      @NonNull View viewCenter, @NonNull View viewCenterY, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.ivBoard = ivBoard;
    this.ivDoA = ivDoA;
    this.ivDoB = ivDoB;
    this.ivDoC = ivDoC;
    this.ivDoD = ivDoD;
    this.ivDoE = ivDoE;
    this.ivDoF = ivDoF;
    this.ivL = ivL;
    this.ivLoc = ivLoc;
    this.ivR = ivR;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvLocation = tvLocation;
    this.tvMil = tvMil;
    this.tvMonth = tvMonth;
    this.tvSeconds = tvSeconds;
    this.tvTitle = tvTitle;
    this.tvYears = tvYears;
    this.viewCenter = viewCenter;
    this.viewCenterY = viewCenterY;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The caller adds this view to its own hierarchy unless it was attached during inflate.
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate51Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params; they
    // are filled in only when the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params built for that
    // parent's type, while attaching stays a separate step. When attachToParent is true, parent
    // must be non-null for addView to be called on it.
    View root = inflater.inflate(R.layout.watermark_template_51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the same work whether or not the root has been attached.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate51Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Each null check breaks out of this labeled block to the throw below. Only a run in which all
    // lookups succeed reaches the return, so the first missing ID, in this order, is the one
    // reported.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any ID is
      // checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.iv_board;
      // findViewById searches the root and its descendants. Its generic result is cast to
      // ImageView on assignment, so a different view class under this ID throws ClassCastException
      // instead of breaking out.
      ImageView ivBoard = rootView.findViewById(id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.iv_do_a;
      ImageView ivDoA = rootView.findViewById(id);
      if (ivDoA == null) {
        break missingId;
      }

      id = R.id.iv_do_b;
      ImageView ivDoB = rootView.findViewById(id);
      if (ivDoB == null) {
        break missingId;
      }

      id = R.id.iv_do_c;
      ImageView ivDoC = rootView.findViewById(id);
      if (ivDoC == null) {
        break missingId;
      }

      id = R.id.iv_do_d;
      ImageView ivDoD = rootView.findViewById(id);
      if (ivDoD == null) {
        break missingId;
      }

      id = R.id.iv_do_e;
      ImageView ivDoE = rootView.findViewById(id);
      if (ivDoE == null) {
        break missingId;
      }

      id = R.id.iv_do_f;
      ImageView ivDoF = rootView.findViewById(id);
      if (ivDoF == null) {
        break missingId;
      }

      id = R.id.iv_l;
      ImageView ivL = rootView.findViewById(id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = rootView.findViewById(id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = rootView.findViewById(id);
      if (tvMil == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.view_center;
      // View needs no cast, so only absence can fail this lookup.
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_center_y;
      View viewCenterY = rootView.findViewById(id);
      if (viewCenterY == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for group, so both fields share one
      // object.
      return new WatermarkTemplate51Binding((LinearLayout) rootView, group, ivBoard, ivDoA, ivDoB,
          ivDoC, ivDoD, ivDoE, ivDoF, ivL, ivLoc, ivR, tvDay, tvHours, tvLocation, tvMil, tvMonth,
          tvSeconds, tvTitle, tvYears, viewCenter, viewCenterY, waterImageVip);
    }
    // For example, if tv_month is absent, id still equals R.id.tv_month here, and getResourceName
    // yields a name in package:id/tv_month form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure never returns a binding; the message carries the resource name rather than the raw
    // integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
