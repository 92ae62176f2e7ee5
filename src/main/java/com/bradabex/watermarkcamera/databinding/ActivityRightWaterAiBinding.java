/*
 * Binds the activity_right_water_ai layout, whose root is a LinearLayout, to six typed fields,
 * including a RecyclerView and an image view. inflate produces the root, and bind looks up the six
 * IDs in order, throwing with the name of the first one not found. The private constructor only
 * stores the results.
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

public final class ActivityRightWaterAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as a plain View, so view_fill binds whatever widget type carries that ID.
   */
  @NonNull
  public final View viewFill;

  private ActivityRightWaterAiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPreview, @NonNull TextView tvSave, @NonNull View viewFill) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.llBack = llBack;
    this.rlTop = rlTop;
    this.rvPreview = rvPreview;
    this.tvSave = tvSave;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightWaterAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightWaterAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for the root's layout params. Attaching, if requested, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_right_water_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightWaterAiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_preview, ll_back, rl_top, rv_preview, tv_save, view_fill. If
    // both rl_top and tv_save are absent, only rl_top is reported, because the block is left at
    // the first null.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = rootView.findViewById(id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityRightWaterAiBinding((LinearLayout) rootView, ivPreview, llBack, rlTop,
          rvPreview, tvSave, viewFill);
    }
    // id still holds the ID of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
