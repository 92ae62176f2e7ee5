/*
 * Gives typed access to the views of the watermark_template_32 layout. The layout has a
 * LinearLayout root holding a ConstraintLayout, paired title and value text views for address,
 * company and operator, and date, time and week text. Either inflate overload inflates the layout
 * and calls bind on its root. bind performs fifteen required lookups in the alphabetical order of
 * the field names and builds the binding only if all succeed. Otherwise it throws a
 * NullPointerException naming the first absent ID. The fields are final, and group is the root
 * itself, not a child.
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

public final class WatermarkTemplate32Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLL;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView date;

  /**
   * Points at the root LinearLayout, the same instance getRoot returns, so layout changes made
   * through group affect the whole template.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView item32Img;

  /**
   * The only ConstraintLayout in the binding. It is typed so that callers can reach its
   * constraint-specific layout parameters without a cast.
   */
  @NonNull
  public final ConstraintLayout layout32;

  @NonNull
  public final TextView operator;

  @NonNull
  public final LinearLayout operatorLL;

  @NonNull
  public final TextView operatorTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView week;

  private WatermarkTemplate32Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLL, @NonNull TextView addressTitle, @NonNull TextView company,
      @NonNull LinearLayout companyLL, @NonNull TextView companyTitle, @NonNull TextView date,
      @NonNull LinearLayout group, @NonNull ImageView item32Img, @NonNull ConstraintLayout layout32,
      @NonNull TextView operator, @NonNull LinearLayout operatorLL,
      @NonNull TextView operatorTitle, @NonNull TextView time, @NonNull ImageView waterImageVip,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.address = address;
    this.addressLL = addressLL;
    this.addressTitle = addressTitle;
    this.company = company;
    this.companyLL = companyLL;
    this.companyTitle = companyTitle;
    this.date = date;
    this.group = group;
    this.item32Img = item32Img;
    this.layout32 = layout32;
    this.operator = operator;
    this.operatorLL = operatorLL;
    this.operatorTitle = operatorTitle;
    this.time = time;
    this.waterImageVip = waterImageVip;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate32Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the template root rather than parent,
    // which bind needs for its LinearLayout casts. The parent only contributes layout parameters.
    // addView is then called manually, so attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.watermark_template_32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate32Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means that a break from this block always leaves id naming the
    // view that was missing. Because the searches run in field order, the alphabetically first
    // missing view is the one reported. No later views are searched after a miss.
    missingId: {
      id = R.id.address;
      // findViewById searches the root and all its descendants and returns the first match in
      // traversal order. If an ID appeared twice in the layout, only that first view would be
      // bound.
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(R.id.address_title);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(R.id.company);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyLL;
      LinearLayout companyLL = rootView.findViewById(R.id.companyLL);
      if (companyLL == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(R.id.company_title);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      // No search is done here. The root is reused as group, and this cast throws
      // ClassCastException for a root of another type.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_32_img;
      ImageView item32Img = rootView.findViewById(R.id.item_32_img);
      if (item32Img == null) {
        break missingId;
      }

      id = R.id.layout_32;
      // The unchecked generic return of findViewById means a non-ConstraintLayout view under this
      // ID throws ClassCastException here rather than being treated as missing.
      ConstraintLayout layout32 = rootView.findViewById(R.id.layout_32);
      if (layout32 == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = rootView.findViewById(R.id.operator);
      if (operator == null) {
        break missingId;
      }

      id = R.id.operatorLL;
      LinearLayout operatorLL = rootView.findViewById(R.id.operatorLL);
      if (operatorLL == null) {
        break missingId;
      }

      id = R.id.operator_title;
      TextView operatorTitle = rootView.findViewById(R.id.operator_title);
      if (operatorTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(R.id.week);
      if (week == null) {
        break missingId;
      }

      // Runs only after all fifteen searches succeeded. The constructor's parameter order matches
      // the field order exactly, so adding a view means changing both.
      return new WatermarkTemplate32Binding((LinearLayout) rootView, address, addressLL,
          addressTitle, company, companyLL, companyTitle, date, group, item32Img, layout32, operator,
          operatorLL, operatorTitle, time, waterImageVip, week);
    }
    // getResourceName converts the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
