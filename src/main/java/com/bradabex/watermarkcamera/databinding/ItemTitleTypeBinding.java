/*
 * Gives typed access to the item_title_type layout: a check box, three image views, a text view
 * and an AppCompat text view under a LinearLayout root. Both inflate overloads create the view
 * tree and pass it to bind. bind checks the six IDs in a fixed order and throws for the first one
 * that is missing. Only a full set reaches the private constructor, so every field of an instance
 * refers to a found view.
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

public final class ItemTitleTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final ImageView setPoint;

  @NonNull
  public final ImageView shadingImg;

  @NonNull
  public final ImageView shadingPoint;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Private, so instances come only from bind, which has already checked each of the six child
   * views.
   */
  private ItemTitleTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull ImageView setPoint, @NonNull ImageView shadingImg,
      @NonNull ImageView shadingPoint, @NonNull TextView title,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.setPoint = setPoint;
    this.shadingImg = shadingImg;
    this.shadingPoint = shadingPoint;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. When parent is
    // non-null, it contributes layout parameters and is attached to below only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_title_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // There are six checks in order: cb_box, set_point, shading_img, shading_point, title and
    // tv_value. If both shading_img and title are missing, the exception names shading_img,
    // because its break happens first.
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

      id = R.id.shading_img;
      ImageView shadingImg = rootView.findViewById(id);
      if (shadingImg == null) {
        break missingId;
      }

      id = R.id.shading_point;
      ImageView shadingPoint = rootView.findViewById(id);
      if (shadingPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // Assigning the result to AppCompatTextView casts it, so a tv_value view of a plain TextView
      // class throws a ClassCastException, not the missing-view message.
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTitleTypeBinding((LinearLayout) rootView, cbBox, setPoint, shadingImg,
          shadingPoint, title, tvValue);
    }
    // id holds the last ID that was tried, which is the one that was not found. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
