/*
 * Binds the views of the watermark_template_89 layout, one of which is the app's own OutLineView,
 * to typed final fields. The inflate overloads create the layout and delegate to bind, which finds
 * seven required children by id and passes them to the private constructor. The LinearLayout root
 * is kept both as rootView, returned by getRoot, and as the public group field.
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

public final class WatermarkTemplate89Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  /**
   * The element with id image_view must be an OutLineView or a subclass of it. Otherwise the
   * assignment cast in bind throws ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final ImageView item89Img;

  @NonNull
  public final RecyclerView item89Recycler;

  @NonNull
  public final TextView item89Title;

  @NonNull
  public final View lineView89;

  @NonNull
  public final LinearLayout linear89Width;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate89Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull ImageView item89Img,
      @NonNull RecyclerView item89Recycler, @NonNull TextView item89Title,
      @NonNull View lineView89, @NonNull LinearLayout linear89Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item89Img = item89Img;
    this.item89Recycler = item89Recycler;
    this.item89Title = item89Title;
    this.lineView89 = lineView89;
    this.linear89Width = linear89Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate89Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate89Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is the layout root.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.watermark_template_89, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate89Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any lookup.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_89_img;
      ImageView item89Img = rootView.findViewById(id);
      if (item89Img == null) {
        break missingId;
      }

      id = R.id.item_89_recycler;
      RecyclerView item89Recycler = rootView.findViewById(id);
      if (item89Recycler == null) {
        break missingId;
      }

      id = R.id.item_89_title;
      TextView item89Title = rootView.findViewById(id);
      if (item89Title == null) {
        break missingId;
      }

      id = R.id.line_view_89;
      View lineView89 = rootView.findViewById(id);
      if (lineView89 == null) {
        break missingId;
      }

      id = R.id.linear_89_width;
      LinearLayout linear89Width = rootView.findViewById(id);
      if (linear89Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. Both rootView and group receive the
      // same root object.
      return new WatermarkTemplate89Binding((LinearLayout) rootView, group, imageView, item89Img,
          item89Recycler, item89Title, lineView89, linear89Width, waterImageVip);
    }
    // The id left by the failed lookup is converted to its resource name, for example one ending
    // in id/item_89_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
