/*
 * Gives typed access to the two RecyclerViews of the fragment_sucai layout, whose root must be a
 * ConstraintLayout. inflate inflates the layout and passes its root to bind. bind looks up rv_cate
 * and then rv_cate_list, and throws a NullPointerException naming the first id it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

@SuppressWarnings("all")
public final class FragmentSucaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final RecyclerView rvCateList;

  private FragmentSucaiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCate,
      @NonNull RecyclerView rvCateList) {
    this.rootView = rootView;
    this.rvCate = rvCate;
    this.rvCateList = rvCateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucaiBinding bind(@NonNull View rootView) {
    int id;
    // If rv_cate is missing, the break skips the rv_cate_list lookup, so only rv_cate is named.
    missingId: {
      id = R.id.rv_cate;
      RecyclerView rvCate = rootView.findViewById(id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.rv_cate_list;
      RecyclerView rvCateList = rootView.findViewById(id);
      if (rvCateList == null) {
        break missingId;
      }

      // Reached only after both lookups return views. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentSucaiBinding((ConstraintLayout) rootView, rvCate, rvCateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
