/*
 * Binds the watermark collect item: a ConstraintLayout root with text views for name, address and
 * time, an image, an edit icon, three container layouts and a guideline. inflate builds the view
 * tree and hands its root to bind. bind looks up the nine child views one by one and throws on the
 * first missing ID, so a returned instance has every field set. The root itself is exposed twice,
 * through getRoot and as rlMain.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemWatermarkCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectName;

  @NonNull
  public final LinearLayout editLayout;

  /**
   * The Guideline is looked up like any other child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView ivCollectEdit;

  @NonNull
  public final RelativeLayout layoutEdit;

  /**
   * Same object as rootView: bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView waterTime;

  private ItemWatermarkCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectName, @NonNull LinearLayout editLayout,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView imageView,
      @NonNull ImageView ivCollectEdit, @NonNull RelativeLayout layoutEdit,
      @NonNull ConstraintLayout rlMain, @NonNull TextView waterTime) {
    this.rootView = rootView;
    this.address = address;
    this.collectLayout = collectLayout;
    this.collectName = collectName;
    this.editLayout = editLayout;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.ivCollectEdit = ivCollectEdit;
    this.layoutEdit = layoutEdit;
    this.rlMain = rlMain;
    this.waterTime = waterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout params. bind needs the returned item root, which an
    // attaching inflate would replace with the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_watermark_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's ID. If
    // address and water_time are both missing, only address is reported, because checking stops at
    // the first failure.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_name;
      TextView collectName = rootView.findViewById(id);
      if (collectName == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_collect_edit;
      ImageView ivCollectEdit = rootView.findViewById(id);
      if (ivCollectEdit == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      RelativeLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      // rlMain needs no lookup or null check since it is the root. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.water_time;
      TextView waterTime = rootView.findViewById(id);
      if (waterTime == null) {
        break missingId;
      }

      return new ItemWatermarkCollectBinding((ConstraintLayout) rootView, address, collectLayout,
          collectName, editLayout, guideline3, imageView, ivCollectEdit, layoutEdit, rlMain,
          waterTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
