/*
 * Binds the item_tab_text layout, whose root is a ConstraintLayout, to the TextView nameTv and a
 * plain View looked up by the id v_c. Because vC is typed as View, bind accepts any view class
 * under that id and casts nothing but the root. Both inflate overloads inflate unattached and
 * finish in bind.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTabTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View vC;

  private ItemTabTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull View vC) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.vC = vC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's ConstraintLayout even when a parent is given, because
    // attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.item_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is nameTv, then v_c; if nameTv is missing, the second lookup never runs.
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        id = R.id.nameTv;
        break missingId;
      }

      View vC = rootView.findViewById(R.id.v_c);
      if (vC == null) {
        id = R.id.v_c;
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ItemTabTextBinding((ConstraintLayout) rootView, nameTv, vC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
