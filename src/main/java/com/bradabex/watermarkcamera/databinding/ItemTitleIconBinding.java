/*
 * Gives typed access to a check box, an AppCompat image view and a text view inside the
 * LinearLayout root of item_title_icon. Both inflate overloads inflate that layout and pass the
 * tree to bind. bind checks each child and then builds the instance, so its fields are never null.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTitleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView title;

  private ItemTitleIconBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull AppCompatImageView iconImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.iconImage = iconImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout's own root comes back for bind. The parent argument, when
    // present, supplies only the layout parameters until addView attaches the root below.
    View root = inflater.inflate(R.layout.item_title_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleIconBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which ID the error names. If both cb_box and title are absent, the
    // message names cb_box, because its check breaks out first.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another view type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ItemTitleIconBinding((LinearLayout) rootView, cbBox, iconImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
