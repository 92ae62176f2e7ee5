/*
 * Binds the diagram_layout33 layout, a LinearLayout root holding one TextView, to a typed object.
 * Both inflate paths end in bind, which looks the TextView up once and keeps it in diagram33 so
 * callers need no further searches.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DiagramLayout33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diagram33;

  private DiagramLayout33Binding(@NonNull LinearLayout rootView, @NonNull TextView diagram33) {
    this.rootView = rootView;
    this.diagram33 = diagram33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramLayout33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramLayout33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.diagram_layout33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramLayout33Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, the code below the block can name the
      // view that was absent.
      id = R.id.diagram_33;
      TextView diagram33 = rootView.findViewById(id);
      if (diagram33 == null) {
        break missingId;
      }

      return new DiagramLayout33Binding((LinearLayout) rootView, diagram33);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
