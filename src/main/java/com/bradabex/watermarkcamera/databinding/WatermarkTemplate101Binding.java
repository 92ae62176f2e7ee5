/*
 * Keeps typed references to sixteen child views of the watermark_template_101 layout, plus the
 * root as group. The children are eight text views, three image views, a plain View, three
 * LinearLayouts and a RecyclerView. Either inflate method turns the layout into a view tree and
 * passes the root to bind, which looks each id up in turn and builds the holder only when all
 * sixteen are present. A single absent id stops the sequence and raises an exception that carries
 * that id's resource name.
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

public final class WatermarkTemplate101Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout default101Linear;

  @NonNull
  public final TextView default101Lola;

  @NonNull
  public final TextView default101Name;

  @NonNull
  public final TextView default101Weather;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item101Address;

  @NonNull
  public final TextView item101Date;

  @NonNull
  public final ImageView item101Img;

  @NonNull
  public final ImageView item101ImgAddress;

  @NonNull
  public final TextView item101Time;

  @NonNull
  public final TextView item101Title;

  /**
   * Declared as a plain View, so bind accepts any widget carrying item_101_view without a narrower
   * type check.
   */
  @NonNull
  public final View item101View;

  @NonNull
  public final TextView item101Week;

  @NonNull
  public final LinearLayout linear101;

  @NonNull
  public final LinearLayout linear101Address;

  @NonNull
  public final RecyclerView recycler101;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate101Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout default101Linear, @NonNull TextView default101Lola,
      @NonNull TextView default101Name, @NonNull TextView default101Weather,
      @NonNull LinearLayout group, @NonNull TextView item101Address, @NonNull TextView item101Date,
      @NonNull ImageView item101Img, @NonNull ImageView item101ImgAddress,
      @NonNull TextView item101Time, @NonNull TextView item101Title, @NonNull View item101View,
      @NonNull TextView item101Week, @NonNull LinearLayout linear101,
      @NonNull LinearLayout linear101Address, @NonNull RecyclerView recycler101,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default101Linear = default101Linear;
    this.default101Lola = default101Lola;
    this.default101Name = default101Name;
    this.default101Weather = default101Weather;
    this.group = group;
    this.item101Address = item101Address;
    this.item101Date = item101Date;
    this.item101Img = item101Img;
    this.item101ImgAddress = item101ImgAddress;
    this.item101Time = item101Time;
    this.item101Title = item101Title;
    this.item101View = item101View;
    this.item101Week = item101Week;
    this.linear101 = linear101;
    this.linear101Address = linear101Address;
    this.recycler101 = recycler101;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate101Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, so sizing
    // from the XML root is lost until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds parent-specific layout params without attaching. Attaching
    // with true would make the inflater return the parent rather than the root bind expects.
    View root = inflater.inflate(R.layout.watermark_template_101, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate101Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each first stores its id in id, so a break leaves id naming
    // the first view not found. With item_101_week missing, for instance, linear_101 and the later
    // ids are never searched.
    missingId: {
      id = R.id.default_101_linear;
      // findViewById is generic, so the assignment casts the result; a view of a different class
      // under this id throws ClassCastException instead of reaching the missing-id branch.
      LinearLayout default101Linear = rootView.findViewById(id);
      if (default101Linear == null) {
        break missingId;
      }

      id = R.id.default_101_lola;
      TextView default101Lola = rootView.findViewById(id);
      if (default101Lola == null) {
        break missingId;
      }

      id = R.id.default_101_name;
      TextView default101Name = rootView.findViewById(id);
      if (default101Name == null) {
        break missingId;
      }

      id = R.id.default_101_weather;
      TextView default101Weather = rootView.findViewById(id);
      if (default101Weather == null) {
        break missingId;
      }

      // Cast after the four default_101 lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException once those four are found.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_101_address;
      TextView item101Address = rootView.findViewById(id);
      if (item101Address == null) {
        break missingId;
      }

      id = R.id.item_101_date;
      TextView item101Date = rootView.findViewById(id);
      if (item101Date == null) {
        break missingId;
      }

      id = R.id.item_101_img;
      ImageView item101Img = rootView.findViewById(id);
      if (item101Img == null) {
        break missingId;
      }

      id = R.id.item_101_img_address;
      ImageView item101ImgAddress = rootView.findViewById(id);
      if (item101ImgAddress == null) {
        break missingId;
      }

      id = R.id.item_101_time;
      TextView item101Time = rootView.findViewById(id);
      if (item101Time == null) {
        break missingId;
      }

      id = R.id.item_101_title;
      TextView item101Title = rootView.findViewById(id);
      if (item101Title == null) {
        break missingId;
      }

      id = R.id.item_101_view;
      View item101View = rootView.findViewById(id);
      if (item101View == null) {
        break missingId;
      }

      id = R.id.item_101_week;
      TextView item101Week = rootView.findViewById(id);
      if (item101Week == null) {
        break missingId;
      }

      id = R.id.linear_101;
      LinearLayout linear101 = rootView.findViewById(id);
      if (linear101 == null) {
        break missingId;
      }

      id = R.id.linear_101_address;
      LinearLayout linear101Address = rootView.findViewById(id);
      if (linear101Address == null) {
        break missingId;
      }

      id = R.id.recycler_101;
      RecyclerView recycler101 = rootView.findViewById(id);
      if (recycler101 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The first argument and group are the same root object; the repeated cast cannot fail
      // because the one for group already succeeded.
      return new WatermarkTemplate101Binding((LinearLayout) rootView, default101Linear,
          default101Lola, default101Name, default101Weather, group, item101Address, item101Date,
          item101Img, item101ImgAddress, item101Time, item101Title, item101View, item101Week,
          linear101, linear101Address, recycler101, waterImageVip);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failing id
    // for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
