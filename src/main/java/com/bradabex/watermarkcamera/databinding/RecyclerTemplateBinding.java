/*
 * Gives typed access to the recycler_template layout: a RelativeLayout root with two ImageViews
 * and an inner RelativeLayout. Inflating goes through bind, which resolves each child by id in
 * order. bind throws an exception naming the first missing id, so the private constructor only
 * receives non-null views.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class RecyclerTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final ImageView imgTemplateVip;

  /**
   * This view is found by id, and findViewById also checks the root. If the root itself carried
   * rl_template, this field and getRoot() would be the same object.
   */
  @NonNull
  public final RelativeLayout rlTemplate;

  private RecyclerTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTemplate, @NonNull ImageView imgTemplateVip,
      @NonNull RelativeLayout rlTemplate) {
    this.rootView = rootView;
    this.imgTemplate = imgTemplate;
    this.imgTemplateVip = imgTemplateVip;
    this.rlTemplate = rlTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching happens below when asked, and a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow field order: img_template, img_template_vip, then rl_template. If the last
    // two are both absent, the message names img_template_vip.
    missingId: {
      id = R.id.img_template;
      ImageView imgTemplate = rootView.findViewById(id);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.img_template_vip;
      ImageView imgTemplateVip = rootView.findViewById(id);
      if (imgTemplateVip == null) {
        break missingId;
      }

      id = R.id.rl_template;
      RelativeLayout rlTemplate = rootView.findViewById(id);
      if (rlTemplate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new RecyclerTemplateBinding((RelativeLayout) rootView, imgTemplate, imgTemplateVip,
          rlTemplate);
    }
    // Turns the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
