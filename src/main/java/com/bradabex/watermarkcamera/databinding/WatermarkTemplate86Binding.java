/*
 * Binds watermark_template_86, a LinearLayout root with seven required children, including an
 * OutLineView, a RecyclerView and two inner LinearLayouts. inflate creates and optionally attaches
 * the tree, then calls bind. bind looks up each child by id in sequence and throws on the first
 * absent one. The returned binding therefore holds a non-null final reference for every field.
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

public final class WatermarkTemplate86Binding implements ViewBinding {
  /**
   * Returned by getRoot and identical to group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item86Name;

  @NonNull
  public final RecyclerView item86Recycler;

  @NonNull
  public final LinearLayout linear86Bg;

  @NonNull
  public final LinearLayout linear86Width;

  @NonNull
  public final TextView water86Tv;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate86Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item86Name,
      @NonNull RecyclerView item86Recycler, @NonNull LinearLayout linear86Bg,
      @NonNull LinearLayout linear86Width, @NonNull TextView water86Tv,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item86Name = item86Name;
    this.item86Recycler = item86Recycler;
    this.linear86Bg = linear86Bg;
    this.linear86Width = linear86Width;
    this.water86Tv = water86Tv;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate86Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate86Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.watermark_template_86, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate86Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Throws ClassCastException for a non-LinearLayout root before any search.
      LinearLayout group = (LinearLayout) rootView;

      // Order: image_view, item_86_name, item_86_recycler, linear_86_bg, linear_86_width,
      // water_86_tv, water_image_vip. If water_86_tv is the first absent id, water_image_vip is
      // never searched and the message names water_86_tv.
      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_86_name;
      TextView item86Name = rootView.findViewById(id);
      if (item86Name == null) {
        break missingId;
      }

      id = R.id.item_86_recycler;
      RecyclerView item86Recycler = rootView.findViewById(id);
      if (item86Recycler == null) {
        break missingId;
      }

      id = R.id.linear_86_bg;
      LinearLayout linear86Bg = rootView.findViewById(id);
      if (linear86Bg == null) {
        break missingId;
      }

      id = R.id.linear_86_width;
      LinearLayout linear86Width = rootView.findViewById(id);
      if (linear86Width == null) {
        break missingId;
      }

      id = R.id.water_86_tv;
      TextView water86Tv = rootView.findViewById(id);
      if (water86Tv == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // All seven lookups succeeded, so no argument here is null.
      return new WatermarkTemplate86Binding((LinearLayout) rootView, group, imageView, item86Name,
          item86Recycler, linear86Bg, linear86Width, water86Tv, waterImageVip);
    }
    // After the break, id still holds the failed lookup, which getResourceName turns into a name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
