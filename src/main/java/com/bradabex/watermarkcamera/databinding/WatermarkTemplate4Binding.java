/*
 * Binds the views of the watermark_template_4 layout to typed final fields: text views,
 * LinearLayout containers, six AppCompatImageView fields, a plain View and the root. Callers
 * either inflate through one of the two inflate overloads or pass an already inflated root to
 * bind, and both paths end in bind. bind resolves 25 ids in a fixed order, takes the root itself
 * as group, and only then calls the private constructor. Because no instance is built unless every
 * lookup succeeded, each field can be declared non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView elevation;

  /**
   * The g-prefixed containers are looked up under their own ids, for example g_address rather than
   * address, so each is a different object from the TextView with the similar name.
   */
  @NonNull
  public final LinearLayout gAddress;

  @NonNull
  public final LinearLayout gData;

  @NonNull
  public final LinearLayout gElevation;

  @NonNull
  public final LinearLayout gNote;

  @NonNull
  public final LinearLayout gPoint;

  @NonNull
  public final LinearLayout gTitle;

  @NonNull
  public final LinearLayout gWeather;

  /**
   * Not found by id: bind takes the root view itself, so this is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  /**
   * These six fields are typed AppCompatImageView, so the layout must put these ids on views of
   * that type or a subclass; otherwise the assignment from findViewById in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView water4Img1;

  @NonNull
  public final AppCompatImageView water4Img2;

  @NonNull
  public final AppCompatImageView water4Img3;

  @NonNull
  public final AppCompatImageView water4Img4;

  @NonNull
  public final AppCompatImageView water4Img5;

  @NonNull
  public final AppCompatImageView water4Img6;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Declared as a plain View, so the lookup of water_view_4 accepts any view type, and callers get
   * only the View methods unless they cast.
   */
  @NonNull
  public final View waterView4;

  @NonNull
  public final TextView weather;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * already been checked for null.
   */
  private WatermarkTemplate4Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView contact, @NonNull TextView data, @NonNull TextView elevation,
      @NonNull LinearLayout gAddress, @NonNull LinearLayout gData, @NonNull LinearLayout gElevation,
      @NonNull LinearLayout gNote, @NonNull LinearLayout gPoint, @NonNull LinearLayout gTitle,
      @NonNull LinearLayout gWeather, @NonNull LinearLayout group, @NonNull LinearLayout linear4,
      @NonNull TextView note, @NonNull TextView point, @NonNull TextView remark,
      @NonNull TextView title, @NonNull AppCompatImageView water4Img1,
      @NonNull AppCompatImageView water4Img2, @NonNull AppCompatImageView water4Img3,
      @NonNull AppCompatImageView water4Img4, @NonNull AppCompatImageView water4Img5,
      @NonNull AppCompatImageView water4Img6, @NonNull ImageView waterImageVip,
      @NonNull View waterView4, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.contact = contact;
    this.data = data;
    this.elevation = elevation;
    this.gAddress = gAddress;
    this.gData = gData;
    this.gElevation = gElevation;
    this.gNote = gNote;
    this.gPoint = gPoint;
    this.gTitle = gTitle;
    this.gWeather = gWeather;
    this.group = group;
    this.linear4 = linear4;
    this.note = note;
    this.point = point;
    this.remark = remark;
    this.title = title;
    this.water4Img1 = water4Img1;
    this.water4Img2 = water4Img2;
    this.water4Img3 = water4Img3;
    this.water4Img4 = water4Img4;
    this.water4Img5 = water4Img5;
    this.water4Img6 = water4Img6;
    this.waterImageVip = waterImageVip;
    this.waterView4 = waterView4;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params for the root from parent, and defers attaching to the addView below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.watermark_template_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id surfaces as an exception even though the root
    // may already be in parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate4Binding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported after the block.
    int id;
    // The block's final statement returns, so control reaches the code after it only through a
    // break, always with id set to the failed lookup.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.elevation;
      TextView elevation = rootView.findViewById(id);
      if (elevation == null) {
        break missingId;
      }

      id = R.id.g_address;
      LinearLayout gAddress = rootView.findViewById(id);
      if (gAddress == null) {
        break missingId;
      }

      id = R.id.g_data;
      LinearLayout gData = rootView.findViewById(id);
      if (gData == null) {
        break missingId;
      }

      id = R.id.g_elevation;
      LinearLayout gElevation = rootView.findViewById(id);
      if (gElevation == null) {
        break missingId;
      }

      id = R.id.g_note;
      LinearLayout gNote = rootView.findViewById(id);
      if (gNote == null) {
        break missingId;
      }

      id = R.id.g_point;
      LinearLayout gPoint = rootView.findViewById(id);
      if (gPoint == null) {
        break missingId;
      }

      id = R.id.g_title;
      LinearLayout gTitle = rootView.findViewById(id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.g_weather;
      LinearLayout gWeather = rootView.findViewById(id);
      if (gWeather == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails here with a
      // ClassCastException before linear_4 and the later ids are checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.linear_4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_4_img1;
      AppCompatImageView water4Img1 = rootView.findViewById(id);
      if (water4Img1 == null) {
        break missingId;
      }

      id = R.id.water_4_img2;
      AppCompatImageView water4Img2 = rootView.findViewById(id);
      if (water4Img2 == null) {
        break missingId;
      }

      id = R.id.water_4_img3;
      AppCompatImageView water4Img3 = rootView.findViewById(id);
      if (water4Img3 == null) {
        break missingId;
      }

      id = R.id.water_4_img4;
      AppCompatImageView water4Img4 = rootView.findViewById(id);
      if (water4Img4 == null) {
        break missingId;
      }

      id = R.id.water_4_img5;
      AppCompatImageView water4Img5 = rootView.findViewById(id);
      if (water4Img5 == null) {
        break missingId;
      }

      id = R.id.water_4_img6;
      AppCompatImageView water4Img6 = rootView.findViewById(id);
      if (water4Img6 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.water_view_4;
      View waterView4 = rootView.findViewById(id);
      if (waterView4 == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; many neighbouring
      // arguments share the TextView or LinearLayout type, so swapping two of them would still
      // compile but bind the wrong views.
      return new WatermarkTemplate4Binding((LinearLayout) rootView, address, contact, data,
          elevation, gAddress, gData, gElevation, gNote, gPoint, gTitle, gWeather, group, linear4,
          note, point, remark, title, water4Img1, water4Img2, water4Img3, water4Img4, water4Img5,
          water4Img6, waterImageVip, waterView4, weather);
    }
    // id holds the id whose lookup returned null; for example, if every id through g_weather
    // resolves but linear_4 does not, the message names linear_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
