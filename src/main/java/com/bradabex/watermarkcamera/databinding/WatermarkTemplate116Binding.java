/*
 * Binds the watermark_template_116 layout into typed, non-null view fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by id and uses the cast root
 * as group. The first id not found stops bind with an exception that names it, so an instance
 * exists only when every view was found.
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

public final class WatermarkTemplate116Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView default116Img;

  /**
   * Set to the root itself by cast, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item116HasSunscreen;

  @NonNull
  public final TextView item116Title;

  @NonNull
  public final LinearLayout linear116Width;

  @NonNull
  public final RecyclerView recycler116;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate116Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView default116Img, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull TextView item116HasSunscreen, @NonNull TextView item116Title,
      @NonNull LinearLayout linear116Width, @NonNull RecyclerView recycler116,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default116Img = default116Img;
    this.group = group;
    this.imageView = imageView;
    this.item116HasSunscreen = item116HasSunscreen;
    this.item116Title = item116Title;
    this.linear116Width = linear116Width;
    this.recycler116 = recycler116;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate116Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate116Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; a given parent only supplies layout
    // params. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate116Binding bind(@NonNull View rootView) {
    int id;
    // Since id is written before each search, a break leaves it on the first missing view, and no
    // later lookups run.
    missingId: {
      id = R.id.default_116_img;
      ImageView default116Img = rootView.findViewById(id);
      if (default116Img == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after default_116_img
      // was found.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_116_has_sunscreen;
      TextView item116HasSunscreen = rootView.findViewById(id);
      if (item116HasSunscreen == null) {
        break missingId;
      }

      id = R.id.item_116_title;
      TextView item116Title = rootView.findViewById(id);
      if (item116Title == null) {
        break missingId;
      }

      id = R.id.linear_116_width;
      LinearLayout linear116Width = rootView.findViewById(id);
      if (linear116Width == null) {
        break missingId;
      }

      id = R.id.recycler_116;
      RecyclerView recycler116 = rootView.findViewById(id);
      if (recycler116 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached when all six lookups returned a view.
      return new WatermarkTemplate116Binding((LinearLayout) rootView, default116Img, group,
          imageView, item116HasSunscreen, item116Title, linear116Width, recycler116,
          waterImageVip);
    }
    // For example, if item_116_title is missing, the message ends with its full resource name,
    // such as package:id/item_116_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
