/*
 * Exposes the views of the watermark_template_107 layout through typed final fields. The layout
 * has a LinearLayout root holding a RecyclerView, an image, a title and four plain views. The
 * inflate overloads produce the root and pass it to bind; bind can also be called directly. bind
 * checks eleven child IDs in order and constructs the binding only when all are found. Otherwise
 * it throws a NullPointerException carrying the missing view's resource name. getRoot() and group
 * are the same root object.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate107Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout default107Rl;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RecyclerView item107Recycler;

  @NonNull
  public final LinearLayout linear107Width;

  @NonNull
  public final LinearLayout linearWater107;

  @NonNull
  public final ImageView water107Img;

  @NonNull
  public final TextView water107Title;

  @NonNull
  public final View water107View1;

  @NonNull
  public final View water107View2;

  @NonNull
  public final View water107View3;

  @NonNull
  public final View water107View4;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so that instances exist only after bind has verified every view. Any change to the
   * field list must be matched here and in the call inside bind.
   */
  private WatermarkTemplate107Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout default107Rl, @NonNull LinearLayout group,
      @NonNull RecyclerView item107Recycler, @NonNull LinearLayout linear107Width,
      @NonNull LinearLayout linearWater107, @NonNull ImageView water107Img,
      @NonNull TextView water107Title, @NonNull View water107View1, @NonNull View water107View2,
      @NonNull View water107View3, @NonNull View water107View4, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default107Rl = default107Rl;
    this.group = group;
    this.item107Recycler = item107Recycler;
    this.linear107Width = linear107Width;
    this.linearWater107 = linearWater107;
    this.water107Img = water107Img;
    this.water107Title = water107Title;
    this.water107View1 = water107View1;
    this.water107View2 = water107View2;
    this.water107View3 = water107View3;
    this.water107View4 = water107View4;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate107Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the template root. A non-null parent still
    // supplies suitable layout params for that root.
    View root = inflater.inflate(R.layout.watermark_template_107, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate107Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Holds the ID currently being searched for. A null result breaks out of the block with id
    // still naming that view.
    missingId: {
      id = R.id.default_107_rl;
      RelativeLayout default107Rl = rootView.findViewById(R.id.default_107_rl);
      if (default107Rl == null) {
        break missingId;
      }

      // Unlike the other lookups, this cast runs after the first check. If default_107_rl is
      // missing, the missing-view exception is thrown before a non-LinearLayout root could cause a
      // ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_107_recycler;
      RecyclerView item107Recycler = rootView.findViewById(R.id.item_107_recycler);
      if (item107Recycler == null) {
        break missingId;
      }

      id = R.id.linear_107_width;
      LinearLayout linear107Width = rootView.findViewById(R.id.linear_107_width);
      if (linear107Width == null) {
        break missingId;
      }

      id = R.id.linear_water_107;
      LinearLayout linearWater107 = rootView.findViewById(R.id.linear_water_107);
      if (linearWater107 == null) {
        break missingId;
      }

      id = R.id.water_107_img;
      ImageView water107Img = rootView.findViewById(R.id.water_107_img);
      if (water107Img == null) {
        break missingId;
      }

      id = R.id.water_107_title;
      TextView water107Title = rootView.findViewById(R.id.water_107_title);
      if (water107Title == null) {
        break missingId;
      }

      // These four entries are typed as plain View, so the layout may declare any view class for
      // them.
      id = R.id.water_107_view1;
      View water107View1 = rootView.findViewById(R.id.water_107_view1);
      if (water107View1 == null) {
        break missingId;
      }

      id = R.id.water_107_view2;
      View water107View2 = rootView.findViewById(R.id.water_107_view2);
      if (water107View2 == null) {
        break missingId;
      }

      id = R.id.water_107_view3;
      View water107View3 = rootView.findViewById(R.id.water_107_view3);
      if (water107View3 == null) {
        break missingId;
      }

      id = R.id.water_107_view4;
      View water107View4 = rootView.findViewById(R.id.water_107_view4);
      if (water107View4 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached once all eleven lookups have succeeded. rootView is cast again here, so
      // getRoot() and group refer to the same LinearLayout.
      return new WatermarkTemplate107Binding((LinearLayout) rootView, default107Rl, group,
          item107Recycler, linear107Width, linearWater107, water107Img, water107Title,
          water107View1, water107View2, water107View3, water107View4, waterImageVip);
    }
    // If water_107_view3 is absent, for example, id equals R.id.water_107_view3, and its full
    // resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
