/*
 * Gives typed access to the views of the recycler_collect_item layout: a RelativeLayout root with
 * a CheckBox and a title TextView. Callers inflate the layout or pass an existing view to bind.
 * bind finds both children by id and either returns a binding with non-null fields or throws an
 * exception naming the absent id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class RecyclerCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCollectCb;

  @NonNull
  public final TextView itemCollectTitle;

  private RecyclerCollectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCollectCb, @NonNull TextView itemCollectTitle) {
    this.rootView = rootView;
    this.itemCollectCb = itemCollectCb;
    this.itemCollectTitle = itemCollectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds getRoot() to a container, and the root's
    // layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching follows the attachToParent flag alone. If the flag
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCollectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup exits this labeled block with id naming the missing view. The return is
    // reached only when both views are found.
    missingId: {
      id = R.id.item_collect_cb;
      CheckBox itemCollectCb = rootView.findViewById(id);
      if (itemCollectCb == null) {
        break missingId;
      }

      id = R.id.item_collect_title;
      TextView itemCollectTitle = rootView.findViewById(id);
      if (itemCollectTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type throws ClassCastException only when both
      // children exist.
      return new RecyclerCollectItemBinding((RelativeLayout) rootView, itemCollectCb,
          itemCollectTitle);
    }
    // Resolves the failing id to its package-qualified resource name. A missing checkbox gives a
    // message ending ":id/item_collect_cb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
