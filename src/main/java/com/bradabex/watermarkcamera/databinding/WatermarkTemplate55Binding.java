/*
 * Binds the watermark_template_55 layout. inflate creates a LinearLayout root, and bind fetches
 * ten required children by ID. These include the address, date, sign and time texts, two images,
 * left and right inner layouts and a list. All of them are stored with the root in final fields. A
 * missing ID ends binding with an exception naming it, so a binding, once returned, holds no null
 * views.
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

public final class WatermarkTemplate55Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Equal to the root, because bind casts rootView into it instead of searching for it.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item55Address;

  @NonNull
  public final TextView item55Date;

  @NonNull
  public final ImageView item55Img;

  @NonNull
  public final ImageView item55Line;

  @NonNull
  public final TextView item55Sign;

  @NonNull
  public final TextView item55Time;

  /**
   * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass of it under
   * linear_55_left, and likewise for linear_55_right.
   */
  @NonNull
  public final LinearLayout linear55Left;

  @NonNull
  public final LinearLayout linear55Right;

  /**
   * No adapter is set by the binding; items shown here depend on the caller.
   */
  @NonNull
  public final RecyclerView recycler55;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * All twelve arguments have already been checked non-null by bind.
   */
  private WatermarkTemplate55Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item55Address, @NonNull TextView item55Date, @NonNull ImageView item55Img,
      @NonNull ImageView item55Line, @NonNull TextView item55Sign, @NonNull TextView item55Time,
      @NonNull LinearLayout linear55Left, @NonNull LinearLayout linear55Right,
      @NonNull RecyclerView recycler55, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item55Address = item55Address;
    this.item55Date = item55Date;
    this.item55Img = item55Img;
    this.item55Line = item55Line;
    this.item55Sign = item55Sign;
    this.item55Time = item55Time;
    this.linear55Left = linear55Left;
    this.linear55Right = linear55Right;
    this.recycler55 = recycler55;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate55Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate55Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it gives the root layout params for parent's type.
    View root = inflater.inflate(R.layout.watermark_template_55, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate55Binding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks here, so only one missing ID is reported even if several are
    // absent.
    missingId: {
      // ClassCastException is thrown here if the root is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_55_address;
      // The lookup covers the whole tree below the root; a non-TextView under this ID fails the
      // cast on assignment.
      TextView item55Address = rootView.findViewById(id);
      if (item55Address == null) {
        break missingId;
      }

      id = R.id.item_55_date;
      TextView item55Date = rootView.findViewById(id);
      if (item55Date == null) {
        break missingId;
      }

      id = R.id.item_55_img;
      ImageView item55Img = rootView.findViewById(id);
      if (item55Img == null) {
        break missingId;
      }

      id = R.id.item_55_line;
      ImageView item55Line = rootView.findViewById(id);
      if (item55Line == null) {
        break missingId;
      }

      id = R.id.item_55_sign;
      TextView item55Sign = rootView.findViewById(id);
      if (item55Sign == null) {
        break missingId;
      }

      id = R.id.item_55_time;
      TextView item55Time = rootView.findViewById(id);
      if (item55Time == null) {
        break missingId;
      }

      id = R.id.linear_55_left;
      LinearLayout linear55Left = rootView.findViewById(id);
      if (linear55Left == null) {
        break missingId;
      }

      id = R.id.linear_55_right;
      LinearLayout linear55Right = rootView.findViewById(id);
      if (linear55Right == null) {
        break missingId;
      }

      id = R.id.recycler_55;
      RecyclerView recycler55 = rootView.findViewById(id);
      if (recycler55 == null) {
        break missingId;
      }

      // Last lookup; the vip image is required here as in the other watermark bindings.
      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and passes the root for both rootView and
      // group.
      return new WatermarkTemplate55Binding((LinearLayout) rootView, group, item55Address, item55Date,
          item55Img, item55Line, item55Sign, item55Time, linear55Left, linear55Right, recycler55,
          waterImageVip);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception replaces any return value, so callers never receive a half-built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
