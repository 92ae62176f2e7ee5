/*
 * Gathers the views of the watermark_template_37 layout into final fields. These are a
 * LinearLayout root with address, custom and number rows, three images, a TimeIndicator37 and an
 * ImageView. Both inflate overloads build the tree and call bind, which walks a fixed list of ids
 * and constructs the binding only after each one resolves to a view. The first id that finds
 * nothing stops the walk, and bind throws a NullPointerException carrying that id's resource name,
 * so inflate never returns a partial binding.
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
import com.bradabex.watermarkcamera.weight.TimeIndicator37;

public final class WatermarkTemplate37Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView custom;

  @NonNull
  public final LinearLayout customLL;

  /**
   * The same LinearLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img371;

  @NonNull
  public final ImageView img372;

  @NonNull
  public final ImageView img373;

  @NonNull
  public final LinearLayout linear37;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberLL;

  /**
   * Typed as TimeIndicator37, so the view under timeIndicator must be that class or extend it.
   */
  @NonNull
  public final TimeIndicator37 timeIndicator;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate37Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLL, @NonNull TextView custom, @NonNull LinearLayout customLL,
      @NonNull LinearLayout group, @NonNull ImageView img371, @NonNull ImageView img372,
      @NonNull ImageView img373, @NonNull LinearLayout linear37, @NonNull TextView number,
      @NonNull LinearLayout numberLL, @NonNull TimeIndicator37 timeIndicator,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.addressLL = addressLL;
    this.custom = custom;
    this.customLL = customLL;
    this.group = group;
    this.img371 = img371;
    this.img372 = img372;
    this.img373 = img373;
    this.linear37 = linear37;
    this.number = number;
    this.numberLL = numberLL;
    this.timeIndicator = timeIndicator;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate37Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_37, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate37Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search rootView and its descendants and run in field order, so the reported id is
      // the earliest missing one in this sequence.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customLL;
      LinearLayout customLL = rootView.findViewById(id);
      if (customLL == null) {
        break missingId;
      }

      // Because the root is cast here, a root that is not a LinearLayout fails with
      // ClassCastException only after the four address and custom lookups succeed.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.img_37_1;
      ImageView img371 = rootView.findViewById(id);
      if (img371 == null) {
        break missingId;
      }

      id = R.id.img_37_2;
      ImageView img372 = rootView.findViewById(id);
      if (img372 == null) {
        break missingId;
      }

      id = R.id.img_37_3;
      ImageView img373 = rootView.findViewById(id);
      if (img373 == null) {
        break missingId;
      }

      id = R.id.linear_37;
      LinearLayout linear37 = rootView.findViewById(id);
      if (linear37 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberLL;
      LinearLayout numberLL = rootView.findViewById(id);
      if (numberLL == null) {
        break missingId;
      }

      id = R.id.timeIndicator;
      // The type comes from the assignment, so a view of another class with this id throws
      // ClassCastException rather than reaching the missing-view path.
      TimeIndicator37 timeIndicator = rootView.findViewById(id);
      if (timeIndicator == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate37Binding((LinearLayout) rootView, address, addressLL, custom,
          customLL, group, img371, img372, img373, linear37, number, numberLL, timeIndicator,
          waterImageVip);
    }
    // getResourceName yields package:type/entry, for instance
    // com.bradabex.watermarkcamera:id/water_image_vip when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so a layout missing any of the listed
    // ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
