/*
 * Wraps the item_line_text_52 layout. inflate builds it and calls bind, which resolves the symbol,
 * title and value children by id and keeps them in final public fields next to the LinearLayout
 * root. Callers can also call bind on a view already inflated from this layout.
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

public final class ItemLineText52Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item52Symbol;

  @NonNull
  public final LineTextView17 item52Title;

  @NonNull
  public final TextView item52Value;

  private ItemLineText52Binding(@NonNull LinearLayout rootView, @NonNull TextView item52Symbol,
      @NonNull LineTextView17 item52Title, @NonNull TextView item52Value) {
    this.rootView = rootView;
    this.item52Symbol = item52Symbol;
    this.item52Title = item52Title;
    this.item52Value = item52Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText52Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; addView adds the root instead. addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_text_52, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText52Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. A break therefore exits with the id that
    // returned null and skips the later lookups.
    missingId: {
      id = R.id.item_52_symbol;
      TextView item52Symbol = rootView.findViewById(id);
      if (item52Symbol == null) {
        break missingId;
      }

      id = R.id.item_52_title;
      LineTextView17 item52Title = rootView.findViewById(id);
      if (item52Title == null) {
        break missingId;
      }

      id = R.id.item_52_value;
      TextView item52Value = rootView.findViewById(id);
      if (item52Value == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemLineText52Binding((LinearLayout) rootView, item52Symbol, item52Title,
          item52Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
