/*
 * Binds the views of the watermark_template_18 layout to typed fields, requiring a LinearLayout
 * root. The inflate overloads create the tree and delegate to bind. bind resolves ten children by
 * id in a set order and builds the instance through the private constructor only once all are
 * present. The first missing id stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

/**
 * rootView and group hold the same object. image_view is typed here as OutLineView, so bind
 * succeeds only if the layout declares that id with that view type.
 */
public final class WatermarkTemplate18Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout groupSafety;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView safety;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view18;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Called only from bind after each lookup has been checked for null.
   */
  private WatermarkTemplate18Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull LinearLayout groupSafety, @NonNull AppCompatImageView icon1,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear18,
      @NonNull RecyclerView recyclerView, @NonNull TextView safety, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View view18, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.groupSafety = groupSafety;
    this.icon1 = icon1;
    this.imageView = imageView;
    this.linear18 = linear18;
    this.recyclerView = recyclerView;
    this.safety = safety;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view18 = view18;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate18Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that container without
    // adding it. Attachment happens only through addView below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate18Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup runs. A root that is not a LinearLayout therefore fails
      // with ClassCastException before any missing child could be reported.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.group_safety;
      LinearLayout groupSafety = (LinearLayout) rootView.findViewById(id);
      if (groupSafety == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = (AppCompatImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      OutLineView imageView = (OutLineView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_18;
      LinearLayout linear18 = (LinearLayout) rootView.findViewById(id);
      if (linear18 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.safety;
      TextView safety = (TextView) rootView.findViewById(id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = (ImageView) rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new WatermarkTemplate18Binding((LinearLayout) rootView, group, groupSafety, icon1,
          imageView, linear18, recyclerView, safety, tvDate, tvTitle, view18, waterImageVip);
    }
    // id still holds the value set just before the failing lookup. If safety and tv_title are both
    // absent, only safety is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
