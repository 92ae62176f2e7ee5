/*
 * Wraps the item_resolution layout in a typed holder with a RelativeLayout root and four required
 * children: content, group, iconGou and title. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by ID in that order and builds the holder only when all four
 * exist. The first missing child ends the search with an exception naming its ID.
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

public final class ItemResolutionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final AppCompatImageView iconGou;

  @NonNull
  public final TextView title;

  private ItemResolutionBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout group, @NonNull AppCompatImageView iconGou, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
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
  public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into params, so the caller
    // provides them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match the parent's type; attach is false,
    // so the root is returned and attaching happens below.
    View root = inflater.inflate(R.layout.item_resolution, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById is preceded by setting id, so breaking out of this block leaves id at the
    // first child that could not be found.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      // Here group is a LinearLayout found by ID inside the root, unlike bindings whose group
      // field is the root itself.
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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all four lookups succeed.
      return new ItemResolutionBinding((RelativeLayout) rootView, content, group, iconGou, title);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
