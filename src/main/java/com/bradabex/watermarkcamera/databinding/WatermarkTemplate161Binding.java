/*
 * Gives typed access to the views of the watermark_template_16_1 layout, whose root must be a
 * LinearLayout. inflate builds the tree and calls bind. bind casts the root first, then checks
 * each required id in turn and throws with the name of the first one not found. The fields are
 * final and set once by the private constructor. Here group and rootView are the same object.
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
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate161Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by findViewById.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear16;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final View themeView;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private WatermarkTemplate161Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear16,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shootingLL, @NonNull View themeView,
      @NonNull TextView tvCustom, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.linear16 = linear16;
    this.recyclerView = recyclerView;
    this.shootingLL = shootingLL;
    this.themeView = themeView;
    this.tvCustom = tvCustom;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the view
   * stays detached.
   */
  @NonNull
  public static WatermarkTemplate161Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens through addView below,
    // once. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.watermark_template_16_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate161Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // findViewById is generic, so the result is cast to OutLineView on assignment. A view of
      // another class under image_view throws ClassCastException instead of reaching the
      // missing-id path.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_16;
      LinearLayout linear16 = rootView.findViewById(id);
      if (linear16 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(id);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.theme_view;
      // Typed as plain View, so a widget of any class under theme_view passes this check.
      View themeView = rootView.findViewById(id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate161Binding((LinearLayout) rootView, group, imageView, linear16,
          recyclerView, shootingLL, themeView, tvCustom, waterImageVip);
    }
    // Looks up the package:type/entry name of the first absent id for the exception text, e.g. one
    // ending in ":id/tv_custom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
