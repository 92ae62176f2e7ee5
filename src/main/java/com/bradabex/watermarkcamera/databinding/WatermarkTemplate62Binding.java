/*
 * Binds the views of the watermark_template_62 layout to typed fields so callers do not repeat
 * lookups. A caller either calls inflate, which inflates the layout and passes the new root to
 * bind, or calls bind directly on a root that is already inflated. bind looks up thirteen child
 * ids in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that carries that id's resource name. An instance is built only when every lookup succeeds, and
 * getRoot then returns the same LinearLayout that group holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * Every reference is set once in the private constructor, which only bind calls, so any instance a
 * caller holds has all fields filled with the views found in one root's subtree.
 */
public final class WatermarkTemplate62Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so changes
   * made through group show up on the view getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item62Date;

  @NonNull
  public final ImageView item62Img;

  @NonNull
  public final View item62Line1;

  @NonNull
  public final View item62Line2;

  /**
   * Only looked up and stored here; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView item62Recycler;

  @NonNull
  public final RelativeLayout item62Rl;

  @NonNull
  public final TextView item62Time1;

  @NonNull
  public final TextView item62Time2;

  @NonNull
  public final TextView item62Time3;

  @NonNull
  public final TextView item62Title;

  @NonNull
  public final TextView item62Week;

  @NonNull
  public final LinearLayout linear62Width;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate62Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item62Date, @NonNull ImageView item62Img, @NonNull View item62Line1,
      @NonNull View item62Line2, @NonNull RecyclerView item62Recycler,
      @NonNull RelativeLayout item62Rl, @NonNull TextView item62Time1,
      @NonNull TextView item62Time2, @NonNull TextView item62Time3, @NonNull TextView item62Title,
      @NonNull TextView item62Week, @NonNull LinearLayout linear62Width,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item62Date = item62Date;
    this.item62Img = item62Img;
    this.item62Line1 = item62Line1;
    this.item62Line2 = item62Line2;
    this.item62Recycler = item62Recycler;
    this.item62Rl = item62Rl;
    this.item62Time1 = item62Time1;
    this.item62Time2 = item62Time2;
    this.item62Time3 = item62Time3;
    this.item62Title = item62Title;
    this.item62Week = item62Week;
    this.linear62Width = linear62Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate62Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent to build the root's layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet. With true, inflate would return parent, and bind would
    // then run on the wrong view.
    View root = inflater.inflate(R.layout.watermark_template_62, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's own root, never parent, whichever branch ran above.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate62Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout group = (LinearLayout) rootView;

      // The order of these checks decides which id is reported. For example, if both item_62_date
      // and item_62_img are absent, the loop stops here and the message names only item_62_date.
      id = R.id.item_62_date;
      TextView item62Date = rootView.findViewById(id);
      if (item62Date == null) {
        break missingId;
      }

      id = R.id.item_62_img;
      ImageView item62Img = rootView.findViewById(id);
      if (item62Img == null) {
        break missingId;
      }

      id = R.id.item_62_line1;
      View item62Line1 = rootView.findViewById(id);
      if (item62Line1 == null) {
        break missingId;
      }

      id = R.id.item_62_line2;
      View item62Line2 = rootView.findViewById(id);
      if (item62Line2 == null) {
        break missingId;
      }

      id = R.id.item_62_recycler;
      RecyclerView item62Recycler = rootView.findViewById(id);
      if (item62Recycler == null) {
        break missingId;
      }

      id = R.id.item_62_rl;
      RelativeLayout item62Rl = rootView.findViewById(id);
      if (item62Rl == null) {
        break missingId;
      }

      id = R.id.item_62_time1;
      TextView item62Time1 = rootView.findViewById(id);
      if (item62Time1 == null) {
        break missingId;
      }

      id = R.id.item_62_time2;
      TextView item62Time2 = rootView.findViewById(id);
      if (item62Time2 == null) {
        break missingId;
      }

      id = R.id.item_62_time3;
      TextView item62Time3 = rootView.findViewById(id);
      if (item62Time3 == null) {
        break missingId;
      }

      id = R.id.item_62_title;
      TextView item62Title = rootView.findViewById(id);
      if (item62Title == null) {
        break missingId;
      }

      id = R.id.item_62_week;
      TextView item62Week = rootView.findViewById(id);
      if (item62Week == null) {
        break missingId;
      }

      id = R.id.linear_62_width;
      LinearLayout linear62Width = rootView.findViewById(id);
      if (linear62Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views. rootView is cast
      // again for the root field, so the root field and group end up as one object.
      return new WatermarkTemplate62Binding((LinearLayout) rootView, group, item62Date, item62Img,
          item62Line1, item62Line2, item62Recycler, item62Rl, item62Time1, item62Time2, item62Time3,
          item62Title, item62Week, linear62Width, waterImageVip);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
