/*
 * Binds the watermark_template_102 layout: three text views, a RecyclerView and an ImageView are
 * found by id, and the root LinearLayout is exposed both through getRoot and as group. Inflate
 * builds the tree and passes its root to bind. bind checks the ids in order and either builds the
 * holder or throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate102Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default102Address;

  @NonNull
  public final TextView default102Hint;

  @NonNull
  public final TextView default102Time;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RecyclerView recycler102;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate102Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default102Address, @NonNull TextView default102Hint,
      @NonNull TextView default102Time, @NonNull LinearLayout group,
      @NonNull RecyclerView recycler102, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default102Address = default102Address;
    this.default102Hint = default102Hint;
    this.default102Time = default102Time;
    this.group = group;
    this.recycler102 = recycler102;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate102Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view as the new root; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.watermark_template_102, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate102Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If only recycler_102
    // is missing, the three texts are found, group is cast, and the message names recycler_102.
    missingId: {
      id = R.id.default_102_address;
      TextView default102Address = rootView.findViewById(id);
      if (default102Address == null) {
        break missingId;
      }

      id = R.id.default_102_hint;
      TextView default102Hint = rootView.findViewById(id);
      if (default102Hint == null) {
        break missingId;
      }

      id = R.id.default_102_time;
      TextView default102Time = rootView.findViewById(id);
      if (default102Time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three text
      // lookups and before the RecyclerView lookup.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.recycler_102;
      RecyclerView recycler102 = rootView.findViewById(id);
      if (recycler102 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate102Binding((LinearLayout) rootView, default102Address,
          default102Hint, default102Time, group, recycler102, waterImageVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
