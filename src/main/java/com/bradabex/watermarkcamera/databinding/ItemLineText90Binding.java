/*
 * Binds the item_line_text_90 layout, a RelativeLayout root with four text views: cont, hint,
 * title and val. inflate creates the tree and delegates to bind. bind looks each child up by ID
 * and keeps it in a final field. If any child is absent, bind throws an exception naming that
 * view's resource instead of returning a partly filled binding.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemLineText90Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item90Cont;

  @NonNull
  public final TextView item90Hint;

  @NonNull
  public final TextView item90Title;

  @NonNull
  public final TextView item90Val;

  private ItemLineText90Binding(@NonNull RelativeLayout rootView, @NonNull TextView item90Cont,
      @NonNull TextView item90Hint, @NonNull TextView item90Title, @NonNull TextView item90Val) {
    this.rootView = rootView;
    this.item90Cont = item90Cont;
    this.item90Hint = item90Hint;
    this.item90Title = item90Title;
    this.item90Val = item90Val;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText90Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText90Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The optional addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_line_text_90, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText90Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, the reported view is the first missing one in the order cont, hint,
    // title, val.
    missingId: {
      id = R.id.item_90_cont;
      TextView item90Cont = rootView.findViewById(id);
      if (item90Cont == null) {
        break missingId;
      }

      id = R.id.item_90_hint;
      TextView item90Hint = rootView.findViewById(id);
      if (item90Hint == null) {
        break missingId;
      }

      id = R.id.item_90_title;
      TextView item90Title = rootView.findViewById(id);
      if (item90Title == null) {
        break missingId;
      }

      id = R.id.item_90_val;
      TextView item90Val = rootView.findViewById(id);
      if (item90Val == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new ItemLineText90Binding((RelativeLayout) rootView, item90Cont, item90Hint,
          item90Title, item90Val);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
