/*
 * Holds typed references to the views of the item_setting_zi_ti layout: a LinearLayout root, the
 * CheckBox cb_box and the inner LinearLayout fontItemLL. Callers either use an inflate method,
 * which ends in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and builds the object only when both are found, so every public field is
 * non-null once an instance exists.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemSettingZiTiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final LinearLayout fontItemLL;

  private ItemSettingZiTiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull LinearLayout fontItemLL) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.fontItemLL = fontItemLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingZiTiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the attributes on the layout root are not
    // turned into LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingZiTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent, while parent still supplies layout params; attaching by hand afterwards keeps that
    // return value, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_setting_zi_ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingZiTiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump to the single throw below;
    // reaching the return means both children were found.
    missingId: {
      CheckBox cbBox = rootView.findViewById(R.id.cb_box);
      if (cbBox == null) {
        id = R.id.cb_box;
        break missingId;
      }

      LinearLayout fontItemLL = rootView.findViewById(R.id.fontItemLL);
      if (fontItemLL == null) {
        id = R.id.fontItemLL;
        break missingId;
      }

      return new ItemSettingZiTiBinding((LinearLayout) rootView, cbBox, fontItemLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If cb_box is missing, the message names it and fontItemLL is never checked, since the first
    // break leaves the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
