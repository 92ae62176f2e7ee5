/*
 * Wraps the item_save layout in a typed holder with a RelativeLayout root and three required
 * children: group, iconGou and title. Both inflate overloads build the tree and pass it to bind.
 * bind finds the children by ID in that order and builds the holder only when all three are
 * present. The first missing child ends the search with an exception naming its ID.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final AppCompatImageView iconGou;

  @NonNull
  public final TextView title;

  private ItemSaveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout group,
      @NonNull AppCompatImageView iconGou, @NonNull TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.iconGou = iconGou;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // caller supplies params when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout params be built for the parent's
    // type while the root itself is returned.
    View root = inflater.inflate(R.layout.item_save, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so breaking out of this labelled block leaves it naming
    // the first of group, icon_gou and title that was not found.
    missingId: {
      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon_gou;
      AppCompatImageView iconGou = rootView.findViewById(id);
      if (iconGou == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException after the lookups succeed.
      return new ItemSaveBinding((RelativeLayout) rootView, group, iconGou, title);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
