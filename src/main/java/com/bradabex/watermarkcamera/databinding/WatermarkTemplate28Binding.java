/*
 * Binds the watermark_template_28 layout to typed fields with the same ids and view types as the
 * template 27 binding: two RecyclerViews, two RoundedImageViews, a title and a project name.
 * inflate builds the tree and passes it to bind. bind checks each required child in a fixed order
 * and builds the object only after all checks pass. The first id with no matching view causes a
 * NullPointerException naming that resource.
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

public final class WatermarkTemplate28Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRc;

  @NonNull
  public final View brandLine;

  @NonNull
  public final RecyclerView centerRc;

  @NonNull
  public final ImageView dart;

  /**
   * Not looked up by id. bind assigns the cast root here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RoundedImageView imageViewBg;

  /**
   * Must be a RelativeLayout in the XML, because the typed assignment in bind would otherwise
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate28Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRc, @NonNull View brandLine, @NonNull RecyclerView centerRc,
      @NonNull ImageView dart, @NonNull LinearLayout group, @NonNull RoundedImageView imageView,
      @NonNull RoundedImageView imageViewBg, @NonNull RelativeLayout imageViewLayout,
      @NonNull TextView projectName, @NonNull LinearLayout titleBg,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.bottomRc = bottomRc;
    this.brandLine = brandLine;
    this.centerRc = centerRc;
    this.dart = dart;
    this.group = group;
    this.imageView = imageView;
    this.imageViewBg = imageViewBg;
    this.imageViewLayout = imageViewLayout;
    this.projectName = projectName;
    this.titleBg = titleBg;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation of layout 28 happens here. Passing parent with attach set to false sizes the root
    // for that parent without adding it. When attachToParent is true, parent must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.watermark_template_28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate28Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any null lookup jump straight to the error code below, with id left
    // at the failing id.
    missingId: {
      id = R.id.bottomRc;
      RecyclerView bottomRc = rootView.findViewById(id);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.brand_line;
      View brandLine = rootView.findViewById(id);
      if (brandLine == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = rootView.findViewById(id);
      if (centerRc == null) {
        break missingId;
      }

      id = R.id.dart;
      ImageView dart = rootView.findViewById(id);
      if (dart == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      RoundedImageView imageViewBg = rootView.findViewById(id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = rootView.findViewById(id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = rootView.findViewById(id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached after all ten lookups have returned non-null. The root is cast a second time
      // for the rootView field.
      return new WatermarkTemplate28Binding((LinearLayout) rootView, bottomRc, brandLine, centerRc,
          dart, group, imageView, imageViewBg, imageViewLayout, projectName, titleBg, waterImageVip);
    }
    // For example, a missing brand_line view produces a message ending in the
    // package:id/brand_line resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
