/*
 * Holds typed references to the views of the activity_sign_board layout: a ConstraintLayout root,
 * a SignBoardView and three TextViews. Both inflate overloads end in bind, which looks each view
 * up by id once and throws as soon as one is absent. A returned binding therefore has every public
 * field set, and callers can use those fields without null checks.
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
import com.bradabex.watermarkcamera.view.SignBoardView;

public final class ActivitySignBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SignBoardView signBoardView;

  @NonNull
  public final TextView signCancel;

  @NonNull
  public final TextView signClear;

  @NonNull
  public final TextView signSubmit;

  private ActivitySignBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignBoardView signBoardView, @NonNull TextView signCancel,
      @NonNull TextView signClear, @NonNull TextView signSubmit) {
    this.rootView = rootView;
    this.signBoardView = signBoardView;
    this.signCancel = signCancel;
    this.signClear = signClear;
    this.signSubmit = signSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout attributes get no container to build
   * LayoutParams from, and the view is attached nowhere.
   */
  @NonNull
  public static ActivitySignBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the view itself. Passing parent still lets the
   * inflater build LayoutParams from it. When attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ActivitySignBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBoardBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any break it names the first missing view
    // in lookup order.
    int id;
    missingId: {
      id = R.id.sign_board_view;
      SignBoardView signBoardView = rootView.findViewById(id);
      if (signBoardView == null) {
        break missingId;
      }

      id = R.id.sign_cancel;
      TextView signCancel = rootView.findViewById(id);
      if (signCancel == null) {
        break missingId;
      }

      id = R.id.sign_clear;
      TextView signClear = rootView.findViewById(id);
      if (signClear == null) {
        break missingId;
      }

      id = R.id.sign_submit;
      TextView signSubmit = rootView.findViewById(id);
      if (signSubmit == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySignBoardBinding((ConstraintLayout) rootView, signBoardView, signCancel,
          signClear, signSubmit);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
