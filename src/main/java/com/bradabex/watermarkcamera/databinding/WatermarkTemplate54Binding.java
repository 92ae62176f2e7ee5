/*
 * Binds the watermark_template_54 layout: a LinearLayout root with three required children, namely
 * an OutLineView under image_view, a RecyclerView and the vip image. inflate builds the tree, and
 * bind looks up the children in that order. bind throws on the first one that is missing.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate54Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  /**
   * The image_view lookup must find an OutLineView, not just any image view, or the cast fails.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate54Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate54Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent's type; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.watermark_template_54, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate54Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the missing view.
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs around it, and is looked up as written.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // rootView and group both receive the same root.
      return new WatermarkTemplate54Binding((LinearLayout) rootView, group, imageView, recyclerView,
          waterImageVip);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
