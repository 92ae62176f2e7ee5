/*
 * Binds the views of the watermark_template_77 layout to typed public fields, so callers can reach
 * fifteen descendant views plus the root without repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required id in a fixed order. It
 * either returns a fully populated instance or throws on the first id it cannot find. Every field
 * is final and set only by the private constructor, which only bind calls after its null checks,
 * so a returned binding holds no null views.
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

public final class WatermarkTemplate77Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item77Address;

  @NonNull
  public final ImageView item77AddressImg;

  @NonNull
  public final TextView item77Date;

  @NonNull
  public final ImageView item77Img;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View item77Line;

  @NonNull
  public final ImageView item77MarkLogo;

  @NonNull
  public final TextView item77MarkTitle;

  @NonNull
  public final TextView item77People;

  @NonNull
  public final ImageView item77PeopleImg;

  @NonNull
  public final TextView item77Time;

  @NonNull
  public final LinearLayout linear77;

  @NonNull
  public final LinearLayout linear77Address;

  @NonNull
  public final LinearLayout linear77Mark;

  @NonNull
  public final LinearLayout linear77People;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * passed here.
   */
  private WatermarkTemplate77Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item77Address, @NonNull ImageView item77AddressImg,
      @NonNull TextView item77Date, @NonNull ImageView item77Img, @NonNull View item77Line,
      @NonNull ImageView item77MarkLogo, @NonNull TextView item77MarkTitle,
      @NonNull TextView item77People, @NonNull ImageView item77PeopleImg,
      @NonNull TextView item77Time, @NonNull LinearLayout linear77,
      @NonNull LinearLayout linear77Address, @NonNull LinearLayout linear77Mark,
      @NonNull LinearLayout linear77People, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item77Address = item77Address;
    this.item77AddressImg = item77AddressImg;
    this.item77Date = item77Date;
    this.item77Img = item77Img;
    this.item77Line = item77Line;
    this.item77MarkLogo = item77MarkLogo;
    this.item77MarkTitle = item77MarkTitle;
    this.item77People = item77People;
    this.item77PeopleImg = item77PeopleImg;
    this.item77Time = item77Time;
    this.linear77 = linear77;
    this.linear77Address = linear77Address;
    this.linear77Mark = linear77Mark;
    this.linear77People = linear77People;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate77Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate77Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because inflate would otherwise return the parent, not the layout's own root;
    // attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.watermark_template_77, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate77Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming exactly
    // the view that was not found, and no later lookups run.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-view error.
      LinearLayout group = (LinearLayout) rootView;

      // Lookups run in this fixed order. For example, if both item_77_date and item_77_time are
      // absent, only item_77_date is reported, because the block exits at its check.
      id = R.id.item_77_address;
      TextView item77Address = rootView.findViewById(id);
      if (item77Address == null) {
        break missingId;
      }

      id = R.id.item_77_address_img;
      ImageView item77AddressImg = rootView.findViewById(id);
      if (item77AddressImg == null) {
        break missingId;
      }

      id = R.id.item_77_date;
      TextView item77Date = rootView.findViewById(id);
      if (item77Date == null) {
        break missingId;
      }

      id = R.id.item_77_img;
      ImageView item77Img = rootView.findViewById(id);
      if (item77Img == null) {
        break missingId;
      }

      id = R.id.item_77_line;
      View item77Line = rootView.findViewById(id);
      if (item77Line == null) {
        break missingId;
      }

      id = R.id.item_77_mark_logo;
      ImageView item77MarkLogo = rootView.findViewById(id);
      if (item77MarkLogo == null) {
        break missingId;
      }

      id = R.id.item_77_mark_title;
      TextView item77MarkTitle = rootView.findViewById(id);
      if (item77MarkTitle == null) {
        break missingId;
      }

      id = R.id.item_77_people;
      TextView item77People = rootView.findViewById(id);
      if (item77People == null) {
        break missingId;
      }

      id = R.id.item_77_people_img;
      ImageView item77PeopleImg = rootView.findViewById(id);
      if (item77PeopleImg == null) {
        break missingId;
      }

      id = R.id.item_77_time;
      TextView item77Time = rootView.findViewById(id);
      if (item77Time == null) {
        break missingId;
      }

      id = R.id.linear_77;
      LinearLayout linear77 = rootView.findViewById(id);
      if (linear77 == null) {
        break missingId;
      }

      id = R.id.linear_77_address;
      LinearLayout linear77Address = rootView.findViewById(id);
      if (linear77Address == null) {
        break missingId;
      }

      id = R.id.linear_77_mark;
      LinearLayout linear77Mark = rootView.findViewById(id);
      if (linear77Mark == null) {
        break missingId;
      }

      id = R.id.linear_77_people;
      LinearLayout linear77People = rootView.findViewById(id);
      if (linear77People == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new WatermarkTemplate77Binding((LinearLayout) rootView, group, item77Address,
          item77AddressImg, item77Date, item77Img, item77Line, item77MarkLogo, item77MarkTitle,
          item77People, item77PeopleImg, item77Time, linear77, linear77Address, linear77Mark,
          linear77People, waterImageVip);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no throws
    // clause but should expect it when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
