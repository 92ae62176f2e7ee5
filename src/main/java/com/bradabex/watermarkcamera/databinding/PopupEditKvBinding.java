/*
 * Binds the popup_edit_kv layout: two AppCompatEditText fields, key and value, the text views
 * countTv, delete and tvHis, and a MaxHeightRecyclerView, all under a LinearLayout root. inflate
 * builds the tree and calls bind. bind finds the six children by id in declaration order and
 * returns a holder of final references, or throws naming the first id it did not find. The holder
 * stores nothing but these references, so callers read and change the views directly through its
 * fields.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.MaxHeightRecyclerView;

public final class PopupEditKvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final AppCompatEditText key;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final AppCompatEditText value;

  private PopupEditKvBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull TextView delete, @NonNull AppCompatEditText key,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvHis,
      @NonNull AppCompatEditText value) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.delete = delete;
    this.key = key;
    this.recyclerView = recyclerView;
    this.tvHis = tvHis;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditKvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditKvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root gets parent's layout params but is not added. Attaching
    // happens through the addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_edit_kv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditKvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is countTv, delete, key, recyclerView, tvHis, value. id is assigned before each
    // lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.key;
      AppCompatEditText key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so the declared type here is the type the found view is cast to.
      // If the view with id recyclerView were some other class, a ClassCastException would be
      // thrown instead of the missing-view exception.
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvHis;
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatEditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed. The cast requires a LinearLayout root.
      return new PopupEditKvBinding((LinearLayout) rootView, countTv, delete, key, recyclerView,
          tvHis, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
