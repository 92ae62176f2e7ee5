/*
 * Binds the views of the watermark_template_74 layout to typed final fields, so callers reach each
 * view without repeating lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up seventeen child views by ID and builds the holder through the private
 * constructor only if every one is found. The root must be a LinearLayout and is stored twice:
 * privately as rootView for getRoot, and publicly as group. A missing child stops construction
 * with a NullPointerException that names the absent resource, so a layout edit that drops or
 * renames an ID fails at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate74Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that group holds,
   * because bind casts one view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public handle on the root as a LinearLayout, assigned from the same cast in bind as rootView.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Looked up by the plain ID image_view rather than a 74-specific one; the 75 and 76 bindings
   * look up the same ID.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item74Address;

  @NonNull
  public final ImageView item74AddressImg;

  @NonNull
  public final TextView item74Date;

  @NonNull
  public final TextView item74Lalo;

  @NonNull
  public final ImageView item74LaloImg;

  /**
   * Declared as a plain View, so callers need a cast before using any widget-specific method on
   * it.
   */
  @NonNull
  public final View item74Line;

  @NonNull
  public final TextView item74Operator;

  @NonNull
  public final ImageView item74OperatorImg;

  @NonNull
  public final TextView item74Remark;

  @NonNull
  public final ImageView item74RemarkImg;

  @NonNull
  public final TextView item74Time;

  @NonNull
  public final TextView item74Title;

  @NonNull
  public final TextView item74Week;

  /**
   * The only ConstraintLayout bound here; bind assigns the lookup result to a ConstraintLayout
   * variable, so a view of another type under layout_74 throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ConstraintLayout layout74;

  @NonNull
  public final LinearLayout linear74Width;

  /**
   * Bound from water_image_vip, an ID that the 75 and 76 bindings also look up.
   */
  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the constructor only stores the references.
   */
  private WatermarkTemplate74Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item74Address,
      @NonNull ImageView item74AddressImg, @NonNull TextView item74Date,
      @NonNull TextView item74Lalo, @NonNull ImageView item74LaloImg, @NonNull View item74Line,
      @NonNull TextView item74Operator, @NonNull ImageView item74OperatorImg,
      @NonNull TextView item74Remark, @NonNull ImageView item74RemarkImg,
      @NonNull TextView item74Time, @NonNull TextView item74Title, @NonNull TextView item74Week,
      @NonNull ConstraintLayout layout74, @NonNull LinearLayout linear74Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item74Address = item74Address;
    this.item74AddressImg = item74AddressImg;
    this.item74Date = item74Date;
    this.item74Lalo = item74Lalo;
    this.item74LaloImg = item74LaloImg;
    this.item74Line = item74Line;
    this.item74Operator = item74Operator;
    this.item74OperatorImg = item74OperatorImg;
    this.item74Remark = item74Remark;
    this.item74RemarkImg = item74RemarkImg;
    this.item74Time = item74Time;
    this.item74Title = item74Title;
    this.item74Week = item74Week;
    this.layout74 = layout74;
    this.linear74Width = linear74Width;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is the same object as group.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate74Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is built without parent
    // LayoutParams and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate74Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // needs; a non-null parent still lets the inflater apply the root's layout_ attributes.
    View root = inflater.inflate(R.layout.watermark_template_74, parent, false);
    if (attachToParent) {
      // Attachment happens here, after inflation, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate74Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup and never reaches the missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      // id is written before every lookup so that, after a break, it still holds the ID whose
      // lookup failed.
      id = R.id.image_view;
      // findViewById searches the root and its descendants and yields null when no view has the
      // ID.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_74_address;
      TextView item74Address = rootView.findViewById(id);
      if (item74Address == null) {
        break missingId;
      }

      id = R.id.item_74_address_img;
      ImageView item74AddressImg = rootView.findViewById(id);
      if (item74AddressImg == null) {
        break missingId;
      }

      id = R.id.item_74_date;
      TextView item74Date = rootView.findViewById(id);
      if (item74Date == null) {
        break missingId;
      }

      id = R.id.item_74_lalo;
      TextView item74Lalo = rootView.findViewById(id);
      if (item74Lalo == null) {
        break missingId;
      }

      id = R.id.item_74_lalo_img;
      ImageView item74LaloImg = rootView.findViewById(id);
      if (item74LaloImg == null) {
        break missingId;
      }

      id = R.id.item_74_line;
      // Assigned to a plain View, so this lookup cannot fail on type, only on absence.
      View item74Line = rootView.findViewById(id);
      if (item74Line == null) {
        break missingId;
      }

      id = R.id.item_74_operator;
      TextView item74Operator = rootView.findViewById(id);
      if (item74Operator == null) {
        break missingId;
      }

      id = R.id.item_74_operator_img;
      ImageView item74OperatorImg = rootView.findViewById(id);
      if (item74OperatorImg == null) {
        break missingId;
      }

      id = R.id.item_74_remark;
      TextView item74Remark = rootView.findViewById(id);
      if (item74Remark == null) {
        break missingId;
      }

      id = R.id.item_74_remark_img;
      ImageView item74RemarkImg = rootView.findViewById(id);
      if (item74RemarkImg == null) {
        break missingId;
      }

      id = R.id.item_74_time;
      TextView item74Time = rootView.findViewById(id);
      if (item74Time == null) {
        break missingId;
      }

      id = R.id.item_74_title;
      TextView item74Title = rootView.findViewById(id);
      if (item74Title == null) {
        break missingId;
      }

      id = R.id.item_74_week;
      TextView item74Week = rootView.findViewById(id);
      if (item74Week == null) {
        break missingId;
      }

      id = R.id.layout_74;
      ConstraintLayout layout74 = rootView.findViewById(id);
      if (layout74 == null) {
        break missingId;
      }

      id = R.id.linear_74_width;
      LinearLayout linear74Width = rootView.findViewById(id);
      if (linear74Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is cast again for the
      // rootView field, which leaves rootView and group as one object.
      return new WatermarkTemplate74Binding((LinearLayout) rootView, group, imageView, item74Address,
          item74AddressImg, item74Date, item74Lalo, item74LaloImg, item74Line, item74Operator,
          item74OperatorImg, item74Remark, item74RemarkImg, item74Time, item74Title, item74Week,
          layout74, linear74Width, waterImageVip);
    }
    // Reached only through a break; getResourceName turns the int ID into a package:type/entry
    // string, so a missing item_74_date gives a message ending in id/item_74_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is returned, and the caller sees the failure at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
