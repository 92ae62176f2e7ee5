/*
 * Binds the watermark_template_52 layout. inflate builds the view tree under a LinearLayout root,
 * and bind finds seven required child views by ID. bind stores them, together with the root, in
 * final fields, so callers can fill the list, images, background and two text views without
 * further lookups. The first absent ID stops binding with an exception.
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
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class WatermarkTemplate52Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root by a cast, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout imageViewLayout;

  /**
   * The binding sets no adapter on this list; whatever it shows comes from code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView item52Recycler;

  @NonNull
  public final RelativeLayout linearBg;

  @NonNull
  public final TextView projectName52;

  @NonNull
  public final TextView projectName53;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private WatermarkTemplate52Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout imageViewLayout,
      @NonNull RecyclerView item52Recycler, @NonNull RelativeLayout linearBg,
      @NonNull TextView projectName52, @NonNull TextView projectName53,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.item52Recycler = item52Recycler;
    this.linearBg = linearBg;
    this.projectName52 = projectName52;
    this.projectName53 = projectName53;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate52Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give it no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params of the right type; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.watermark_template_52, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate52Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block, leaving id set to that lookup's ID.
    missingId: {
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // A view under image_view that is not a RoundedImageView causes a ClassCastException at this
      // assignment.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.item_52_recycler;
      RecyclerView item52Recycler = rootView.findViewById(id);
      if (item52Recycler == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      RelativeLayout linearBg = rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      // IDs such as projectName52 are looked up exactly as written, mixed case included.
      id = R.id.projectName52;
      TextView projectName52 = rootView.findViewById(id);
      if (projectName52 == null) {
        break missingId;
      }

      id = R.id.projectName53;
      TextView projectName53 = rootView.findViewById(id);
      if (projectName53 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root fills both rootView and group.
      return new WatermarkTemplate52Binding((LinearLayout) rootView, group, imageView,
          imageViewLayout, item52Recycler, linearBg, projectName52, projectName53, waterImageVip);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
