/*
 * Exposes the six required child views of the fragment_preview_logo layout, including a preview
 * ImageView and a RecyclerView, as typed final fields. inflate creates the tree from the layout
 * resource and passes it to bind; bind can also be called on a tree that already exists. bind
 * looks the ids up one by one and throws on the first id absent. On success it hands all views and
 * the LinearLayout root to the private constructor, so no field is ever null.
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

public final class FragmentPreviewLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivPreview is a plain ImageView; this class loads nothing into it.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPreview;

  /**
   * tvSave is a TextView here, while the image preview binding types a field of the same name as
   * an ImageView, so the two are not interchangeable.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewFill;

  private FragmentPreviewLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPreview,
      @NonNull TextView tvSave, @NonNull View viewFill) {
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
  public static FragmentPreviewLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root gets neither a parent nor
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_preview_logo, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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
      // The result is cast to RecyclerView on assignment, so a view of another class under
      // rv_preview throws ClassCastException instead of breaking out.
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

      // Requires the layout's root element to be a LinearLayout for the cast.
      return new FragmentPreviewLogoBinding((LinearLayout) rootView, ivPreview, llBack, rlTop,
          rvPreview, tvSave, viewFill);
    }
    // Only the first missing id in lookup order is reported; for example, with iv_preview absent,
    // the message names iv_preview and no other id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
