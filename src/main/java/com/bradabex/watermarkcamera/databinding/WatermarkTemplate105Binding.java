/*
 * Gives typed access to the views of the watermark_template_105 layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and hand it to bind. bind can also be
 * called directly on a tree built elsewhere. bind resolves eight child views by ID in a fixed
 * order and builds the binding only if all of them exist. Otherwise it throws with the resource
 * name of the first one missing. getRoot() and group return the same root object.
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

public final class WatermarkTemplate105Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item105Address;

  @NonNull
  public final TextView item105Lola;

  @NonNull
  public final TextView item105Time;

  @NonNull
  public final TextView item105Title;

  @NonNull
  public final TextView item105Weather;

  @NonNull
  public final LinearLayout linear105Width;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private so that every instance passes through bind's checks. rootView and group receive the
   * same object.
   */
  private WatermarkTemplate105Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item105Address,
      @NonNull TextView item105Lola, @NonNull TextView item105Time, @NonNull TextView item105Title,
      @NonNull TextView item105Weather, @NonNull LinearLayout linear105Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item105Address = item105Address;
    this.item105Lola = item105Lola;
    this.item105Time = item105Time;
    this.item105Title = item105Title;
    this.item105Weather = item105Weather;
    this.linear105Width = linear105Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate105Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate105Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the template root rather than the
    // parent. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.watermark_template_105, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called on the
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate105Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout group = (LinearLayout) rootView;
    // Tracks which lookup is running, so that leaving the block early reports the right view.
    int id;
    // Each lookup breaks out of this block on null. The code after the block runs only on failure,
    // because the successful path returns from inside.
    missingId: {
      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_105_address;
      TextView item105Address = rootView.findViewById(R.id.item_105_address);
      if (item105Address == null) {
        break missingId;
      }

      id = R.id.item_105_lola;
      TextView item105Lola = rootView.findViewById(R.id.item_105_lola);
      if (item105Lola == null) {
        break missingId;
      }

      id = R.id.item_105_time;
      TextView item105Time = rootView.findViewById(R.id.item_105_time);
      if (item105Time == null) {
        break missingId;
      }

      id = R.id.item_105_title;
      TextView item105Title = rootView.findViewById(R.id.item_105_title);
      if (item105Title == null) {
        break missingId;
      }

      id = R.id.item_105_weather;
      TextView item105Weather = rootView.findViewById(R.id.item_105_weather);
      if (item105Weather == null) {
        break missingId;
      }

      id = R.id.linear_105_width;
      LinearLayout linear105Width = rootView.findViewById(R.id.linear_105_width);
      if (linear105Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast of rootView repeats the one made for group, so both
      // fields point at one view.
      return new WatermarkTemplate105Binding((LinearLayout) rootView, group, imageView,
          item105Address, item105Lola, item105Time, item105Title, item105Weather, linear105Width,
          waterImageVip);
    }
    // If linear_105_width is missing, for instance, id holds R.id.linear_105_width, and its full
    // resource name is appended to the message. Views checked earlier in the order are not
    // mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
