/*
 * Gives typed access to the item_add_item layout: a check box and two text views beneath a
 * LinearLayout root. inflate builds the tree, and bind resolves the three ids in the order cb_box,
 * title, tv_value. The holder is built only when every lookup returns a view; otherwise bind
 * throws a NullPointerException naming the first id that came back null.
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

public final class ItemAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvValue;

  private ItemAddItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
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
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddItemBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      CheckBox cbBox = rootView.findViewById(R.id.cb_box);
      if (cbBox == null) {
        id = R.id.cb_box;
        break missingId;
      }

      // findViewById searches the root as well as its descendants and returns the first match it
      // meets. A title id reused elsewhere in the tree would therefore still bind only that first
      // view.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      return new ItemAddItemBinding((LinearLayout) rootView, cbBox, title, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
