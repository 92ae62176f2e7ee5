/*
 * Wraps the watermark_template_25 layout. inflate builds the tree and passes its root to bind,
 * which takes the root as group and finds eleven child views by id, storing them and the root in
 * final fields. Callers can also bind a tree they inflated themselves. bind either returns a
 * binding in which every field is non-null or throws, naming the first missing view in its lookup
 * order.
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
import com.bradabex.watermarkcamera.weight.StrokeTextView;

public final class WatermarkTemplate25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets it to the root, so it is the object getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final StrokeTextView item25BigTitle;

  @NonNull
  public final TextView item25Date;

  @NonNull
  public final TextView item25SmallTitle;

  @NonNull
  public final TextView item25Time;

  /**
   * item25View and view25 are typed as plain View, so the lookup accepts whatever view type
   * carries these ids.
   */
  @NonNull
  public final View item25View;

  @NonNull
  public final LinearLayout linear25Width;

  @NonNull
  public final RecyclerView recycler25;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final View view25;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private; bind calls it only after all eleven lookups have returned views.
   */
  private WatermarkTemplate25Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull StrokeTextView item25BigTitle,
      @NonNull TextView item25Date, @NonNull TextView item25SmallTitle,
      @NonNull TextView item25Time, @NonNull View item25View, @NonNull LinearLayout linear25Width,
      @NonNull RecyclerView recycler25, @NonNull TextView tv25, @NonNull View view25,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item25BigTitle = item25BigTitle;
    this.item25Date = item25Date;
    this.item25SmallTitle = item25SmallTitle;
    this.item25Time = item25Time;
    this.item25View = item25View;
    this.linear25Width = linear25Width;
    this.recycler25 = recycler25;
    this.tv25 = tv25;
    this.view25 = view25;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static WatermarkTemplate25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the template root. With attach true
    // the inflater would return parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.watermark_template_25, parent, false);
    // Whenever this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order from image_view to water_image_vip and stop at the first null, so
   * later ids go unchecked. A root that is not a LinearLayout throws ClassCastException before the
   * first lookup.
   */
  @NonNull
  public static WatermarkTemplate25Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_25_big_title;
      // The local is typed StrokeTextView, so the view with this id must be of that type or a
      // subclass, or the assignment fails with ClassCastException.
      StrokeTextView item25BigTitle = rootView.findViewById(id);
      if (item25BigTitle == null) {
        break missingId;
      }

      id = R.id.item_25_date;
      TextView item25Date = rootView.findViewById(id);
      if (item25Date == null) {
        break missingId;
      }

      id = R.id.item_25_small_title;
      TextView item25SmallTitle = rootView.findViewById(id);
      if (item25SmallTitle == null) {
        break missingId;
      }

      id = R.id.item_25_time;
      TextView item25Time = rootView.findViewById(id);
      if (item25Time == null) {
        break missingId;
      }

      id = R.id.item_25_view;
      View item25View = rootView.findViewById(id);
      if (item25View == null) {
        break missingId;
      }

      id = R.id.linear_25_width;
      LinearLayout linear25Width = rootView.findViewById(id);
      if (linear25Width == null) {
        break missingId;
      }

      id = R.id.recycler_25;
      RecyclerView recycler25 = rootView.findViewById(id);
      if (recycler25 == null) {
        break missingId;
      }

      id = R.id.tv_25;
      TextView tv25 = rootView.findViewById(id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.view_25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate25Binding((LinearLayout) rootView, group, imageView,
          item25BigTitle, item25Date, item25SmallTitle, item25Time, item25View, linear25Width,
          recycler25, tv25, view25, waterImageVip);
    }
    // Example: if recycler_25 is missing, id holds R.id.recycler_25, tv25 onward are never looked
    // up, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
