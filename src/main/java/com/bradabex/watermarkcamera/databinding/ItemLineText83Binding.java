/*
 * Binds the item_line_text_83 layout to a line View, a LineTextView17 title, a TextView value and
 * the root LinearLayout. inflate builds the tree and hands its root to bind. bind finds the three
 * children by id, and if any lookup returns null it throws and names the first one absent.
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

public final class ItemLineText83Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View item83Line;

  @NonNull
  public final LineTextView17 item83Title;

  @NonNull
  public final TextView item83Value;

  @NonNull
  public final LinearLayout linear83Bg;

  private ItemLineText83Binding(@NonNull LinearLayout rootView, @NonNull View item83Line,
      @NonNull LineTextView17 item83Title, @NonNull TextView item83Value,
      @NonNull LinearLayout linear83Bg) {
    this.rootView = rootView;
    this.item83Line = item83Line;
    this.item83Title = item83Title;
    this.item83Value = item83Value;
    this.linear83Bg = linear83Bg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineText83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineText83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must not be null in that case. The
    // inflater itself never attaches, which keeps root as the layout's own root.
    View root = inflater.inflate(R.layout.item_line_text_83, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineText83Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_83_line is typed as a plain View, so any view type with that id passes the lookup.
      id = R.id.item_83_line;
      View item83Line = rootView.findViewById(id);
      if (item83Line == null) {
        break missingId;
      }

      id = R.id.item_83_title;
      LineTextView17 item83Title = rootView.findViewById(id);
      if (item83Title == null) {
        break missingId;
      }

      id = R.id.item_83_value;
      TextView item83Value = rootView.findViewById(id);
      if (item83Value == null) {
        break missingId;
      }

      // linear83Bg is the root itself, so linear83Bg and getRoot() refer to the same LinearLayout
      // object.
      LinearLayout linear83Bg = (LinearLayout) rootView;

      return new ItemLineText83Binding((LinearLayout) rootView, item83Line, item83Title,
          item83Value, linear83Bg);
    }
    // Reached only by a break; id is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
