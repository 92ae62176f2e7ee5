/*
 * Binds a layout rooted in a LinearLayout and exposes two TextViews, two image views, a
 * RelativeLayout and an inner LinearLayout as final fields. Both inflate methods finish in bind.
 * bind finds the six children by ID in a fixed order and throws an exception naming the first
 * missing one. The root itself is taken by a cast.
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

public final class LayoutTitleGroupPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorSize;

  @NonNull
  public final TextView editInfo;

  /**
   * The declared type is AppCompatImageView, so findViewById's generic result is cast to it. A
   * view under that ID of another class fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final AppCompatImageView includeTitleBack;

  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final LinearLayout linearPopEdit;

  @NonNull
  public final ImageView reset;

  private LayoutTitleGroupPopBinding(@NonNull LinearLayout rootView, @NonNull TextView colorSize,
      @NonNull TextView editInfo, @NonNull AppCompatImageView includeTitleBack,
      @NonNull RelativeLayout includeTitleGroup, @NonNull LinearLayout linearPopEdit,
      @NonNull ImageView reset) {
    this.rootView = rootView;
    this.colorSize = colorSize;
    this.editInfo = editInfo;
    this.includeTitleBack = includeTitleBack;
    this.includeTitleGroup = includeTitleGroup;
    this.linearPopEdit = linearPopEdit;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root matching layout params, but it is
    // attached only by the explicit addView. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_title_group_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleGroupPopBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so the code after the labeled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      // The order runs colorSize, editInfo, include_title_back, include_title_group,
      // linear_pop_edit, reset. If editInfo and reset are both absent, the message names editInfo.
      id = R.id.colorSize;
      TextView colorSize = rootView.findViewById(id);
      if (colorSize == null) {
        break missingId;
      }

      id = R.id.editInfo;
      TextView editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.include_title_back;
      AppCompatImageView includeTitleBack = rootView.findViewById(id);
      if (includeTitleBack == null) {
        break missingId;
      }

      id = R.id.include_title_group;
      RelativeLayout includeTitleGroup = rootView.findViewById(id);
      if (includeTitleGroup == null) {
        break missingId;
      }

      id = R.id.linear_pop_edit;
      LinearLayout linearPopEdit = rootView.findViewById(id);
      if (linearPopEdit == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and it runs only after all six lookups
      // have succeeded.
      return new LayoutTitleGroupPopBinding((LinearLayout) rootView, colorSize, editInfo,
          includeTitleBack, includeTitleGroup, linearPopEdit, reset);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
