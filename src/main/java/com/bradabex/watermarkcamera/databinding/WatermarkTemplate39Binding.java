/*
 * Holds typed references to the views of the watermark_template_39 layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds every required child by id, stops at the first one it cannot find, and
 * otherwise passes all of them to the private constructor. Every field is final and set once
 * there, so a binding always points at the one tree it was built from.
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

/**
 * Instances come only from bind, because the constructor is private. getRoot meets the ViewBinding
 * contract by returning the top-level LinearLayout.
 */
public final class WatermarkTemplate39Binding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the same root for both this field and group, so the two
   * are one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default39Mark;

  /**
   * Not looked up by id: bind takes it from the root itself, so it has no missing-view check and
   * is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Declared as the OutLineView type. If the view with id image_view is of another class, the
   * assignment in bind fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutLola;

  @NonNull
  public final ConstraintLayout layoutPeople;

  @NonNull
  public final ConstraintLayout layoutRemark;

  @NonNull
  public final ConstraintLayout layoutWeather;

  @NonNull
  public final LinearLayout linear39Width;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLola;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Stores each argument as given. Callers must pass non-null views, which bind ensures by
   * checking every lookup before it makes this call.
   */
  private WatermarkTemplate39Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default39Mark, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull LinearLayout layout1,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutLola,
      @NonNull ConstraintLayout layoutPeople, @NonNull ConstraintLayout layoutRemark,
      @NonNull ConstraintLayout layoutWeather, @NonNull LinearLayout linear39Width,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAddress,
      @NonNull TextView tvHour, @NonNull TextView tvLola, @NonNull TextView tvMinute,
      @NonNull TextView tvPeople, @NonNull TextView tvRemark, @NonNull TextView tvSec,
      @NonNull TextView tvWeather, @NonNull TextView tvWeek, @NonNull TextView tvWeek1,
      @NonNull View view1, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default39Mark = default39Mark;
    this.group = group;
    this.imageView = imageView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.layout1 = layout1;
    this.layoutAddress = layoutAddress;
    this.layoutLola = layoutLola;
    this.layoutPeople = layoutPeople;
    this.layoutRemark = layoutRemark;
    this.layoutWeather = layoutWeather;
    this.linear39Width = linear39Width;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvHour = tvHour;
    this.tvLola = tvLola;
    this.tvMinute = tvMinute;
    this.tvPeople = tvPeople;
    this.tvRemark = tvRemark;
    this.tvSec = tvSec;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.tvWeek1 = tvWeek1;
    this.view1 = view1;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WatermarkTemplate39Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate39Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add is done separately below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.watermark_template_39, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate39Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. A full run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // The first missing view in this order is the one reported. For example, if iv1 and iv2
      // exist but iv3 does not, id ends as R.id.iv3 and no later id is checked.
      id = R.id.default_39_mark;
      TextView default39Mark = rootView.findViewById(id);
      if (default39Mark == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A missing default_39_mark is therefore reported
      // before a root that is not a LinearLayout can cause ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_lola;
      ConstraintLayout layoutLola = rootView.findViewById(id);
      if (layoutLola == null) {
        break missingId;
      }

      id = R.id.layout_people;
      ConstraintLayout layoutPeople = rootView.findViewById(id);
      if (layoutPeople == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      ConstraintLayout layoutRemark = rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      ConstraintLayout layoutWeather = rootView.findViewById(id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.linear_39_width;
      LinearLayout linear39Width = rootView.findViewById(id);
      if (linear39Width == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_lola;
      TextView tvLola = rootView.findViewById(id);
      if (tvLola == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Typed as a plain View, so any view class with this id is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so every constructor argument is non-null. The
      // root is cast again for the rootView field and is the same object as group.
      return new WatermarkTemplate39Binding((LinearLayout) rootView, default39Mark, group, imageView,
          iv1, iv2, iv3, iv4, iv5, layout1, layoutAddress, layoutLola, layoutPeople, layoutRemark,
          layoutWeather, linear39Width, tv1, tv2, tvAddress, tvHour, tvLola, tvMinute, tvPeople,
          tvRemark, tvSec, tvWeather, tvWeek, tvWeek1, view1, waterImageVip);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/iv3" instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
