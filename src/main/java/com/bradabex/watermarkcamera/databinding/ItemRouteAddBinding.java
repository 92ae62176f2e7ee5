/*
 * Wraps the item_route_add layout in a typed holder with a RelativeLayout root. The holder has
 * three required children: itemRouteImg, a RoundedImageView, and two TextViews for the route
 * number and preview. It also exposes the root a second time as rlRouteItem. Both inflate
 * overloads end in bind, which finds the three children by ID before building the holder, and
 * throws naming the first ID that is missing.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ItemRouteAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemRouteImg;

  @NonNull
  public final TextView itemRouteNumber;

  @NonNull
  public final TextView itemRoutePreview;

  @NonNull
  public final RelativeLayout rlRouteItem;

  private ItemRouteAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemRouteImg, @NonNull TextView itemRouteNumber,
      @NonNull TextView itemRoutePreview, @NonNull RelativeLayout rlRouteItem) {
    this.rootView = rootView;
    this.itemRouteImg = itemRouteImg;
    this.itemRouteNumber = itemRouteNumber;
    this.itemRoutePreview = itemRoutePreview;
    this.rlRouteItem = rlRouteItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied as layout params until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be created for that parent's type, while
    // attach false keeps the return value as the root.
    View root = inflater.inflate(R.layout.item_route_add, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block hands the ID of the
    // first missing child to the error path.
    missingId: {
      id = R.id.item_route_img;
      // The view with this ID must be a RoundedImageView; a view of another type with the same ID
      // fails with ClassCastException rather than the missing-ID exception.
      RoundedImageView itemRouteImg = rootView.findViewById(id);
      if (itemRouteImg == null) {
        break missingId;
      }

      id = R.id.item_route_number;
      TextView itemRouteNumber = rootView.findViewById(id);
      if (itemRouteNumber == null) {
        break missingId;
      }

      id = R.id.item_route_preview;
      TextView itemRoutePreview = rootView.findViewById(id);
      if (itemRoutePreview == null) {
        break missingId;
      }

      // rlRouteItem is the root itself rather than a child lookup, so it refers to the same object
      // as getRoot(); the cast runs only after the three lookups succeed.
      RelativeLayout rlRouteItem = (RelativeLayout) rootView;

      return new ItemRouteAddBinding((RelativeLayout) rootView, itemRouteImg, itemRouteNumber,
          itemRoutePreview, rlRouteItem);
    }
    // The failing ID is turned into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
