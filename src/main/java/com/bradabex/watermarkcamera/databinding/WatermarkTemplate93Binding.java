/*
 * Gives typed access to the views of the watermark_template_93 layout: a background image, three
 * text fields, a RelativeLayout and an image view. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up each required child by id. bind returns a fully filled
 * binding, or throws naming the first id it did not find. The root LinearLayout is reachable
 * through both getRoot and group.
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

public final class WatermarkTemplate93Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is the first id bind checks, so if it is missing it is reported
   * before any other problem.
   */
  @NonNull
  public final ImageView default93Bg;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item93Address;

  @NonNull
  public final TextView item93Date;

  @NonNull
  public final TextView item93Number;

  @NonNull
  public final RelativeLayout relayoutBg;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate93Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView default93Bg, @NonNull LinearLayout group,
      @NonNull TextView item93Address, @NonNull TextView item93Date,
      @NonNull TextView item93Number, @NonNull RelativeLayout relayoutBg,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default93Bg = default93Bg;
    this.group = group;
    this.item93Address = item93Address;
    this.item93Date = item93Date;
    this.item93Number = item93Number;
    this.relayoutBg = relayoutBg;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate93Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate93Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only if attachToParent is true; in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.watermark_template_93, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate93Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, carrying its id, to the throw at the end; the
    // return runs only if all six lookups succeed.
    missingId: {
      id = R.id.default_93_bg;
      ImageView default93Bg = rootView.findViewById(id);
      if (default93Bg == null) {
        break missingId;
      }

      // This unchecked cast fails with ClassCastException when the layout root is not a
      // LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_93_address;
      TextView item93Address = rootView.findViewById(id);
      if (item93Address == null) {
        break missingId;
      }

      id = R.id.item_93_date;
      TextView item93Date = rootView.findViewById(id);
      if (item93Date == null) {
        break missingId;
      }

      id = R.id.item_93_number;
      TextView item93Number = rootView.findViewById(id);
      if (item93Number == null) {
        break missingId;
      }

      id = R.id.relayout_bg;
      RelativeLayout relayoutBg = rootView.findViewById(id);
      if (relayoutBg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root is cast again for the root field, so getRoot and group return the same instance.
      return new WatermarkTemplate93Binding((LinearLayout) rootView, default93Bg, group,
          item93Address, item93Date, item93Number, relayoutBg, waterImageVip);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
