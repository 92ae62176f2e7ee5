/*
 * Binds the item_line_text_97 layout, a LinearLayout root that holds one text view. inflate builds
 * the tree and passes it to bind. bind looks up only the value view by ID. The root itself is also
 * stored under a second field name.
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

public final class ItemLineText97Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item97Value;

  @NonNull
  public final LinearLayout linearItem97;

  private ItemLineText97Binding(@NonNull LinearLayout rootView, @NonNull TextView item97Value,
      @NonNull LinearLayout linearItem97) {
    this.rootView = rootView;
    this.item97Value = item97Value;
    this.linearItem97 = linearItem97;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText97Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText97Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The separate addView attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_text_97, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText97Binding bind(@NonNull View rootView) {
    int id;
    // Only one ID is searched for, so the error path can only ever report item_97_value.
    missingId: {
      id = R.id.item_97_value;
      TextView item97Value = rootView.findViewById(id);
      if (item97Value == null) {
        break missingId;
      }

      // No lookup happens for this field. It is the root cast again, so linearItem97 and getRoot()
      // return the same object, and a root that is not a LinearLayout throws here.
      LinearLayout linearItem97 = (LinearLayout) rootView;

      return new ItemLineText97Binding((LinearLayout) rootView, item97Value, linearItem97);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
