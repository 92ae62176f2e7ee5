/*
 * Gives typed, non-null access to the eleven required child views of the fragment_image_preview
 * layout, which sit under a LinearLayout root. Callers get an instance either through inflate,
 * which creates the tree from the layout resource, or through bind, which works on a tree that
 * already exists. Every inflate call ends in bind. bind checks each id in turn and stops at the
 * first one absent, so a layout lacking any listed view fails at once instead of leaving a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.EmptyRecyclerView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicGoOpen;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout linearPermission;

  /**
   * Here llBack is an ImageView, not the LinearLayout that the other bindings in this package use
   * under the same name, so code for one screen's back view does not carry over to this one.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as the project's EmptyRecyclerView; nothing in this class configures it.
   */
  @NonNull
  public final EmptyRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvSave is an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final View viewFill;

  private FragmentImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicGoOpen, @NonNull TextView ivDelete, @NonNull TextView ivShare,
      @NonNull LinearLayout linearPermission, @NonNull ImageView llBack,
      @NonNull LinearLayout llEmpty, @NonNull EmptyRecyclerView recycler,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEmpty, @NonNull ImageView tvSave,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.basicGoOpen = basicGoOpen;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.linearPermission = linearPermission;
    this.llBack = llBack;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.tvEmpty = tvEmpty;
    this.tvSave = tvSave;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the root is returned rather than the parent; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.basic_go_open;
      TextView basicGoOpen = rootView.findViewById(id);
      if (basicGoOpen == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linear_permission;
      LinearLayout linearPermission = rootView.findViewById(id);
      if (linearPermission == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The lookup result is cast to EmptyRecyclerView on assignment, so a view of another class
      // under the recycler id throws ClassCastException here rather than breaking out.
      EmptyRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ImageView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentImagePreviewBinding((LinearLayout) rootView, basicGoOpen, ivDelete, ivShare,
          linearPermission, llBack, llEmpty, recycler, rlTop, tvEmpty, tvSave, viewFill);
    }
    // For example, if tv_empty were absent, the eight earlier lookups would pass, id would equal
    // R.id.tv_empty, and the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
