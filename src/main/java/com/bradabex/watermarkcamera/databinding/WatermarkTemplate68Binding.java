/*
 * Wraps the inflated watermark_template_68 layout, keeping a final, typed reference to each
 * required child view, including a list view and a plain view. inflate builds the tree and passes
 * its root to bind. bind casts the root to LinearLayout, finds six ids in order, and throws
 * NullPointerException naming the first one that is absent. A returned binding never holds null,
 * and no further call order is required.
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

public final class WatermarkTemplate68Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  /**
   * If the layout declares another class under image_view, the generic findViewById assignment
   * throws ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final ImageView item68Line;

  /**
   * bind sets no adapter on this view; rows appear only after the caller gives it one.
   */
  @NonNull
  public final RecyclerView item68Recycler;

  @NonNull
  public final TextView item68Title;

  @NonNull
  public final LinearLayout linear68;

  /**
   * Typed as plain View, so any class the layout puts under view_68 is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view68;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate68Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull ImageView item68Line,
      @NonNull RecyclerView item68Recycler, @NonNull TextView item68Title,
      @NonNull LinearLayout linear68, @NonNull View view68, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item68Line = item68Line;
    this.item68Recycler = item68Recycler;
    this.item68Title = item68Title;
    this.linear68 = linear68;
    this.view68 = view68;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate68Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the returned root is the template's own LinearLayout. The
   * parent only supplies layout params, and attachToParent true requires a non-null parent for the
   * addView call.
   */
  @NonNull
  public static WatermarkTemplate68Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_68, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the group cast throws ClassCastException before any lookup
   * otherwise.
   */
  @NonNull
  public static WatermarkTemplate68Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_68_line;
      ImageView item68Line = rootView.findViewById(id);
      if (item68Line == null) {
        break missingId;
      }

      id = R.id.item_68_recycler;
      RecyclerView item68Recycler = rootView.findViewById(id);
      if (item68Recycler == null) {
        break missingId;
      }

      id = R.id.item_68_title;
      TextView item68Title = rootView.findViewById(id);
      if (item68Title == null) {
        break missingId;
      }

      id = R.id.linear_68;
      LinearLayout linear68 = rootView.findViewById(id);
      if (linear68 == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both view_68 and water_image_vip are
      // missing, only view_68 is named.
      id = R.id.view_68;
      View view68 = rootView.findViewById(id);
      if (view68 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The rootView argument is the same object as group, cast a second time after the first cast
      // has already succeeded.
      return new WatermarkTemplate68Binding((LinearLayout) rootView, group, imageView, item68Line,
          item68Recycler, item68Title, linear68, view68, waterImageVip);
    }
    // id is the value assigned just before the lookup that returned null; it is turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
