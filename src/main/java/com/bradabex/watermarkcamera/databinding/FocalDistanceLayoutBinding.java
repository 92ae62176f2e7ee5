/*
 * Gives typed access to the focal_distance_layout tree, whose root is a RelativeLayout rather than
 * the LinearLayout used elsewhere. Its nine children are the ImageViews oneTv, twoTv and threeTv,
 * the LinearLayouts ruler_layout and value_layout_2, the RelativeLayout value_layout, the
 * TextViews tv and valueTv, and a plain View, selectView. inflate builds the tree and calls bind.
 * bind resolves every child by id and constructs the holder only when all nine are present;
 * otherwise it throws, naming the first absent id.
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

public final class FocalDistanceLayoutBinding implements ViewBinding {
  /**
   * Because the root is typed as RelativeLayout, getRoot overrides ViewBinding's View return type
   * with RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView oneTv;

  @NonNull
  public final LinearLayout rulerLayout;

  @NonNull
  public final View selectView;

  @NonNull
  public final ImageView threeTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView twoTv;

  @NonNull
  public final RelativeLayout valueLayout;

  @NonNull
  public final LinearLayout valueLayout2;

  @NonNull
  public final TextView valueTv;

  private FocalDistanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView oneTv, @NonNull LinearLayout rulerLayout, @NonNull View selectView,
      @NonNull ImageView threeTv, @NonNull TextView tv, @NonNull ImageView twoTv,
      @NonNull RelativeLayout valueLayout, @NonNull LinearLayout valueLayout2,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.oneTv = oneTv;
    this.rulerLayout = rulerLayout;
    this.selectView = selectView;
    this.threeTv = threeTv;
    this.tv = tv;
    this.twoTv = twoTv;
    this.valueLayout = valueLayout;
    this.valueLayout2 = valueLayout2;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocalDistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the view afterwards, so a parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.focal_distance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocalDistanceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The lookups run oneTv, ruler_layout, selectView, threeTv, tv, twoTv, value_layout,
    // value_layout_2, then valueTv. For example, if threeTv and valueTv are both absent, only
    // threeTv is reported, because the break happens there.
    missingId: {
      id = R.id.oneTv;
      ImageView oneTv = (ImageView) rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.ruler_layout;
      LinearLayout rulerLayout = (LinearLayout) rootView.findViewById(id);
      if (rulerLayout == null) {
        break missingId;
      }

      id = R.id.selectView;
      // selectView is taken as a plain View, so its declared type in the layout does not matter as
      // long as the id exists.
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.threeTv;
      ImageView threeTv = (ImageView) rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.twoTv;
      ImageView twoTv = (ImageView) rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.value_layout;
      // value_layout and value_layout_2 are separate ids with different types. A RelativeLayout is
      // expected here and a LinearLayout below, so swapping them in the layout would throw
      // ClassCastException.
      RelativeLayout valueLayout = (RelativeLayout) rootView.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.value_layout_2;
      LinearLayout valueLayout2 = (LinearLayout) rootView.findViewById(id);
      if (valueLayout2 == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = (TextView) rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. A different root type fails here after
      // all nine children were found.
      return new FocalDistanceLayoutBinding((RelativeLayout) rootView, oneTv, rulerLayout,
          selectView, threeTv, tv, twoTv, valueLayout, valueLayout2, valueTv);
    }
    // id is whichever lookup came back null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
