/*
 * Binds the views of the watermark_template_50 layout, whose root is a LinearLayout, to typed
 * final fields: an image, a ConstraintLayout, a RecyclerView, a title TextView and a second image.
 * Both inflate overloads pass the inflated root to bind. bind checks each required id in turn and
 * calls the private constructor only when all five were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate50Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself, so group and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img50;

  @NonNull
  public final ConstraintLayout layout50;

  /**
   * bind only locates this view; it sets no adapter or layout manager, so callers must supply
   * those before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate50Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView img50, @NonNull ConstraintLayout layout50,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.img50 = img50;
    this.layout50 = layout50;
    this.recyclerView = recyclerView;
    this.title = title;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params for the root from parent, and defers attaching to the addView below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.watermark_template_50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate50Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any id is checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_50;
      ImageView img50 = rootView.findViewById(id);
      if (img50 == null) {
        break missingId;
      }

      id = R.id.layout_50;
      ConstraintLayout layout50 = rootView.findViewById(id);
      if (layout50 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate50Binding((LinearLayout) rootView, group, img50, layout50,
          recyclerView, title, waterImageVip);
    }
    // id holds the id of the lookup that returned null; for example, if img_50 and layout_50
    // resolve but recyclerView does not, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
