/*
 * Binds the item_line_text_6 layout, whose root is a LinearLayout, to four children: an ImageView
 * divider, a symbol TextView, a LineTextView title and a value TextView. inflate builds the tree
 * and calls bind. bind looks each child up by id and returns a holder of final references, or
 * throws if any is absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.LineTextView;

public final class ItemLineText6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LineTextView title;

  @NonNull
  public final TextView value;

  private ItemLineText6Binding(@NonNull LinearLayout rootView, @NonNull ImageView divider,
      @NonNull TextView symbol, @NonNull LineTextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.divider = divider;
    this.symbol = symbol;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so bind receives the inflated root. addView attaches
    // it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_line_text_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText6Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in the order divider, symbol, title, value. id then holds
    // that child's id.
    missingId: {
      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      LineTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemLineText6Binding((LinearLayout) rootView, divider, symbol, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
