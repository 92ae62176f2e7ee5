/*
 * Binds the item_line_text_86 layout, a RelativeLayout root that holds an image view, a
 * LineTextView17 title, two text views and an inner LinearLayout. inflate builds the tree and
 * passes it to bind. bind finds each child by ID and keeps it in a final field for later use. A
 * view missing from the tree stops binding with an exception that names its resource.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.LineTextView17;

public final class ItemLineText86Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView item86Img;

  @NonNull
  public final LineTextView17 item86Title;

  @NonNull
  public final TextView item86Value;

  @NonNull
  public final TextView itemSymbol86;

  @NonNull
  public final LinearLayout linear86;

  private ItemLineText86Binding(@NonNull RelativeLayout rootView, @NonNull ImageView item86Img,
      @NonNull LineTextView17 item86Title, @NonNull TextView item86Value,
      @NonNull TextView itemSymbol86, @NonNull LinearLayout linear86) {
    this.rootView = rootView;
    this.item86Img = item86Img;
    this.item86Title = item86Title;
    this.item86Value = item86Value;
    this.itemSymbol86 = itemSymbol86;
    this.linear86 = linear86;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText86Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText86Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text_86, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText86Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img, title, value, symbol, linear. id always holds the ID of the lookup
    // that broke out, so the error reports the first absent view in that order.
    missingId: {
      id = R.id.item_86_img;
      ImageView item86Img = rootView.findViewById(id);
      if (item86Img == null) {
        break missingId;
      }

      id = R.id.item_86_title;
      // The target type is inferred from the variable. If the view under this ID is not a
      // LineTextView17, the assignment throws ClassCastException rather than returning null.
      LineTextView17 item86Title = rootView.findViewById(id);
      if (item86Title == null) {
        break missingId;
      }

      id = R.id.item_86_value;
      TextView item86Value = rootView.findViewById(id);
      if (item86Value == null) {
        break missingId;
      }

      id = R.id.item_symbol_86;
      TextView itemSymbol86 = rootView.findViewById(id);
      if (itemSymbol86 == null) {
        break missingId;
      }

      id = R.id.linear_86;
      LinearLayout linear86 = rootView.findViewById(id);
      if (linear86 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemLineText86Binding((RelativeLayout) rootView, item86Img, item86Title,
          item86Value, itemSymbol86, linear86);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
