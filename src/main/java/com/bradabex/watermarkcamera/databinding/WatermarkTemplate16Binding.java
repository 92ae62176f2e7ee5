/*
 * Gives typed access to the views of the watermark_template_16 layout, whose root must be a
 * LinearLayout. Both inflate overloads create the tree and pass it to bind. bind casts the root
 * before checking each required child id in order. The first absent child ends the block and
 * raises NullPointerException naming that id. Otherwise all references go to the private
 * constructor, and group ends up as the same object as the private root.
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

public final class WatermarkTemplate16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear16Bg;

  @NonNull
  public final LinearLayout linear16TopBg;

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
   * Private, so instances come only from bind, after every lookup was checked for null.
   */
  private WatermarkTemplate16Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull LinearLayout linear16Bg,
      @NonNull LinearLayout linear16TopBg, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shootingLL, @NonNull View themeView, @NonNull TextView tvCustom,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.linear16Bg = linear16Bg;
    this.linear16TopBg = linear16TopBg;
    this.recyclerView = recyclerView;
    this.shootingLL = shootingLL;
    this.themeView = themeView;
    this.tvCustom = tvCustom;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type so callers can use it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null container: the root's layout_ attributes are not turned into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static WatermarkTemplate16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attachToRoot false. addView below attaches
    // the root, so it never joins the parent twice. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.watermark_template_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its whole subtree. The first null stops the block, so if
   * linear_16_bg and shootingLL are both absent, the error names linear_16_bg.
   */
  @NonNull
  public static WatermarkTemplate16Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id lookup, so a root of the wrong class fails with ClassCastException
      // rather than a missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // The generic result is cast to OutLineView on assignment. A view of a different class under
      // image_view throws ClassCastException instead.
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_16_bg;
      LinearLayout linear16Bg = rootView.findViewById(id);
      if (linear16Bg == null) {
        break missingId;
      }

      id = R.id.linear_16_top_bg;
      LinearLayout linear16TopBg = rootView.findViewById(id);
      if (linear16TopBg == null) {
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
      // Declared as plain View, so any widget class under theme_view satisfies this lookup.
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

      // Reached only when every lookup succeeded, so each field of the binding is non-null.
      return new WatermarkTemplate16Binding((LinearLayout) rootView, group, imageView, linear16Bg,
          linear16TopBg, recyclerView, shootingLL, themeView, tvCustom, waterImageVip);
    }
    // Turns the numeric id into its package:type/entry name for the message, e.g. one ending in
    // ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
