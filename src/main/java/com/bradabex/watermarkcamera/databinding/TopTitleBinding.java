/*
 * Binds the top_title layout: inflate creates the view tree, and bind looks up four child views by
 * id and stores them, with the root, in public final fields so callers reach them without further
 * lookups. A failed lookup stops binding and throws, so an instance exists only with every field
 * set.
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

public final class TopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightBack;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final LinearLayout tLayout;

  private TopTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView rightBack,
      @NonNull RelativeLayout rightRl, @NonNull TextView rightSave, @NonNull TextView rightTitle,
      @NonNull LinearLayout tLayout) {
    this.rootView = rootView;
    this.rightBack = rightBack;
    this.rightRl = rightRl;
    this.rightSave = rightSave;
    this.rightTitle = rightTitle;
    this.tLayout = tLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets bind get the layout root, not the parent,
    // while the root still takes its layout params from parent.
    View root = inflater.inflate(R.layout.top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On a null lookup, break leaves this block with id still set to the view that failed,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.right_back;
      TextView rightBack = rootView.findViewById(id);
      if (rightBack == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = rootView.findViewById(id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.right_save;
      TextView rightSave = rootView.findViewById(id);
      if (rightSave == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // tLayout is not looked up; it is the root itself cast, so it and getRoot() return the same
      // object.
      LinearLayout tLayout = (LinearLayout) rootView;

      return new TopTitleBinding((LinearLayout) rootView, rightBack, rightRl, rightSave, rightTitle,
          tLayout);
    }
    // getResourceName turns the failed id into its full name, of the form package:id/right_title
    // when that lookup failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
