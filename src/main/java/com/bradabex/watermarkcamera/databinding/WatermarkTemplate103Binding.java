/*
 * Binds the watermark_template_103 layout, with the root LinearLayout doubling as group. A
 * RoundedImageView, a LinearLayout, a RecyclerView, a RelativeLayout, a title text view and an
 * ImageView are found by id. Inflate builds the tree and passes its root to bind, which either
 * returns the filled holder or throws naming the first id it could not find.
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

public final class WatermarkTemplate103Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  /**
   * The view under image_view must be a RoundedImageView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout linear103;

  @NonNull
  public final RecyclerView recycler103;

  @NonNull
  public final RelativeLayout rl103;

  @NonNull
  public final TextView title103;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate103Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout linear103,
      @NonNull RecyclerView recycler103, @NonNull RelativeLayout rl103,
      @NonNull TextView title103, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.linear103 = linear103;
    this.recycler103 = recycler103;
    this.rl103 = rl103;
    this.title103 = title103;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate103Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root; attaching is done separately so
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.watermark_template_103, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate103Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other templates, the root cast comes first. A root that is not a LinearLayout
      // throws ClassCastException before any id is checked, and the missing-view message is never
      // reached.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_103;
      LinearLayout linear103 = rootView.findViewById(id);
      if (linear103 == null) {
        break missingId;
      }

      id = R.id.recycler_103;
      RecyclerView recycler103 = rootView.findViewById(id);
      if (recycler103 == null) {
        break missingId;
      }

      id = R.id.rl_103;
      RelativeLayout rl103 = rootView.findViewById(id);
      if (rl103 == null) {
        break missingId;
      }

      id = R.id.title_103;
      TextView title103 = rootView.findViewById(id);
      if (title103 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate103Binding((LinearLayout) rootView, group, imageView, linear103,
          recycler103, rl103, title103, waterImageVip);
    }
    // id holds the last value assigned before the break. If rl_103 is absent, image_view,
    // linear_103 and recycler_103 were found and the message names rl_103.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
