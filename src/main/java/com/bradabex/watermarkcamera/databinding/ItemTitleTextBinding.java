/*
 * Gives typed access to the item_title_text layout: its LinearLayout root, also exposed as
 * linear29, and two text views inside it. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass it to bind. bind resolves title and then value, throws on the
 * first one missing, and otherwise builds the instance.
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

public final class ItemTitleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear29;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemTitleTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear29,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.linear29 = linear29;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. The parent,
    // when given, only supplies layout parameters here, and addView below attaches the root.
    View root = inflater.inflate(R.layout.item_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // linear29 needs no lookup or null check, because it is the root view itself. It is the same
      // object that getRoot() returns, and a non-LinearLayout root throws a ClassCastException
      // before any lookup runs.
      LinearLayout linear29 = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemTitleTextBinding((LinearLayout) rootView, linear29, title, value);
    }
    // id holds the ID of the lookup that broke out. For example, it is R.id.value when title was
    // found but value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
