/*
 * Binds the views of the watermark_template_65 layout to typed fields. inflate inflates the
 * layout, attaches the result to the parent only when asked, and passes the layout's own root to
 * bind. bind finds nine child ids in a fixed order and, at the first one that is absent, throws a
 * NullPointerException whose message carries that id's resource name. Only when every view is
 * present does it build an instance, and group and getRoot then both refer to the root
 * LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * The private constructor is reached only from bind after every lookup has succeeded, so all
 * fields of an instance are non-null and never change.
 */
public final class WatermarkTemplate65Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ConstraintLayout item65Con;

  @NonNull
  public final TextView item65Date;

  @NonNull
  public final View item65Line;

  /**
   * Only looked up and stored; nothing in this class gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView item65Recycler;

  @NonNull
  public final TextView item65Time;

  @NonNull
  public final TextView item65Title;

  @NonNull
  public final TextView item65Week;

  @NonNull
  public final LinearLayout linear65Width;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate65Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ConstraintLayout item65Con, @NonNull TextView item65Date, @NonNull View item65Line,
      @NonNull RecyclerView item65Recycler, @NonNull TextView item65Time,
      @NonNull TextView item65Title, @NonNull TextView item65Week,
      @NonNull LinearLayout linear65Width, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item65Con = item65Con;
    this.item65Date = item65Date;
    this.item65Line = item65Line;
    this.item65Recycler = item65Recycler;
    this.item65Time = item65Time;
    this.item65Title = item65Title;
    this.item65Week = item65Week;
    this.linear65Width = linear65Width;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate65Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent. The
    // parent argument still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.watermark_template_65, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate65Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before the lookups makes a root of the wrong type fail with a ClassCastException
      // first, ahead of any missing-view check.
      LinearLayout group = (LinearLayout) rootView;

      // The lookup order decides which id is reported. For example, with item_65_con and
      // item_65_week both absent, the message names item_65_con.
      id = R.id.item_65_con;
      ConstraintLayout item65Con = rootView.findViewById(id);
      if (item65Con == null) {
        break missingId;
      }

      id = R.id.item_65_date;
      TextView item65Date = rootView.findViewById(id);
      if (item65Date == null) {
        break missingId;
      }

      id = R.id.item_65_line;
      View item65Line = rootView.findViewById(id);
      if (item65Line == null) {
        break missingId;
      }

      id = R.id.item_65_recycler;
      RecyclerView item65Recycler = rootView.findViewById(id);
      if (item65Recycler == null) {
        break missingId;
      }

      id = R.id.item_65_time;
      TextView item65Time = rootView.findViewById(id);
      if (item65Time == null) {
        break missingId;
      }

      id = R.id.item_65_title;
      TextView item65Title = rootView.findViewById(id);
      if (item65Title == null) {
        break missingId;
      }

      id = R.id.item_65_week;
      TextView item65Week = rootView.findViewById(id);
      if (item65Week == null) {
        break missingId;
      }

      id = R.id.linear_65_width;
      LinearLayout linear65Width = rootView.findViewById(id);
      if (linear65Width == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned views. The root is cast again for the first
      // argument, so it and group are one object.
      return new WatermarkTemplate65Binding((LinearLayout) rootView, group, item65Con, item65Date,
          item65Line, item65Recycler, item65Time, item65Title, item65Week, linear65Width,
          waterImageVip);
    }
    // Only a break reaches this point, so id is the last value assigned, the id whose lookup
    // returned null. getResourceName gives the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
