/*
 * Wraps the item_line_text_107 layout: a LinearLayout root holding a symbol TextView, a
 * LineTextView17 title and a value TextView. inflate builds the tree and hands it to bind, and
 * bind can also be given a root that was inflated elsewhere. Three child views are looked up by ID
 * in a fixed order; the fourth field is the root itself, so only the three children can be
 * reported missing.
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

public final class ItemLineText107Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item107Symbol;

  @NonNull
  public final LineTextView17 item107Title;

  @NonNull
  public final TextView item107Value;

  /**
   * Refers to the same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout linear107;

  private ItemLineText107Binding(@NonNull LinearLayout rootView, @NonNull TextView item107Symbol,
      @NonNull LineTextView17 item107Title, @NonNull TextView item107Value,
      @NonNull LinearLayout linear107) {
    this.rootView = rootView;
    this.item107Symbol = item107Symbol;
    this.item107Title = item107Title;
    this.item107Value = item107Value;
    this.linear107 = linear107;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText107Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText107Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this step; it is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_text_107, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText107Binding bind(@NonNull View rootView) {
    // Before each lookup id is set, so a break leaves the missing view's ID in it for the message.
    int id;
    missingId: {
      id = R.id.item_107_symbol;
      TextView item107Symbol = rootView.findViewById(id);
      if (item107Symbol == null) {
        break missingId;
      }

      id = R.id.item_107_title;
      LineTextView17 item107Title = rootView.findViewById(id);
      if (item107Title == null) {
        break missingId;
      }

      id = R.id.item_107_value;
      TextView item107Value = rootView.findViewById(id);
      if (item107Value == null) {
        break missingId;
      }

      // There is no ID lookup here: the root fills linear107, so it cannot be missing, but the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout linear107 = (LinearLayout) rootView;

      return new ItemLineText107Binding((LinearLayout) rootView, item107Symbol, item107Title,
          item107Value, linear107);
    }
    // getResourceName gives the "package:id/name" form, e.g.
    // "com.bradabex.watermarkcamera:id/item_107_value".
    String missingId = rootView.getResources().getResourceName(id);
    // The first view missing in lookup order is the one named, even if later views are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
