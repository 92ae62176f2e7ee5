/*
 * Binds the empty_layout layout, whose RelativeLayout root is exposed twice, through getRoot and
 * as emptyGroup, next to an empty_view text view. Inflation hands the root to bind, which needs
 * only the single empty_view lookup to succeed before it builds the binding.
 */
package com.utils.toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.utils.toolbox.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, because bind assigns it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final TextView emptyView;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyGroup,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, whether or not a parent is given. The root is added to parent
    // only by the explicit addView call below.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the empty group.
    RelativeLayout emptyGroup = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the one root view, so emptyGroup and getRoot return the
      // same instance.
      return new EmptyLayoutBinding((RelativeLayout) rootView, emptyGroup, emptyView);
    }
    // The only lookup here is empty_view, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
