/*
 * Binds the watermark_template_76 layout to typed final fields for eighteen child views plus the
 * root. Callers go through an inflate overload or call bind directly on an already inflated root.
 * bind must receive a root that is a LinearLayout. It checks each child ID in order and builds the
 * holder through the private constructor only after every lookup has returned a view. The first
 * absent ID ends binding with a NullPointerException that carries that ID's resource name.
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
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate76Binding implements ViewBinding {
  /**
   * Root of the layout as given to bind, returned by getRoot; group refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root again, publicly typed as a LinearLayout from the cast at the start of bind.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Resolved from the shared image_view ID that the 74 and 75 bindings also use.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item76Address;

  @NonNull
  public final ImageView item76AddressImg;

  @NonNull
  public final TextView item76Lalo;

  @NonNull
  public final ImageView item76LaloImg;

  /**
   * A LinearLayout looked up by item_76_linear; a view of another type under that ID fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout item76Linear;

  @NonNull
  public final TextView item76Operator;

  @NonNull
  public final ImageView item76OperatorImg;

  @NonNull
  public final TextView item76Remark;

  @NonNull
  public final ImageView item76RemarkImg;

  @NonNull
  public final TextView item76Time;

  @NonNull
  public final TextView item76Title;

  /**
   * First of four LinearLayouts from the IDs linear_76_1 to linear_76_4; bind checks each
   * separately, so the binding needs all four.
   */
  @NonNull
  public final LinearLayout linear761;

  @NonNull
  public final LinearLayout linear762;

  @NonNull
  public final LinearLayout linear763;

  @NonNull
  public final LinearLayout linear764;

  @NonNull
  public final LinearLayout linear76Width;

  /**
   * Comes from water_image_vip, an ID looked up by all three bindings in this package.
   */
  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so instances come only from bind once each view is known to be non-null; the body
   * only stores references.
   */
  private WatermarkTemplate76Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item76Address,
      @NonNull ImageView item76AddressImg, @NonNull TextView item76Lalo,
      @NonNull ImageView item76LaloImg, @NonNull LinearLayout item76Linear,
      @NonNull TextView item76Operator, @NonNull ImageView item76OperatorImg,
      @NonNull TextView item76Remark, @NonNull ImageView item76RemarkImg,
      @NonNull TextView item76Time, @NonNull TextView item76Title, @NonNull LinearLayout linear761,
      @NonNull LinearLayout linear762, @NonNull LinearLayout linear763,
      @NonNull LinearLayout linear764, @NonNull LinearLayout linear76Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item76Address = item76Address;
    this.item76AddressImg = item76AddressImg;
    this.item76Lalo = item76Lalo;
    this.item76LaloImg = item76LaloImg;
    this.item76Linear = item76Linear;
    this.item76Operator = item76Operator;
    this.item76OperatorImg = item76OperatorImg;
    this.item76Remark = item76Remark;
    this.item76RemarkImg = item76RemarkImg;
    this.item76Time = item76Time;
    this.item76Title = item76Title;
    this.linear761 = linear761;
    this.linear762 = linear762;
    this.linear763 = linear763;
    this.linear764 = linear764;
    this.linear76Width = linear76Width;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Returns the root kept at construction; the field is final, so the result never changes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate76Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root gets no parent LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate76Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; the
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.watermark_template_76, parent, false);
    if (attachToParent) {
      // Attaching is a separate step here, and it needs a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // Leaves every lookup and check to bind, so inflating and binding an existing view are
    // validated the same way.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate76Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout group = (LinearLayout) rootView;

      // id is set ahead of each lookup; if a lookup returns null, the break leaves that value in
      // id for the error message.
      id = R.id.image_view;
      // findViewById checks the root and all its descendants and gives null when none has this ID.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_76_address;
      TextView item76Address = rootView.findViewById(id);
      if (item76Address == null) {
        break missingId;
      }

      id = R.id.item_76_address_img;
      ImageView item76AddressImg = rootView.findViewById(id);
      if (item76AddressImg == null) {
        break missingId;
      }

      id = R.id.item_76_lalo;
      TextView item76Lalo = rootView.findViewById(id);
      if (item76Lalo == null) {
        break missingId;
      }

      id = R.id.item_76_lalo_img;
      ImageView item76LaloImg = rootView.findViewById(id);
      if (item76LaloImg == null) {
        break missingId;
      }

      // If the item_76_linear view exists but is not a LinearLayout, this assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.item_76_linear;
      LinearLayout item76Linear = rootView.findViewById(id);
      if (item76Linear == null) {
        break missingId;
      }

      id = R.id.item_76_operator;
      TextView item76Operator = rootView.findViewById(id);
      if (item76Operator == null) {
        break missingId;
      }

      id = R.id.item_76_operator_img;
      ImageView item76OperatorImg = rootView.findViewById(id);
      if (item76OperatorImg == null) {
        break missingId;
      }

      id = R.id.item_76_remark;
      TextView item76Remark = rootView.findViewById(id);
      if (item76Remark == null) {
        break missingId;
      }

      id = R.id.item_76_remark_img;
      ImageView item76RemarkImg = rootView.findViewById(id);
      if (item76RemarkImg == null) {
        break missingId;
      }

      id = R.id.item_76_time;
      TextView item76Time = rootView.findViewById(id);
      if (item76Time == null) {
        break missingId;
      }

      id = R.id.item_76_title;
      TextView item76Title = rootView.findViewById(id);
      if (item76Title == null) {
        break missingId;
      }

      // The numbered LinearLayouts are checked in ascending order, so if more than one is absent,
      // the lowest-numbered one is reported.
      id = R.id.linear_76_1;
      LinearLayout linear761 = rootView.findViewById(id);
      if (linear761 == null) {
        break missingId;
      }

      id = R.id.linear_76_2;
      LinearLayout linear762 = rootView.findViewById(id);
      if (linear762 == null) {
        break missingId;
      }

      id = R.id.linear_76_3;
      LinearLayout linear763 = rootView.findViewById(id);
      if (linear763 == null) {
        break missingId;
      }

      id = R.id.linear_76_4;
      LinearLayout linear764 = rootView.findViewById(id);
      if (linear764 == null) {
        break missingId;
      }

      id = R.id.linear_76_width;
      LinearLayout linear76Width = rootView.findViewById(id);
      if (linear76Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the second cast of the root for rootView
      // makes it the same object as group.
      return new WatermarkTemplate76Binding((LinearLayout) rootView, group, imageView, item76Address,
          item76AddressImg, item76Lalo, item76LaloImg, item76Linear, item76Operator,
          item76OperatorImg, item76Remark, item76RemarkImg, item76Time, item76Title, linear761,
          linear762, linear763, linear764, linear76Width, waterImageVip);
    }
    // Only a break reaches here; getResourceName renders the int ID as package:type/entry, so a
    // missing linear_76_4 gives a message ending in id/linear_76_4.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no binding with null fields is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
