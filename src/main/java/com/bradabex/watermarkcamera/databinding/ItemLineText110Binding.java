/*
 * Wraps the item_line_text_110 layout, a LinearLayout holding three TextViews and one plain View,
 * in final typed fields. Either inflate overload builds the tree and delegates to bind, which
 * looks up the four children by ID in a fixed order. If any lookup returns null, bind names that
 * view's resource ID in the exception, so no partly filled binding ever escapes.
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

public final class ItemLineText110Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item110Symbol;

  @NonNull
  public final TextView item110Title;

  @NonNull
  public final TextView item110Value;

  /**
   * Typed only as View, so no TextView methods can be called on it through this field.
   */
  @NonNull
  public final View item110View;

  private ItemLineText110Binding(@NonNull LinearLayout rootView, @NonNull TextView item110Symbol,
      @NonNull TextView item110Title, @NonNull TextView item110Value, @NonNull View item110View) {
    this.rootView = rootView;
    this.item110Symbol = item110Symbol;
    this.item110Title = item110Title;
    this.item110Value = item110Value;
    this.item110View = item110View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText110Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies LayoutParams; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_line_text_110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText110Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that code past the labelled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.item_110_symbol;
      TextView item110Symbol = rootView.findViewById(id);
      if (item110Symbol == null) {
        break missingId;
      }

      id = R.id.item_110_title;
      TextView item110Title = rootView.findViewById(id);
      if (item110Title == null) {
        break missingId;
      }

      id = R.id.item_110_value;
      TextView item110Value = rootView.findViewById(id);
      if (item110Value == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so this ID could resolve to the root if the
      // root has it.
      id = R.id.item_110_view;
      View item110View = rootView.findViewById(id);
      if (item110View == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup; a root of another type throws
      // ClassCastException here.
      return new ItemLineText110Binding((LinearLayout) rootView, item110Symbol, item110Title,
          item110Value, item110View);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
