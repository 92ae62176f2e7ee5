/*
 * Gives typed access to the popup_water_edit layout, whose root is a ConstraintLayout. The layout
 * holds two RelativeLayouts, a nested ConstraintLayout, a ScrollView, a TabLayout, a ViewPager, a
 * close image, two plain Views and a LinearLayout. Inflating routes through bind, which checks
 * each child in order and throws an exception naming the first absent id. The private constructor
 * runs only after every child is found.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradabex.watermarkcamera.R;
import com.google.android.material.tabs.TabLayout;

public final class PopupWaterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dashLine2;

  /**
   * This is the root itself, reached by casting rather than by id, so group and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RelativeLayout linearWater;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tvClose;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field and waterView2 are typed as plain View, so any view class with the id passes bind.
   * Callers need a cast to use subtype methods.
   */
  @NonNull
  public final View waterView1;

  @NonNull
  public final View waterView2;

  @NonNull
  public final LinearLayout weatherLL;

  private PopupWaterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dashLine2, @NonNull ConstraintLayout group,
      @NonNull ConstraintLayout layout1, @NonNull RelativeLayout linearWater,
      @NonNull ScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView tvClose, @NonNull ViewPager viewPager,
      @NonNull View waterView1, @NonNull View waterView2, @NonNull LinearLayout weatherLL) {
    this.rootView = rootView;
    this.dashLine2 = dashLine2;
    this.group = group;
    this.layout1 = layout1;
    this.linearWater = linearWater;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.viewPager = viewPager;
    this.waterView1 = waterView1;
    this.waterView2 = waterView2;
    this.weatherLL = weatherLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWaterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWaterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the attachToParent flag. A true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_water_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWaterEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup leaves id set to the failing id and jumps past the return. The code after the
    // block therefore runs only on a failure.
    missingId: {
      id = R.id.dash_line2;
      RelativeLayout dashLine2 = rootView.findViewById(id);
      if (dashLine2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after dash_line2 has
      // already been found.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linear_water;
      RelativeLayout linearWater = rootView.findViewById(id);
      if (linearWater == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.water_view1;
      View waterView1 = rootView.findViewById(id);
      if (waterView1 == null) {
        break missingId;
      }

      id = R.id.water_view2;
      View waterView2 = rootView.findViewById(id);
      if (waterView2 == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      LinearLayout weatherLL = rootView.findViewById(id);
      if (weatherLL == null) {
        break missingId;
      }

      // The same cast reappears here for the root argument. Once the earlier cast succeeded, this
      // one cannot fail.
      return new PopupWaterEditBinding((ConstraintLayout) rootView, dashLine2, group, layout1,
          linearWater, scrollView, tabLayout, tvClose, viewPager, waterView1, waterView2, weatherLL);
    }
    // Names the first missing child in lookup order. If both tab_layout and viewPager are absent,
    // the message ends ":id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
