/*
 * Binds the setting_save_layout into final fields: a LinearLayout root holding two layouts, a
 * RecyclerView, a text view and a plain View. Callers obtain it through inflate or bind. bind
 * resolves five ids in order and either returns a full instance or throws for the first id it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class SettingSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so a view of any class under view_fill satisfies the lookup.
   */
  @NonNull
  public final View viewFill;

  private SettingSaveLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTop, @NonNull TextView tvSave,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.recycler = recycler;
    this.rlTop = rlTop;
    this.tvSave = tvSave;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSaveLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // The order is ll_back, recycler, rl_top, tv_save, view_fill; if recycler and tv_save are both
    // absent, the block stops at recycler and only that name appears in the error.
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException even
      // though every child was found.
      return new SettingSaveLayoutBinding((LinearLayout) rootView, llBack, recycler, rlTop, tvSave,
          viewFill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
