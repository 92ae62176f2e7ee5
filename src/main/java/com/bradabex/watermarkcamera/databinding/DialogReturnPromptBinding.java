/*
 * Binds the dialog_return_prompt layout, whose root is a RelativeLayout, to five child views: a
 * button row, two text buttons, a tips text and a plain view. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, and then delegates to bind. bind fills the fields
 * in a fixed lookup order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogReturnPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermineClose;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any widget with id view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  private DialogReturnPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermineClose, @NonNull TextView tvTips, @NonNull View viewOne) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvDetermineClose = tvDetermineClose;
    this.tvTips = tvTips;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the root itself; the parent only shapes its
    // LayoutParams. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_return_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups stop at the first null, and id then holds that view's id for the error message.
    missingId: {
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // tv_cancel and tv_tips are also used by other bindings in this package; the search covers
      // only this root and its descendants, so those shared ids do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_determine_close;
      TextView tvDetermineClose = rootView.findViewById(id);
      if (tvDetermineClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the field type and getRoot's return type.
      return new DialogReturnPromptBinding((RelativeLayout) rootView, llButton, tvCancel,
          tvDetermineClose, tvTips, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
