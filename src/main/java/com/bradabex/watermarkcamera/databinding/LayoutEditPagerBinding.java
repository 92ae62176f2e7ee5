/*
 * Wraps the layout_edit_pager view tree: a RelativeLayout root that holds an AppCompatImageView.
 * bind treats the root itself as imageGroup, so imageGroup and the object returned by getRoot are
 * the same view. Only image_view is looked up by id. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutEditPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final AppCompatImageView imageView;

  private LayoutEditPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageGroup, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      RelativeLayout imageGroup = (RelativeLayout) rootView;

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutEditPagerBinding((RelativeLayout) rootView, imageGroup, imageView);
    }
    // Reached only when image_view is absent, so id still holds R.id.image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
