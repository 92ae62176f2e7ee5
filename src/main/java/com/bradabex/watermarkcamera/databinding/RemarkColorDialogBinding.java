/*
 * Holds the views of the remark_color_dialog layout as final fields: a LinearLayout root with two
 * edit fields, a container, two text views and a RecyclerView. Instances are built only through
 * bind, called directly or through inflate. bind resolves every child by id and either returns a
 * complete instance or throws for the first id it cannot find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class RemarkColorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText colorEdit;

  @NonNull
  public final EditText colorEdit1;

  @NonNull
  public final RelativeLayout colorRl;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final RecyclerView recyclerColor;

  private RemarkColorDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText colorEdit,
      @NonNull EditText colorEdit1, @NonNull RelativeLayout colorRl, @NonNull TextView colorText,
      @NonNull TextView colorTv, @NonNull RecyclerView recyclerColor) {
    this.rootView = rootView;
    this.colorEdit = colorEdit;
    this.colorEdit1 = colorEdit1;
    this.colorRl = colorRl;
    this.colorText = colorText;
    this.colorTv = colorTv;
    this.recyclerColor = recyclerColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the returned root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the root to the parent happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.remark_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkColorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Checks run in declaration order, from color_edit to recycler_color; if color_rl and color_tv
    // are both absent, id still holds color_rl at the break, so the message names that one.
    missingId: {
      id = R.id.color_edit;
      EditText colorEdit = rootView.findViewById(id);
      if (colorEdit == null) {
        break missingId;
      }

      id = R.id.color_edit1;
      EditText colorEdit1 = rootView.findViewById(id);
      if (colorEdit1 == null) {
        break missingId;
      }

      id = R.id.color_rl;
      RelativeLayout colorRl = rootView.findViewById(id);
      if (colorRl == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = rootView.findViewById(id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = rootView.findViewById(id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.recycler_color;
      RecyclerView recyclerColor = rootView.findViewById(id);
      if (recyclerColor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException, even after every lookup has succeeded.
      return new RemarkColorDialogBinding((LinearLayout) rootView, colorEdit, colorEdit1, colorRl,
          colorText, colorTv, recyclerColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
