/*
 * Binds the include_water_11 layout to one image and three text views found by id; its
 * LinearLayout root is exposed both by getRoot() and as groupRemark. inflate(inflater) builds a
 * detached tree, and the three-argument inflate may add it to a parent. Each path hands the tree
 * to bind, which checks the views in a fixed order and refuses to build the holder when any is
 * absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class IncludeWater11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupRemark;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remark1;

  @NonNull
  public final TextView remark2;

  private IncludeWater11Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupRemark, @NonNull AppCompatImageView icon2,
      @NonNull TextView remark, @NonNull TextView remark1, @NonNull TextView remark2) {
    this.rootView = rootView;
    this.groupRemark = groupRemark;
    this.icon2 = icon2;
    this.remark = remark;
    this.remark1 = remark1;
    this.remark2 = remark2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWater11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWater11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root gets the parent's layout params without being added twice.
    // The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_water_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWater11Binding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each failed lookup stores its id and breaks out of this block, so later views are never
    // searched. For example, with icon_2 and remark found but remark1 missing, id ends as
    // R.id.remark1 and remark2 is skipped.
    missingId: {
      LinearLayout groupRemark = (LinearLayout) rootView;

      AppCompatImageView icon2 = rootView.findViewById(R.id.icon_2);
      if (icon2 == null) {
        id = R.id.icon_2;
        break missingId;
      }

      TextView remark = rootView.findViewById(R.id.remark);
      if (remark == null) {
        id = R.id.remark;
        break missingId;
      }

      TextView remark1 = rootView.findViewById(R.id.remark1);
      if (remark1 == null) {
        id = R.id.remark1;
        break missingId;
      }

      TextView remark2 = rootView.findViewById(R.id.remark2);
      if (remark2 == null) {
        id = R.id.remark2;
        break missingId;
      }

      return new IncludeWater11Binding((LinearLayout) rootView, groupRemark, icon2, remark, remark1,
          remark2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
