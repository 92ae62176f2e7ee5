/*
 * Gives typed access to the include_right_water layout, whose RelativeLayout root holds image
 * views, a TextureView, nested groups and one included layout. That included layout is wrapped in
 * its own RightWaterBinding, so its views are reached through that nested holder. bind casts the
 * root, finds the seven children in order, builds the nested binding as soon as the include is
 * found, and throws on the first missing id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeRightWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bitmapGroup;

  @NonNull
  public final ImageView imageVip;

  /**
   * This is a nested binding, not a view. The included layout's own views are reached through it.
   */
  @NonNull
  public final RightWaterBinding includeRightWater;

  @NonNull
  public final AppCompatImageView rightImg;

  @NonNull
  public final RelativeLayout rightVideo;

  @NonNull
  public final RelativeLayout textureGroup;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView waterImage;

  private IncludeRightWaterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bitmapGroup, @NonNull ImageView imageVip,
      @NonNull RightWaterBinding includeRightWater, @NonNull AppCompatImageView rightImg,
      @NonNull RelativeLayout rightVideo, @NonNull RelativeLayout textureGroup,
      @NonNull TextureView textureView, @NonNull ImageView waterImage) {
    this.rootView = rootView;
    this.bitmapGroup = bitmapGroup;
    this.imageVip = imageVip;
    this.includeRightWater = includeRightWater;
    this.rightImg = rightImg;
    this.rightVideo = rightVideo;
    this.textureGroup = textureGroup;
    this.textureView = textureView;
    this.waterImage = waterImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching by hand afterwards keeps the inflated root as
    // the value passed to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_right_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightWaterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The root doubles as bitmapGroup. A non-RelativeLayout root throws ClassCastException here,
      // before any lookup.
      RelativeLayout bitmapGroup = (RelativeLayout) rootView;

      id = R.id.image_vip;
      ImageView imageVip = rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.include_right_water;
      // This is looked up as a plain View because only the include's id matters here. Its typed
      // children are found by the nested bind.
      View includeRightWater = rootView.findViewById(id);
      if (includeRightWater == null) {
        break missingId;
      }
      // Runs right after the include is found, before the remaining lookups. The nested bind
      // receives the included view as its root, not this layout's root. Any exception it throws
      // propagates from this method.
      RightWaterBinding binding_includeRightWater = RightWaterBinding.bind(includeRightWater);

      id = R.id.right_img;
      // Typed as AppCompatImageView, so a view with this id of another class would fail the
      // assignment with ClassCastException.
      AppCompatImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_video;
      RelativeLayout rightVideo = rootView.findViewById(id);
      if (rightVideo == null) {
        break missingId;
      }

      id = R.id.texture_group;
      RelativeLayout textureGroup = rootView.findViewById(id);
      if (textureGroup == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.water_image;
      ImageView waterImage = rootView.findViewById(id);
      if (waterImage == null) {
        break missingId;
      }

      return new IncludeRightWaterBinding((RelativeLayout) rootView, bitmapGroup, imageVip,
          binding_includeRightWater, rightImg, rightVideo, textureGroup, textureView, waterImage);
    }
    // id names the last view looked up. For example, if texture_group is found but textureView is
    // not, the message names textureView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
