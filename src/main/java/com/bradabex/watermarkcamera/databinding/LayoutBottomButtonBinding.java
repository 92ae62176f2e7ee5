/*
 * Wraps the layout_bottom_button resource, giving callers four CheckedTextView fields plus the
 * LinearLayout root under two names. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each child id once and creates the immutable binding through the private
 * constructor.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView button1;

  @NonNull
  public final CheckedTextView button2;

  @NonNull
  public final CheckedTextView button3;

  @NonNull
  public final CheckedTextView button4;

  /**
   * Refers to the same object as rootView, because bind assigns both from one cast of the root.
   */
  @NonNull
  public final LinearLayout linearBottom;

  private LayoutBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView button1, @NonNull CheckedTextView button2,
      @NonNull CheckedTextView button3, @NonNull CheckedTextView button4,
      @NonNull LinearLayout linearBottom) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.linearBottom = linearBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a non-null parent supply layout params
    // without attaching during inflation. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from button_1 to button_4 in that order and stop at the first missing id, which
    // the exception then names. findViewById also checks the root itself, so any view in the tree
    // with that id counts.
    missingId: {
      id = R.id.button_1;
      CheckedTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      CheckedTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      CheckedTextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      CheckedTextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      // No lookup is needed because linearBottom is the root. A root of another type fails here
      // with ClassCastException, but only after all four buttons were found.
      LinearLayout linearBottom = (LinearLayout) rootView;

      return new LayoutBottomButtonBinding((LinearLayout) rootView, button1, button2, button3,
          button4, linearBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
