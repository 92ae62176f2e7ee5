/*
 * Gives typed access to a check box and two text views inside the LinearLayout root of
 * item_title_time. Both inflate overloads inflate the layout, optionally attach it, and pass it to
 * bind. bind looks up cb_box, title and tv_value in that order and creates the instance only when
 * all three exist.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTitleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvValue;

  private ItemTitleTimeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull TextView title, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned. The parent, if
    // any, gives it layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_title_time, parent, false);
    // A true attachToParent together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The check box is looked up first. If both cb_box and tv_value are absent, the exception
      // names cb_box.
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new ItemTitleTimeBinding((LinearLayout) rootView, cbBox, title, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
