/*
 * Gives typed access to every view the watermark_template_90 layout needs: its text fields, two
 * images, two lists and the layout containers. The inflate overloads inflate the layout and pass
 * its root to bind. A caller holding an already inflated root can call bind directly. bind looks
 * up each required child by id and stops at the first one that is absent, throwing an error that
 * names it, so a returned instance always has every field set. getRoot and the public group field
 * both point at the same root LinearLayout.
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

public final class WatermarkTemplate90Binding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding root; after bind it is the same object as group.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child; bind fills it by casting rootView instead of
   * looking up an id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item90Address;

  @NonNull
  public final TextView item90AirQuality;

  @NonNull
  public final TextView item90Date;

  @NonNull
  public final TextView item90Hb;

  @NonNull
  public final ImageView item90Img;

  @NonNull
  public final TextView item90Lola;

  @NonNull
  public final TextView item90LolaTitle;

  @NonNull
  public final RecyclerView item90Recycler1;

  @NonNull
  public final RecyclerView item90Recycler2;

  @NonNull
  public final TextView item90Time;

  @NonNull
  public final TextView item90Weather;

  @NonNull
  public final TextView item90Week;

  @NonNull
  public final LinearLayout linear90Bg;

  @NonNull
  public final LinearLayout linear90Time;

  @NonNull
  public final LinearLayout linear90Width;

  @NonNull
  public final LinearLayout linear981;

  @NonNull
  public final LinearLayout linear982;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private WatermarkTemplate90Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item90Address, @NonNull TextView item90AirQuality,
      @NonNull TextView item90Date, @NonNull TextView item90Hb, @NonNull ImageView item90Img,
      @NonNull TextView item90Lola, @NonNull TextView item90LolaTitle,
      @NonNull RecyclerView item90Recycler1, @NonNull RecyclerView item90Recycler2,
      @NonNull TextView item90Time, @NonNull TextView item90Weather, @NonNull TextView item90Week,
      @NonNull LinearLayout linear90Bg, @NonNull LinearLayout linear90Time,
      @NonNull LinearLayout linear90Width, @NonNull LinearLayout linear981,
      @NonNull LinearLayout linear982, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item90Address = item90Address;
    this.item90AirQuality = item90AirQuality;
    this.item90Date = item90Date;
    this.item90Hb = item90Hb;
    this.item90Img = item90Img;
    this.item90Lola = item90Lola;
    this.item90LolaTitle = item90LolaTitle;
    this.item90Recycler1 = item90Recycler1;
    this.item90Recycler2 = item90Recycler2;
    this.item90Time = item90Time;
    this.item90Weather = item90Weather;
    this.item90Week = item90Week;
    this.linear90Bg = linear90Bg;
    this.linear90Time = linear90Time;
    this.linear90Width = linear90Width;
    this.linear981 = linear981;
    this.linear982 = linear982;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate90Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching is done below
    // under the caller's flag, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_90, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate90Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the view that was not
    // found, and the code after the block builds the error message from it.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, falling through
    // to the throw; the constructor is reached only when all lookups succeed.
    missingId: {
      // Unchecked cast done before any lookup: a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout group = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one; for example, with item_90_address found but item_90_air_quality absent, the
      // message names item_90_air_quality.
      id = R.id.item_90_address;
      // findViewById searches the root and all of its descendants, so a match at any depth of the
      // inflated tree satisfies the check.
      TextView item90Address = rootView.findViewById(id);
      if (item90Address == null) {
        break missingId;
      }

      id = R.id.item_90_air_quality;
      TextView item90AirQuality = rootView.findViewById(id);
      if (item90AirQuality == null) {
        break missingId;
      }

      id = R.id.item_90_date;
      TextView item90Date = rootView.findViewById(id);
      if (item90Date == null) {
        break missingId;
      }

      id = R.id.item_90_hb;
      TextView item90Hb = rootView.findViewById(id);
      if (item90Hb == null) {
        break missingId;
      }

      id = R.id.item_90_img;
      ImageView item90Img = rootView.findViewById(id);
      if (item90Img == null) {
        break missingId;
      }

      id = R.id.item_90_lola;
      TextView item90Lola = rootView.findViewById(id);
      if (item90Lola == null) {
        break missingId;
      }

      id = R.id.item_90_lola_title;
      TextView item90LolaTitle = rootView.findViewById(id);
      if (item90LolaTitle == null) {
        break missingId;
      }

      id = R.id.item_90_recycler1;
      RecyclerView item90Recycler1 = rootView.findViewById(id);
      if (item90Recycler1 == null) {
        break missingId;
      }

      id = R.id.item_90_recycler2;
      RecyclerView item90Recycler2 = rootView.findViewById(id);
      if (item90Recycler2 == null) {
        break missingId;
      }

      id = R.id.item_90_time;
      TextView item90Time = rootView.findViewById(id);
      if (item90Time == null) {
        break missingId;
      }

      id = R.id.item_90_weather;
      TextView item90Weather = rootView.findViewById(id);
      if (item90Weather == null) {
        break missingId;
      }

      id = R.id.item_90_week;
      TextView item90Week = rootView.findViewById(id);
      if (item90Week == null) {
        break missingId;
      }

      id = R.id.linear_90_bg;
      LinearLayout linear90Bg = rootView.findViewById(id);
      if (linear90Bg == null) {
        break missingId;
      }

      id = R.id.linear_90_time;
      LinearLayout linear90Time = rootView.findViewById(id);
      if (linear90Time == null) {
        break missingId;
      }

      id = R.id.linear_90_width;
      LinearLayout linear90Width = rootView.findViewById(id);
      if (linear90Width == null) {
        break missingId;
      }

      id = R.id.linear_98_1;
      LinearLayout linear981 = rootView.findViewById(id);
      if (linear981 == null) {
        break missingId;
      }

      id = R.id.linear_98_2;
      LinearLayout linear982 = rootView.findViewById(id);
      if (linear982 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and group return the same instance.
      return new WatermarkTemplate90Binding((LinearLayout) rootView, group, item90Address,
          item90AirQuality, item90Date, item90Hb, item90Img, item90Lola, item90LolaTitle,
          item90Recycler1, item90Recycler2, item90Time, item90Weather, item90Week, linear90Bg,
          linear90Time, linear90Width, linear981, linear982, waterImageVip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no try block, and a layout without a
    // required view fails as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
