/*
 * Binds the right_water layout into one object of final fields: a LinearLayout tree of text rows,
 * two images, a ShadowTextView and nested LinearLayouts. Callers get it from inflate or bind. bind
 * makes fourteen id lookups in a fixed order, and the first null aborts with an exception naming
 * that id. The root serves twice, as rootView and as linearWater, so both refer to the same
 * LinearLayout.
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
import com.bradabex.watermarkcamera.view.ShadowTextView;

public final class RightWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRightTop;

  @NonNull
  public final LinearLayout linearSignName;

  /**
   * Holds the root LinearLayout itself, not a child; bind assigns it from rootView without any
   * lookup.
   */
  @NonNull
  public final LinearLayout linearWater;

  @NonNull
  public final TextView rightWaterBottom;

  @NonNull
  public final TextView rightWaterBottom1;

  /**
   * Declared as ShadowTextView rather than TextView, so the view with id right_water_code must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowTextView rightWaterCode;

  @NonNull
  public final ImageView rightWaterFw;

  @NonNull
  public final ImageView rightWaterImg;

  @NonNull
  public final TextView rightWaterOther;

  @NonNull
  public final TextView rightWaterOther2;

  @NonNull
  public final TextView rightWaterSm;

  @NonNull
  public final TextView rightWaterTop1;

  @NonNull
  public final TextView rightWaterTop2;

  @NonNull
  public final TextView rightWaterTop3;

  @NonNull
  public final TextView rightWaterTop4;

  /**
   * Only bind calls this private constructor, and it passes the root in both the rootView and
   * linearWater slots.
   */
  private RightWaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearRightTop,
      @NonNull LinearLayout linearSignName, @NonNull LinearLayout linearWater,
      @NonNull TextView rightWaterBottom, @NonNull TextView rightWaterBottom1,
      @NonNull ShadowTextView rightWaterCode, @NonNull ImageView rightWaterFw,
      @NonNull ImageView rightWaterImg, @NonNull TextView rightWaterOther,
      @NonNull TextView rightWaterOther2, @NonNull TextView rightWaterSm,
      @NonNull TextView rightWaterTop1, @NonNull TextView rightWaterTop2,
      @NonNull TextView rightWaterTop3, @NonNull TextView rightWaterTop4) {
    this.rootView = rootView;
    this.linearRightTop = linearRightTop;
    this.linearSignName = linearSignName;
    this.linearWater = linearWater;
    this.rightWaterBottom = rightWaterBottom;
    this.rightWaterBottom1 = rightWaterBottom1;
    this.rightWaterCode = rightWaterCode;
    this.rightWaterFw = rightWaterFw;
    this.rightWaterImg = rightWaterImg;
    this.rightWaterOther = rightWaterOther;
    this.rightWaterOther2 = rightWaterOther2;
    this.rightWaterSm = rightWaterSm;
    this.rightWaterTop1 = rightWaterTop1;
    this.rightWaterTop2 = rightWaterTop2;
    this.rightWaterTop3 = rightWaterTop3;
    this.rightWaterTop4 = rightWaterTop4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as linearWater.
    return rootView;
  }

  @NonNull
  public static RightWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.right_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // pointing at the missing view for the error message; views after it are never looked up.
    missingId: {
      id = R.id.linear_right_top;
      LinearLayout linearRightTop = rootView.findViewById(id);
      if (linearRightTop == null) {
        break missingId;
      }

      id = R.id.linear_sign_name;
      LinearLayout linearSignName = rootView.findViewById(id);
      if (linearSignName == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id, so a root that is not a LinearLayout
      // throws ClassCastException at this point, before right_water_bottom is checked.
      LinearLayout linearWater = (LinearLayout) rootView;

      id = R.id.right_water_bottom;
      TextView rightWaterBottom = rootView.findViewById(id);
      if (rightWaterBottom == null) {
        break missingId;
      }

      id = R.id.right_water_bottom1;
      TextView rightWaterBottom1 = rootView.findViewById(id);
      if (rightWaterBottom1 == null) {
        break missingId;
      }

      id = R.id.right_water_code;
      ShadowTextView rightWaterCode = rootView.findViewById(id);
      if (rightWaterCode == null) {
        break missingId;
      }

      id = R.id.right_water_fw;
      ImageView rightWaterFw = rootView.findViewById(id);
      if (rightWaterFw == null) {
        break missingId;
      }

      id = R.id.right_water_img;
      ImageView rightWaterImg = rootView.findViewById(id);
      if (rightWaterImg == null) {
        break missingId;
      }

      id = R.id.right_water_other;
      TextView rightWaterOther = rootView.findViewById(id);
      if (rightWaterOther == null) {
        break missingId;
      }

      id = R.id.right_water_other2;
      TextView rightWaterOther2 = rootView.findViewById(id);
      if (rightWaterOther2 == null) {
        break missingId;
      }

      id = R.id.right_water_sm;
      TextView rightWaterSm = rootView.findViewById(id);
      if (rightWaterSm == null) {
        break missingId;
      }

      id = R.id.right_water_top1;
      TextView rightWaterTop1 = rootView.findViewById(id);
      if (rightWaterTop1 == null) {
        break missingId;
      }

      id = R.id.right_water_top2;
      TextView rightWaterTop2 = rootView.findViewById(id);
      if (rightWaterTop2 == null) {
        break missingId;
      }

      id = R.id.right_water_top3;
      TextView rightWaterTop3 = rootView.findViewById(id);
      if (rightWaterTop3 == null) {
        break missingId;
      }

      id = R.id.right_water_top4;
      TextView rightWaterTop4 = rootView.findViewById(id);
      if (rightWaterTop4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again for the
      // rootView slot.
      return new RightWaterBinding((LinearLayout) rootView, linearRightTop, linearSignName,
          linearWater, rightWaterBottom, rightWaterBottom1, rightWaterCode, rightWaterFw,
          rightWaterImg, rightWaterOther, rightWaterOther2, rightWaterSm, rightWaterTop1,
          rightWaterTop2, rightWaterTop3, rightWaterTop4);
    }
    // getResourceName turns the numeric id into its full resource name; if only right_water_top3
    // is missing, for example, the name ends in id/right_water_top3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
