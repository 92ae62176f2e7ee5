/*
 * Binds the item_line_text_95 layout, a LinearLayout root with a symbol text view, a
 * LineTextView17 title and a value text view. inflate builds the tree and calls bind. bind finds
 * each child by ID once and stores it in a final field. A missing child ends binding with an
 * exception that names its resource.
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

public final class ItemLineText95Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item95Symbol;

  @NonNull
  public final LineTextView17 item95Title;

  @NonNull
  public final TextView item95Value;

  private ItemLineText95Binding(@NonNull LinearLayout rootView, @NonNull TextView item95Symbol,
      @NonNull LineTextView17 item95Title, @NonNull TextView item95Value) {
    this.rootView = rootView;
    this.item95Symbol = item95Symbol;
    this.item95Title = item95Title;
    this.item95Value = item95Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText95Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters, but attaching is left to the next step. Because of that,
    // attachToParent=true together with a null parent fails.
    View root = inflater.inflate(R.layout.item_line_text_95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText95Binding bind(@NonNull View rootView) {
    int id;
    // The search order is symbol, title, value. id keeps the last ID tried, so a break leaves it
    // pointing at the first view not found.
    missingId: {
      id = R.id.item_95_symbol;
      TextView item95Symbol = rootView.findViewById(id);
      if (item95Symbol == null) {
        break missingId;
      }

      id = R.id.item_95_title;
      // A view with this ID that is not a LineTextView17 makes the assignment throw
      // ClassCastException.
      LineTextView17 item95Title = rootView.findViewById(id);
      if (item95Title == null) {
        break missingId;
      }

      id = R.id.item_95_value;
      TextView item95Value = rootView.findViewById(id);
      if (item95Value == null) {
        break missingId;
      }

      return new ItemLineText95Binding((LinearLayout) rootView, item95Symbol, item95Title,
          item95Value);
    }
    // The numeric ID is turned into its resource name, so the exception message reads as a view
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
