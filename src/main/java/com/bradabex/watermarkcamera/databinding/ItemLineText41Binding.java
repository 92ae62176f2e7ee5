/*
 * Wraps the item_line_text_4_1 layout, a LinearLayout root holding a symbol TextView, a
 * LineTextView title and a value TextView, in final typed fields. inflate builds the tree and
 * passes it to bind, which looks up symbol, title and value by ID in that order. If one cannot be
 * found, bind throws with that view's resource name, so a returned binding is always complete.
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
import com.bradabex.watermarkcamera.weight.LineTextView;

public final class ItemLineText41Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LineTextView title;

  @NonNull
  public final TextView value;

  private ItemLineText41Binding(@NonNull LinearLayout rootView, @NonNull TextView symbol,
      @NonNull LineTextView title, @NonNull TextView value) {
    this.rootView = rootView;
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
  public static ItemLineText41Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes give no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies LayoutParams; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text_4_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText41Binding bind(@NonNull View rootView) {
    // Stores each ID before its lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.symbol;
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      // The field type is LineTextView, so a view with this ID of another type throws
      // ClassCastException.
      LineTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a non-LinearLayout root throws ClassCastException
      // here.
      return new ItemLineText41Binding((LinearLayout) rootView, symbol, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if symbol is absent the lookups stop at once and that ID's name ends up in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
