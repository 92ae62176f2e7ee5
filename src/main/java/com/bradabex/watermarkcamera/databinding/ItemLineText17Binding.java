/*
 * Wraps the item_line_text_17 layout, a LinearLayout root holding two TextViews and two
 * UnderLineTextViews, in final typed fields. inflate builds the tree and calls bind, which casts
 * the root first and then looks up symbol, title, value and weather_style in that order. The first
 * null lookup ends bind with an exception naming that ID, so every field of a returned binding is
 * set.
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
import com.bradabex.watermarkcamera.view.UnderLineTextView;

public final class ItemLineText17Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout root again, held under a second name; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final UnderLineTextView title;

  @NonNull
  public final UnderLineTextView value;

  @NonNull
  public final TextView weatherStyle;

  private ItemLineText17Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBg,
      @NonNull TextView symbol, @NonNull UnderLineTextView title,
      @NonNull UnderLineTextView value, @NonNull TextView weatherStyle) {
    this.rootView = rootView;
    this.linearBg = linearBg;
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
  public static ItemLineText17Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not turned into LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_line_text_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing IDs are checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      // The ID is stored before the search so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.symbol;
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is assigned to UnderLineTextView, so a view with this ID but of another type
      // throws ClassCastException.
      UnderLineTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      UnderLineTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.weather_style;
      TextView weatherStyle = rootView.findViewById(id);
      if (weatherStyle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearBg, so both fields hold one object.
      return new ItemLineText17Binding((LinearLayout) rootView, linearBg, symbol, title, value,
          weatherStyle);
    }
    // The ID is turned into its resource name only for the message; this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
