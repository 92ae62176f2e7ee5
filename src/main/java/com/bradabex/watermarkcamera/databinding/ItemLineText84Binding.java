/*
 * Connects the item_line_text_84 layout to typed fields: a symbol TextView, a LineTextView17
 * title, a value TextView and the root LinearLayout. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in turn, then either returns the holder or throws with the
 * name of the first id not found.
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
import com.bradabex.watermarkcamera.weight.LineTextView17;

public final class ItemLineText84Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSymbol84;

  @NonNull
  public final LineTextView17 itemTitle84;

  @NonNull
  public final TextView itemValue84;

  @NonNull
  public final LinearLayout linearWater84;

  private ItemLineText84Binding(@NonNull LinearLayout rootView, @NonNull TextView itemSymbol84,
      @NonNull LineTextView17 itemTitle84, @NonNull TextView itemValue84,
      @NonNull LinearLayout linearWater84) {
    this.rootView = rootView;
    this.itemSymbol84 = itemSymbol84;
    this.itemTitle84 = itemTitle84;
    this.itemValue84 = itemValue84;
    this.linearWater84 = linearWater84;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText84Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText84Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's own root for bind. addView then attaches it
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_line_text_84, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText84Binding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: item_symbol_84 is checked first, then item_title_84, then
    // item_value_84. id keeps whichever was checked last.
    missingId: {
      id = R.id.item_symbol_84;
      TextView itemSymbol84 = rootView.findViewById(id);
      if (itemSymbol84 == null) {
        break missingId;
      }

      id = R.id.item_title_84;
      LineTextView17 itemTitle84 = rootView.findViewById(id);
      if (itemTitle84 == null) {
        break missingId;
      }

      id = R.id.item_value_84;
      TextView itemValue84 = rootView.findViewById(id);
      if (itemValue84 == null) {
        break missingId;
      }

      // linearWater84 is not searched by id. It is the root cast to LinearLayout, so it is the
      // same object that getRoot() returns.
      LinearLayout linearWater84 = (LinearLayout) rootView;

      return new ItemLineText84Binding((LinearLayout) rootView, itemSymbol84, itemTitle84,
          itemValue84, linearWater84);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
