/*
 * Binds the diagram_layout59 layout to a typed object that holds its root LinearLayout and the
 * project's DiagramView child. inflate builds the tree and hands it to bind; bind alone finds the
 * child and fails with a named error when it is missing, so a caller holding an instance always
 * has both views.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.DiagramView;

public final class DiagramLayout59Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiagramView diagramView;

  private DiagramLayout59Binding(@NonNull LinearLayout rootView,
      @NonNull DiagramView diagramView) {
    this.rootView = rootView;
    this.diagramView = diagramView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramLayout59Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramLayout59Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diagram_layout59, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramLayout59Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diagram_view;
      DiagramView diagramView = rootView.findViewById(id);
      if (diagramView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new DiagramLayout59Binding((LinearLayout) rootView, diagramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
