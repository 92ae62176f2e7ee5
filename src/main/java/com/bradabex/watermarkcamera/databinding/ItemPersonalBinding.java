/*
 * Holds typed references to six views of the item_personal layout: three ImageViews, two TextViews
 * and a nested LinearLayout, all under a LinearLayout root. Instances come only from bind, which
 * is reached directly or through either inflate overload. bind resolves the ids in a fixed order
 * and stops at the first absent one with a NullPointerException that names it. Once built, the
 * binding only hands out these references and keeps nothing else.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPersonalEdit;

  @NonNull
  public final ImageView itemPersonalIcon;

  @NonNull
  public final TextView itemPersonalName;

  @NonNull
  public final ImageView itemPersonalSel;

  @NonNull
  public final TextView itemPersonalTitle;

  /**
   * A LinearLayout found by id beneath the root. It differs from rootView unless the root itself
   * carries rl_personal, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout rlPersonal;

  private ItemPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPersonalEdit,
      @NonNull ImageView itemPersonalIcon, @NonNull TextView itemPersonalName,
      @NonNull ImageView itemPersonalSel, @NonNull TextView itemPersonalTitle,
      @NonNull LinearLayout rlPersonal) {
    this.rootView = rootView;
    this.itemPersonalEdit = itemPersonalEdit;
    this.itemPersonalIcon = itemPersonalIcon;
    this.itemPersonalName = itemPersonalName;
    this.itemPersonalSel = itemPersonalSel;
    this.itemPersonalTitle = itemPersonalTitle;
    this.rlPersonal = rlPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so root is the item view and not the parent, which
    // matters for the cast in bind.
    View root = inflater.inflate(R.layout.item_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. With item_personal_edit and item_personal_icon present but
      // item_personal_name absent, id holds R.id.item_personal_name when the block is left, and
      // that name is reported.
      id = R.id.item_personal_edit;
      ImageView itemPersonalEdit = rootView.findViewById(id);
      if (itemPersonalEdit == null) {
        break missingId;
      }

      id = R.id.item_personal_icon;
      ImageView itemPersonalIcon = rootView.findViewById(id);
      if (itemPersonalIcon == null) {
        break missingId;
      }

      id = R.id.item_personal_name;
      TextView itemPersonalName = rootView.findViewById(id);
      if (itemPersonalName == null) {
        break missingId;
      }

      id = R.id.item_personal_sel;
      ImageView itemPersonalSel = rootView.findViewById(id);
      if (itemPersonalSel == null) {
        break missingId;
      }

      id = R.id.item_personal_title;
      TextView itemPersonalTitle = rootView.findViewById(id);
      if (itemPersonalTitle == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      LinearLayout rlPersonal = rootView.findViewById(id);
      if (rlPersonal == null) {
        break missingId;
      }

      return new ItemPersonalBinding((LinearLayout) rootView, itemPersonalEdit, itemPersonalIcon,
          itemPersonalName, itemPersonalSel, itemPersonalTitle, rlPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
