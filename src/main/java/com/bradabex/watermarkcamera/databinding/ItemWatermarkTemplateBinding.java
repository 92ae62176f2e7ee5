/*
 * Wraps one inflated item_watermark_template layout in an object whose public fields give typed
 * access to its child views, so callers need not repeat lookups. Both inflate overloads build the
 * root view and hand it to bind. bind is the single place where each required child is looked up
 * by id and checked for presence. The binding keeps only these final references, so each bind call
 * yields a fresh object over whatever view it receives. The item_popup child is itself wrapped in
 * an ItemPopup2Binding, so its own children are reached through itemPopup rather than through
 * fields here.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ItemWatermarkTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Nested binding for the included item_popup view; references to the popup's own children live
   * inside it.
   */
  @NonNull
  public final ItemPopup2Binding itemPopup;

  @NonNull
  public final AppCompatTextView itemWaterNumber;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutUp;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemWatermarkTemplateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cl,
      @NonNull LinearLayout collectLayout, @NonNull LinearLayout editLayout,
      @NonNull AppCompatImageView imageView, @NonNull ItemPopup2Binding itemPopup,
      @NonNull AppCompatTextView itemWaterNumber, @NonNull LinearLayout layoutEdit,
      @NonNull RelativeLayout layoutUp, @NonNull LinearLayout llFeedback,
      @NonNull RoundedImageView rivHead, @NonNull LinearLayout rlMain, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.collectLayout = collectLayout;
    this.editLayout = editLayout;
    this.imageView = imageView;
    this.itemPopup = itemPopup;
    this.itemWaterNumber = itemWaterNumber;
    this.layoutEdit = layoutEdit;
    this.layoutUp = layoutUp;
    this.llFeedback = llFeedback;
    this.rivHead = rivHead;
    this.rlMain = rlMain;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation; attaching is done
    // by the addView below, which means attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_watermark_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException before any lookup runs.
      RelativeLayout cl = (RelativeLayout) rootView;

      id = R.id.collect_layout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_popup;
      View itemPopup = rootView.findViewById(id);
      if (itemPopup == null) {
        break missingId;
      }
      // The popup is wrapped as soon as it is found, so whatever ItemPopup2Binding.bind does with
      // that view happens before the remaining lookups below run.
      ItemPopup2Binding binditemPopup = ItemPopup2Binding.bind(itemPopup);

      id = R.id.item_water_number;
      AppCompatTextView itemWaterNumber = rootView.findViewById(id);
      if (itemWaterNumber == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_up;
      RelativeLayout layoutUp = rootView.findViewById(id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_main;
      LinearLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView and cl are passed as the same
      // object.
      return new ItemWatermarkTemplateBinding((RelativeLayout) rootView, cl, collectLayout,
          editLayout, imageView, binditemPopup, itemWaterNumber, layoutEdit, layoutUp, llFeedback,
          rivHead, rlMain, tvMore, tvName, tvTime, tvTitle);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: com.bradabex.watermarkcamera:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
