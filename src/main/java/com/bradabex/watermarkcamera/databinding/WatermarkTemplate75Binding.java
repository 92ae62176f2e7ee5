/*
 * Binds the watermark_template_75 layout to a holder with one final field per required view.
 * Control runs from either inflate overload into bind, or straight into bind when a root was
 * inflated elsewhere. bind casts the root to a LinearLayout, then checks twenty child IDs in a
 * fixed order. It calls the private constructor only when none are missing and otherwise throws a
 * NullPointerException naming the first absent ID. The resulting object is never changed after
 * construction, and rootView and group both refer to the root.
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

public final class WatermarkTemplate75Binding implements ViewBinding {
  /**
   * The root passed to bind, kept privately so getRoot can return it; group holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, exposed publicly; both come from casting the root in bind.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Uses the shared image_view ID, the same one the 74 and 76 bindings resolve.
   */
  @NonNull
  public final OutLineView imageView;

  /**
   * Looked up by img_75 and assigned as an ImageView, so the view under that ID must be an
   * ImageView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView img75;

  @NonNull
  public final TextView item75Address;

  @NonNull
  public final ImageView item75AddressImg;

  @NonNull
  public final TextView item75Lalo;

  @NonNull
  public final ImageView item75LaloImg;

  /**
   * Typed here as an ImageView, whereas the 74 binding holds its line view as a plain View, so the
   * two fields are not interchangeable without a cast.
   */
  @NonNull
  public final ImageView item75Line;

  @NonNull
  public final LinearLayout item75Linear;

  @NonNull
  public final TextView item75Operator;

  @NonNull
  public final ImageView item75OperatorImg;

  @NonNull
  public final TextView item75Remark;

  @NonNull
  public final ImageView item75RemarkImg;

  @NonNull
  public final TextView item75Time;

  @NonNull
  public final TextView item75Title;

  /**
   * First of four LinearLayouts bound from the numbered IDs linear_75_bg_1 to linear_75_bg_4; bind
   * checks each one separately, so removing any single one fails the whole binding.
   */
  @NonNull
  public final LinearLayout linear75Bg1;

  @NonNull
  public final LinearLayout linear75Bg2;

  @NonNull
  public final LinearLayout linear75Bg3;

  @NonNull
  public final LinearLayout linear75Bg4;

  @NonNull
  public final LinearLayout linear75Width;

  /**
   * Resolved from water_image_vip, which all three bindings in this package look up.
   */
  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so the only way to obtain an instance is through bind after every view has been
   * found; the constructor does nothing beyond storing references.
   */
  private WatermarkTemplate75Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull ImageView img75, @NonNull TextView item75Address,
      @NonNull ImageView item75AddressImg, @NonNull TextView item75Lalo,
      @NonNull ImageView item75LaloImg, @NonNull ImageView item75Line,
      @NonNull LinearLayout item75Linear, @NonNull TextView item75Operator,
      @NonNull ImageView item75OperatorImg, @NonNull TextView item75Remark,
      @NonNull ImageView item75RemarkImg, @NonNull TextView item75Time,
      @NonNull TextView item75Title, @NonNull LinearLayout linear75Bg1,
      @NonNull LinearLayout linear75Bg2, @NonNull LinearLayout linear75Bg3,
      @NonNull LinearLayout linear75Bg4, @NonNull LinearLayout linear75Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.img75 = img75;
    this.item75Address = item75Address;
    this.item75AddressImg = item75AddressImg;
    this.item75Lalo = item75Lalo;
    this.item75LaloImg = item75LaloImg;
    this.item75Line = item75Line;
    this.item75Linear = item75Linear;
    this.item75Operator = item75Operator;
    this.item75OperatorImg = item75OperatorImg;
    this.item75Remark = item75Remark;
    this.item75RemarkImg = item75RemarkImg;
    this.item75Time = item75Time;
    this.item75Title = item75Title;
    this.linear75Bg1 = linear75Bg1;
    this.linear75Bg2 = linear75Bg2;
    this.linear75Bg3 = linear75Bg3;
    this.linear75Bg4 = linear75Bg4;
    this.linear75Width = linear75Width;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Returns the root stored at construction, which never changes afterwards.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate75Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so no parent LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate75Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, which bind
    // requires; attaching, if any, follows as a separate step.
    View root = inflater.inflate(R.layout.watermark_template_75, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and it needs parent to be non-null then.
      parent.addView(root);
    }
    // All lookup and validation is left to bind, so both inflate paths and direct callers of bind
    // share the same checks.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate75Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // lookup and never reaches the missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      // Each lookup first records its ID in id, because the exception path after the labeled block
      // reads whichever ID was set last.
      id = R.id.image_view;
      // findViewById returns the root or a descendant with this ID, or null if none exists.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_75;
      ImageView img75 = rootView.findViewById(id);
      if (img75 == null) {
        break missingId;
      }

      id = R.id.item_75_address;
      TextView item75Address = rootView.findViewById(id);
      if (item75Address == null) {
        break missingId;
      }

      id = R.id.item_75_address_img;
      ImageView item75AddressImg = rootView.findViewById(id);
      if (item75AddressImg == null) {
        break missingId;
      }

      id = R.id.item_75_lalo;
      TextView item75Lalo = rootView.findViewById(id);
      if (item75Lalo == null) {
        break missingId;
      }

      id = R.id.item_75_lalo_img;
      ImageView item75LaloImg = rootView.findViewById(id);
      if (item75LaloImg == null) {
        break missingId;
      }

      id = R.id.item_75_line;
      // Assigned to an ImageView variable, so this lookup fails on both absence and a
      // non-ImageView type at item_75_line.
      ImageView item75Line = rootView.findViewById(id);
      if (item75Line == null) {
        break missingId;
      }

      id = R.id.item_75_linear;
      LinearLayout item75Linear = rootView.findViewById(id);
      if (item75Linear == null) {
        break missingId;
      }

      id = R.id.item_75_operator;
      TextView item75Operator = rootView.findViewById(id);
      if (item75Operator == null) {
        break missingId;
      }

      id = R.id.item_75_operator_img;
      ImageView item75OperatorImg = rootView.findViewById(id);
      if (item75OperatorImg == null) {
        break missingId;
      }

      id = R.id.item_75_remark;
      TextView item75Remark = rootView.findViewById(id);
      if (item75Remark == null) {
        break missingId;
      }

      id = R.id.item_75_remark_img;
      ImageView item75RemarkImg = rootView.findViewById(id);
      if (item75RemarkImg == null) {
        break missingId;
      }

      id = R.id.item_75_time;
      TextView item75Time = rootView.findViewById(id);
      if (item75Time == null) {
        break missingId;
      }

      id = R.id.item_75_title;
      TextView item75Title = rootView.findViewById(id);
      if (item75Title == null) {
        break missingId;
      }

      // The four numbered background lookups run in ascending order, so if several are missing,
      // the lowest-numbered one is named in the exception.
      id = R.id.linear_75_bg_1;
      LinearLayout linear75Bg1 = rootView.findViewById(id);
      if (linear75Bg1 == null) {
        break missingId;
      }

      id = R.id.linear_75_bg_2;
      LinearLayout linear75Bg2 = rootView.findViewById(id);
      if (linear75Bg2 == null) {
        break missingId;
      }

      id = R.id.linear_75_bg_3;
      LinearLayout linear75Bg3 = rootView.findViewById(id);
      if (linear75Bg3 == null) {
        break missingId;
      }

      id = R.id.linear_75_bg_4;
      LinearLayout linear75Bg4 = rootView.findViewById(id);
      if (linear75Bg4 == null) {
        break missingId;
      }

      id = R.id.linear_75_width;
      LinearLayout linear75Width = rootView.findViewById(id);
      if (linear75Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast a second time for
      // rootView, so it is the same object as group.
      return new WatermarkTemplate75Binding((LinearLayout) rootView, group, imageView, img75,
          item75Address, item75AddressImg, item75Lalo, item75LaloImg, item75Line, item75Linear,
          item75Operator, item75OperatorImg, item75Remark, item75RemarkImg, item75Time, item75Title,
          linear75Bg1, linear75Bg2, linear75Bg3, linear75Bg4, linear75Width, waterImageVip);
    }
    // Only a break leads here; getResourceName gives a package:type/entry name, so a missing
    // linear_75_bg_3 yields a message ending in id/linear_75_bg_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning ensures callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
