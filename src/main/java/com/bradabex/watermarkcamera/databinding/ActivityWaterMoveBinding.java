/*
 * Maps the activity_water_move layout onto typed references in the same inflate-then-bind way,
 * except that four entries are included sub-layouts. For each of these, bind finds the included
 * root by its include ID and wraps it in that sub-layout's own binding class. Callers therefore
 * reach those parts through a nested binding object instead of a plain view. Any ID looked up here
 * that is missing, top-level or include, ends bind with a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityWaterMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each include field holds a binding object built from the included root view, not the view
   * itself.
   */
  @NonNull
  public final WatermarkTemplate61Binding include61;

  @NonNull
  public final WatermarkTemplate77Binding include77;

  @NonNull
  public final WaterEditMoveBinding includeMove;

  @NonNull
  public final LayoutVideoBinding includeVideo;

  @NonNull
  public final AppCompatImageView llBack;

  @NonNull
  public final ImageView moveImg;

  @NonNull
  public final RelativeLayout moveRl;

  @NonNull
  public final LinearLayout moveRlGroup;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvSave;

  private ActivityWaterMoveBinding(@NonNull LinearLayout rootView,
      @NonNull WatermarkTemplate61Binding include61, @NonNull WatermarkTemplate77Binding include77,
      @NonNull WaterEditMoveBinding includeMove, @NonNull LayoutVideoBinding includeVideo,
      @NonNull AppCompatImageView llBack, @NonNull ImageView moveImg, @NonNull RelativeLayout moveRl,
      @NonNull LinearLayout moveRlGroup, @NonNull RelativeLayout rlVideo, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.include61 = include61;
    this.include77 = include77;
    this.includeMove = includeMove;
    this.includeVideo = includeVideo;
    this.llBack = llBack;
    this.moveImg = moveImg;
    this.moveRl = moveRl;
    this.moveRlGroup = moveRlGroup;
    this.rlVideo = rlVideo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional parent only shapes the root's layout params.
    // Attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterMoveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, so later entries, including any
    // nested bindings after it, are never built.
    missingId: {
      id = R.id.include_61;
      View include61 = rootView.findViewById(id);
      if (include61 == null) {
        break missingId;
      }
      // The include's root is handed to its binding class right away, before the next lookup, so
      // this nested binding is created even if a later top-level view turns out to be missing.
      WatermarkTemplate61Binding binding_include61 = WatermarkTemplate61Binding.bind(include61);

      id = R.id.include_77;
      View include77 = rootView.findViewById(id);
      if (include77 == null) {
        break missingId;
      }
      WatermarkTemplate77Binding binding_include77 = WatermarkTemplate77Binding.bind(include77);

      id = R.id.include_move;
      View includeMove = rootView.findViewById(id);
      if (includeMove == null) {
        break missingId;
      }
      WaterEditMoveBinding binding_includeMove = WaterEditMoveBinding.bind(includeMove);

      id = R.id.include_video;
      View includeVideo = rootView.findViewById(id);
      if (includeVideo == null) {
        break missingId;
      }
      LayoutVideoBinding binding_includeVideo = LayoutVideoBinding.bind(includeVideo);

      id = R.id.ll_back;
      AppCompatImageView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.move_img;
      ImageView moveImg = rootView.findViewById(id);
      if (moveImg == null) {
        break missingId;
      }

      id = R.id.move_rl;
      RelativeLayout moveRl = rootView.findViewById(id);
      if (moveRl == null) {
        break missingId;
      }

      id = R.id.move_rl_group;
      LinearLayout moveRlGroup = rootView.findViewById(id);
      if (moveRlGroup == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root is cast to LinearLayout and throws
      // ClassCastException if the layout's root has another type.
      return new ActivityWaterMoveBinding((LinearLayout) rootView, binding_include61,
          binding_include77, binding_includeMove, binding_includeVideo, llBack, moveImg, moveRl,
          moveRlGroup, rlVideo, tvSave);
    }
    // id still holds the value assigned just before the failing break, so the name resolved here
    // is always the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
