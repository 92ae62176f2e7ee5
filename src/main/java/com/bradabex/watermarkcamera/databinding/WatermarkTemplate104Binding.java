/*
 * Wraps the watermark_template_104 layout so callers reach its child views through typed final
 * fields instead of repeated lookups. A caller either inflates the layout with one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by ID and fails fast if any one is absent. The root must be a LinearLayout,
 * and it is exposed twice, through getRoot() and through the group field.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.CircleTextView;

public final class WatermarkTemplate104Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item104Address;

  @NonNull
  public final ImageView item104Img;

  @NonNull
  public final CircleTextView item104Title;

  @NonNull
  public final LinearLayout linear104;

  @NonNull
  public final RelativeLayout rl104;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists.
   */
  private WatermarkTemplate104Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item104Address, @NonNull ImageView item104Img,
      @NonNull CircleTextView item104Title, @NonNull LinearLayout linear104,
      @NonNull RelativeLayout rl104, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item104Address = item104Address;
    this.item104Img = item104Img;
    this.item104Title = item104Title;
    this.linear104 = linear104;
    this.rl104 = rl104;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate104Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout's own root. Attaching here would make inflate return
    // the parent instead.
    View root = inflater.inflate(R.layout.watermark_template_104, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added only after
      // inflation, so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate104Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout group = (LinearLayout) rootView;
    // Before each lookup, id is set to the ID being searched for, so a break leaves it naming the
    // first view that was not found.
    int id;
    // The six lookups run in a fixed order, and any null jumps past the return to the exception
    // below. Reaching the return means all six views were found in rootView or its descendants.
    missingId: {
      id = R.id.item_104_address;
      TextView item104Address = rootView.findViewById(R.id.item_104_address);
      if (item104Address == null) {
        break missingId;
      }

      id = R.id.item_104_img;
      ImageView item104Img = rootView.findViewById(R.id.item_104_img);
      if (item104Img == null) {
        break missingId;
      }

      id = R.id.item_104_title;
      CircleTextView item104Title = rootView.findViewById(R.id.item_104_title);
      if (item104Title == null) {
        break missingId;
      }

      id = R.id.linear_104;
      LinearLayout linear104 = rootView.findViewById(R.id.linear_104);
      if (linear104 == null) {
        break missingId;
      }

      id = R.id.rl_104;
      RelativeLayout rl104 = rootView.findViewById(R.id.rl_104);
      if (rl104 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      return new WatermarkTemplate104Binding((LinearLayout) rootView, group, item104Address,
          item104Img, item104Title, linear104, rl104, waterImageVip);
    }
    // For example, if item_104_img is absent, id still equals R.id.item_104_img, and the message
    // ends with that ID's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
