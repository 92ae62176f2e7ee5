/*
 * Binds the item_line_text layout, a LinearLayout root holding a symbol text view, a LineTextView
 * title, a value text view and a weatherStyle text view. inflate creates the tree and calls bind.
 * bind finds each child by ID and stores it in a final field. If any child is absent, bind throws,
 * naming the first one it failed to find.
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

public final class ItemLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LineTextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView weatherStyle;

  private ItemLineTextBinding(@NonNull LinearLayout rootView, @NonNull TextView symbol,
      @NonNull LineTextView title, @NonNull TextView value, @NonNull TextView weatherStyle) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.title = title;
    this.value = value;
    this.weatherStyle = weatherStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching with false lets the inflater size the root from the parent's
    // layout parameters. Attaching is done separately, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineTextBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order symbol, title, value, weather_style. id is set before each
    // search, so after a break it holds the ID of the first missing view.
    missingId: {
      id = R.id.symbol;
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is assigned as a LineTextView. A different view type under this ID throws
      // ClassCastException instead of reaching the null check.
      LineTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(id);
      if (weatherStyle == null) {
        break missingId;
      }

      return new ItemLineTextBinding((LinearLayout) rootView, symbol, title, value, weatherStyle);
    }
    // getResourceName maps the numeric ID back to its resource name, which the exception message
    // then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
