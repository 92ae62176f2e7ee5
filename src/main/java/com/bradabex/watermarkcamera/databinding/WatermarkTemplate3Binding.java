/*
 * Gives typed access to the views of the watermark_template_3 layout. inflate builds the tree from
 * that layout and passes its root to bind. bind resolves each required child by id in a fixed
 * order and fails on the first one that is absent. Otherwise it constructs an immutable holder
 * whose fields all point into that one tree.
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

/**
 * The private constructor leaves bind, and the inflate overloads that call it, as the only ways to
 * get an instance.
 */
public final class WatermarkTemplate3Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as group.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView data;

  /**
   * gAddress, gData, gNote, gPoint and gWeather are LinearLayouts distinct from the TextViews
   * address, data, note, point and weather. Each pair has its own id, and each id is checked
   * separately.
   */
  @NonNull
  public final LinearLayout gAddress;

  @NonNull
  public final LinearLayout gData;

  @NonNull
  public final LinearLayout gNote;

  @NonNull
  public final LinearLayout gPoint;

  @NonNull
  public final LinearLayout gWeather;

  /**
   * Taken from the root by a cast rather than found by id, so it needs no null check.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Typed as AppCompatImageView. A view of another class at image_view makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatImageView water3Img1;

  @NonNull
  public final AppCompatImageView water3Img2;

  @NonNull
  public final AppCompatImageView water3Img3;

  @NonNull
  public final AppCompatImageView water3Img4;

  @NonNull
  public final AppCompatImageView water3Img5;

  /**
   * Plain ImageView, unlike the water3Img views, so any ImageView subclass with this id is
   * accepted.
   */
  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  /**
   * Assigns the views only. The null checks live in bind, which is the only caller.
   */
  private WatermarkTemplate3Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView data, @NonNull LinearLayout gAddress, @NonNull LinearLayout gData,
      @NonNull LinearLayout gNote, @NonNull LinearLayout gPoint, @NonNull LinearLayout gWeather,
      @NonNull LinearLayout group, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linear3, @NonNull TextView note, @NonNull TextView point,
      @NonNull TextView time, @NonNull AppCompatImageView water3Img1,
      @NonNull AppCompatImageView water3Img2, @NonNull AppCompatImageView water3Img3,
      @NonNull AppCompatImageView water3Img4, @NonNull AppCompatImageView water3Img5,
      @NonNull ImageView waterImageVip, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.data = data;
    this.gAddress = gAddress;
    this.gData = gData;
    this.gNote = gNote;
    this.gPoint = gPoint;
    this.gWeather = gWeather;
    this.group = group;
    this.imageView = imageView;
    this.linear3 = linear3;
    this.note = note;
    this.point = point;
    this.time = time;
    this.water3Img1 = water3Img1;
    this.water3Img2 = water3Img2;
    this.water3Img3 = water3Img3;
    this.water3Img4 = water3Img4;
    this.water3Img5 = water3Img5;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static WatermarkTemplate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.watermark_template_3, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the return to the
    // error code after this block.
    missingId: {
      // Lookups run in this order, and the first absent id is the one reported. For example, a
      // layout lacking both note and weather reports note.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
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

      id = R.id.g_weather;
      LinearLayout gWeather = rootView.findViewById(id);
      if (gWeather == null) {
        break missingId;
      }

      // The root is cast only after seven lookups succeed. A missing address through g_weather is
      // reported before a root that is not a LinearLayout can throw ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.water_3_img1;
      AppCompatImageView water3Img1 = rootView.findViewById(id);
      if (water3Img1 == null) {
        break missingId;
      }

      id = R.id.water_3_img2;
      AppCompatImageView water3Img2 = rootView.findViewById(id);
      if (water3Img2 == null) {
        break missingId;
      }

      id = R.id.water_3_img3;
      AppCompatImageView water3Img3 = rootView.findViewById(id);
      if (water3Img3 == null) {
        break missingId;
      }

      id = R.id.water_3_img4;
      AppCompatImageView water3Img4 = rootView.findViewById(id);
      if (water3Img4 == null) {
        break missingId;
      }

      id = R.id.water_3_img5;
      AppCompatImageView water3Img5 = rootView.findViewById(id);
      if (water3Img5 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and group are the same object.
      return new WatermarkTemplate3Binding((LinearLayout) rootView, address, data, gAddress, gData,
          gNote, gPoint, gWeather, group, imageView, linear3, note, point, time, water3Img1,
          water3Img2, water3Img3, water3Img4, water3Img5, waterImageVip, weather);
    }
    // Converts the failing id into its package:type/entry resource name so the message names the
    // view, such as "<package>:id/note".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
