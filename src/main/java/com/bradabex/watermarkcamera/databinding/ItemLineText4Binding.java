/*
 * Binds the item_line_text_4 layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds four child views by id and stores them, with the root, in final fields.
 * The root must be a LinearLayout.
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

public final class ItemLineText4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final LineTextView title;

  @NonNull
  public final TextView value;

  private ItemLineText4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView symbol, @NonNull LineTextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.llTitle = llTitle;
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
  public static ItemLineText4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Attaching happens in addView
    // below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText4Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up. Breaking out of this block therefore leaves the id of the
    // first absent child, checked in the order ll_title, symbol, title, value.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      return new ItemLineText4Binding((LinearLayout) rootView, llTitle, symbol, title, value);
    }
    // Example: if title is absent, id is still R.id.title and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
