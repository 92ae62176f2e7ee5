/*
 * Binds the views of the watermark_template_78 layout to typed public fields: the root as group,
 * plus seven looked-up descendants. inflate builds the tree and passes its root to bind. bind
 * checks each id in order and either returns an instance whose fields are all non-null or throws
 * naming the first id it could not find.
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

public final class WatermarkTemplate78Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and uses it for both.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item78Address;

  @NonNull
  public final TextView item78Date;

  @NonNull
  public final ImageView item78Img;

  @NonNull
  public final ImageView item78Mark;

  @NonNull
  public final TextView item78Time;

  @NonNull
  public final LinearLayout linear78;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private WatermarkTemplate78Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item78Address, @NonNull TextView item78Date, @NonNull ImageView item78Img,
      @NonNull ImageView item78Mark, @NonNull TextView item78Time,
      @NonNull LinearLayout linear78, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item78Address = item78Address;
    this.item78Date = item78Date;
    this.item78Img = item78Img;
    this.item78Mark = item78Mark;
    this.item78Time = item78Time;
    this.linear78 = linear78;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate78Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate78Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent. The
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.watermark_template_78, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate78Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the remaining lookups and leaves id set to the
    // view that was missing.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      // Order decides which id is reported. With item_78_img and water_image_vip both absent, the
      // exception names item_78_img.
      id = R.id.item_78_address;
      TextView item78Address = rootView.findViewById(id);
      if (item78Address == null) {
        break missingId;
      }

      id = R.id.item_78_date;
      TextView item78Date = rootView.findViewById(id);
      if (item78Date == null) {
        break missingId;
      }

      id = R.id.item_78_img;
      ImageView item78Img = rootView.findViewById(id);
      if (item78Img == null) {
        break missingId;
      }

      id = R.id.item_78_mark;
      ImageView item78Mark = rootView.findViewById(id);
      if (item78Mark == null) {
        break missingId;
      }

      id = R.id.item_78_time;
      TextView item78Time = rootView.findViewById(id);
      if (item78Time == null) {
        break missingId;
      }

      id = R.id.linear_78;
      LinearLayout linear78 = rootView.findViewById(id);
      if (linear78 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded.
      return new WatermarkTemplate78Binding((LinearLayout) rootView, group, item78Address,
          item78Date, item78Img, item78Mark, item78Time, linear78, waterImageVip);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
