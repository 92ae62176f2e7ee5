/*
 * Binds the views of the watermark_template_36 layout, among them two RecyclerViews, an
 * OutLineView and two TextViews, under a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind checks each id in a fixed order and builds the binding only once every
 * lookup succeeds. A missing view ends bind with a NullPointerException naming its id, so a
 * returned binding has no null field.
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

public final class WatermarkTemplate36Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRc;

  @NonNull
  public final LinearLayout centerLL;

  @NonNull
  public final RecyclerView centerRc;

  /**
   * Same instance as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Typed as OutLineView, so the view with id image_view must be that class or a subclass.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear36Width;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate36Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRc, @NonNull LinearLayout centerLL,
      @NonNull RecyclerView centerRc, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear36Width, @NonNull TextView projectName,
      @NonNull TextView tvTime, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.bottomRc = bottomRc;
    this.centerLL = centerLL;
    this.centerRc = centerRc;
    this.group = group;
    this.imageView = imageView;
    this.linear36Width = linear36Width;
    this.projectName = projectName;
    this.tvTime = tvTime;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate36Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomRc;
      RecyclerView bottomRc = rootView.findViewById(id);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.centerLL;
      LinearLayout centerLL = rootView.findViewById(id);
      if (centerLL == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = rootView.findViewById(id);
      if (centerRc == null) {
        break missingId;
      }

      // The root is cast only after three lookups. So a missing bottomRc, centerLL or centerRc is
      // reported before a root of the wrong type raises ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // findViewById infers OutLineView from the assignment. A view of another class under this id
      // therefore throws ClassCastException here instead of breaking out.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_36_width;
      LinearLayout linear36Width = rootView.findViewById(id);
      if (linear36Width == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate36Binding((LinearLayout) rootView, bottomRc, centerLL, centerRc,
          group, imageView, linear36Width, projectName, tvTime, waterImageVip);
    }
    // For example, with bottomRc present but centerLL missing, id holds R.id.centerLL and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
