/*
 * Gives typed access to the views of the item_title_edit layout: a check box, two image views, a
 * text view and an AppCompat text view, all under a LinearLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by ID and only then calls the
 * private constructor, so every instance holds all five views. getRoot returns that root so
 * callers can attach or display it.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTitleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ImageView setPoint;

  @NonNull
  public final ImageView setShape;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument has passed its null check.
   */
  private ItemTitleEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull ImageView setPoint, @NonNull ImageView setShape, @NonNull TextView title,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.setPoint = setPoint;
    this.setShape = setShape;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and receives no layout
    // parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, and bind can use it. A non-null parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.item_title_edit, parent, false);
    // Attaching is done here by hand. If attachToParent is true and parent is null, this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.set_point;
      ImageView setPoint = rootView.findViewById(id);
      if (setPoint == null) {
        break missingId;
      }

      id = R.id.set_shape;
      ImageView setShape = rootView.findViewById(id);
      if (setShape == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemTitleEditBinding((LinearLayout) rootView, cbBox, setPoint, setShape, title,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
