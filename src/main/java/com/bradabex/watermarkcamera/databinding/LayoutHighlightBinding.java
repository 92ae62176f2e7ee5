/*
 * Binds the layout_highlight tree: a LinearLayout root with a CheckBox. The root is also exposed
 * as linearHighlight. The inflate overloads build the tree and delegate to bind, which looks up
 * check_box and then reuses the root.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutHighlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * This is the same object as the root returned by getRoot, not a nested child layout.
   */
  @NonNull
  public final LinearLayout linearHighlight;

  private LayoutHighlightBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout linearHighlight) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linearHighlight = linearHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching is done only by addView. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast comes after the check_box lookup, so a tree missing check_box reports that first,
      // even when its root is not a LinearLayout.
      LinearLayout linearHighlight = (LinearLayout) rootView;

      return new LayoutHighlightBinding((LinearLayout) rootView, checkBox, linearHighlight);
    }
    // Only check_box can be missing here, so id always holds R.id.check_box when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
