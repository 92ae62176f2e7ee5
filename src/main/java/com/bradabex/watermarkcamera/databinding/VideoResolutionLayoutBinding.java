/*
 * Binds the video_resolution_layout: its root LinearLayout plus two layouts, a RecyclerView and a
 * plain View, each held in a public final field after bind finds it by id. Both inflate methods
 * end in bind, so a missing view fails the same way whichever path creates the binding.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class VideoResolutionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View viewFill;

  private VideoResolutionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTop,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets bind receive the layout root while it keeps
    // parent's layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoResolutionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id left at that view, skipping the constructor; for example
    // a missing rl_top throws after ll_back and recycler were found.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.view_fill;
      // Typed as plain View, so any view type at view_fill is accepted without a cast failure.
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      return new VideoResolutionLayoutBinding((LinearLayout) rootView, llBack, recycler, rlTop,
          viewFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
