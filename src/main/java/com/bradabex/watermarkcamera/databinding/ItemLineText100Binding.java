/*
 * Wraps the item_line_text_100 layout, a LinearLayout holding three TextViews and a
 * LineTextView17, so callers reach each view through a typed field instead of looking it up by ID.
 * Both inflate methods build the view tree and pass it to bind, and bind can also take a root that
 * was inflated elsewhere. bind finds the four views in a fixed order and stops at the first one
 * missing, so a binding is either complete or never created.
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

/**
 * All fields are final and set once in the private constructor, so the binding keeps pointing at
 * the views it found even if the hierarchy changes later.
 */
public final class ItemLineText100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item100Symbol;

  @NonNull
  public final LineTextView17 item100Title;

  @NonNull
  public final TextView item100Title1;

  @NonNull
  public final TextView item100Value;

  private ItemLineText100Binding(@NonNull LinearLayout rootView, @NonNull TextView item100Symbol,
      @NonNull LineTextView17 item100Title, @NonNull TextView item100Title1,
      @NonNull TextView item100Value) {
    this.rootView = rootView;
    this.item100Symbol = item100Symbol;
    this.item100Title = item100Title;
    this.item100Title1 = item100Title1;
    this.item100Value = item100Value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText100Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no LayoutParams from a parent, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies LayoutParams; the view is
    // added just below, and only if asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_line_text_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText100Binding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the ID of the view that
    // could not be found.
    int id;
    missingId: {
      id = R.id.item_100_symbol;
      TextView item100Symbol = rootView.findViewById(id);
      if (item100Symbol == null) {
        break missingId;
      }

      id = R.id.item_100_title;
      LineTextView17 item100Title = rootView.findViewById(id);
      if (item100Title == null) {
        break missingId;
      }

      id = R.id.item_100_title1;
      TextView item100Title1 = rootView.findViewById(id);
      if (item100Title1 == null) {
        break missingId;
      }

      id = R.id.item_100_value;
      TextView item100Value = rootView.findViewById(id);
      if (item100Value == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemLineText100Binding((LinearLayout) rootView, item100Symbol, item100Title,
          item100Title1, item100Value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception, never in a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
