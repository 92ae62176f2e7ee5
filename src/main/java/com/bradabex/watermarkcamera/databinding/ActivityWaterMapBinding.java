/*
 * Maps the activity_water_map layout onto typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up every required child by resource ID and
 * either returns an instance holding all of them or throws an exception that names the first ID it
 * could not find. Callers reach each view through the public final fields and reach the root
 * through getRoot. Because an instance exists only after every lookup has succeeded, no field is
 * null once construction returns, and no field is reassigned after that.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.KeyboardLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one reference per looked-up view plus the root. Instances come only from bind, because the
 * constructor is private, and both inflate overloads also end in bind.
 */
public final class ActivityWaterMapBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout gText;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView locationUpdate;

  /**
   * The three indicator views are held as plain View, so only View members can be used on them
   * without a cast.
   */
  @NonNull
  public final View mapIndicator1;

  @NonNull
  public final View mapIndicator2;

  @NonNull
  public final View mapIndicator3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLock;

  /**
   * Stores each argument as given and checks nothing itself; the non-null guarantee on every field
   * rests on bind having tested each lookup before calling here.
   */
  private ActivityWaterMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSearch,
      @NonNull TextView confirm, @NonNull TextView emptyTv, @NonNull AppCompatEditText etAddress,
      @NonNull FrameLayout fragment, @NonNull LinearLayout gText, @NonNull LinearLayout group,
      @NonNull ImageView ivBack, @NonNull KeyboardLayout keyboardLayout, @NonNull LinearLayout ll,
      @NonNull ImageView locationUpdate, @NonNull View mapIndicator1, @NonNull View mapIndicator2,
      @NonNull View mapIndicator3, @NonNull RecyclerView recycler, @NonNull RelativeLayout rlMap,
      @NonNull TabLayout tabLayout, @NonNull TextView text, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvClear, @NonNull TextView tvCollect, @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.confirm = confirm;
    this.emptyTv = emptyTv;
    this.etAddress = etAddress;
    this.fragment = fragment;
    this.gText = gText;
    this.group = group;
    this.ivBack = ivBack;
    this.keyboardLayout = keyboardLayout;
    this.ll = ll;
    this.locationUpdate = locationUpdate;
    this.mapIndicator1 = mapIndicator1;
    this.mapIndicator2 = mapIndicator2;
    this.mapIndicator3 = mapIndicator3;
    this.recycler = recycler;
    this.rlMap = rlMap;
    this.tabLayout = tabLayout;
    this.text = text;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvClear = tvClear;
    this.tvCollect = tvCollect;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root, and attaching is done separately below so that the same root reaches bind either
    // way.
    View root = inflater.inflate(R.layout.activity_water_map, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and uses parent directly, so that case needs a
      // non-null parent or it fails with a NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Binding the fresh tree means a layout that lacks any expected ID throws here rather than
    // later when a field is used; with attachToParent true, the root is already in the parent by
    // this point.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below with id still holding the failing ID. For example, if tv_1 is
    // absent, then tv_0 and every earlier view were found and the message names tv_1. Lookups run
    // in a fixed order, so only the first missing ID is reported even when several are absent.
    missingId: {
      id = R.id.btn_search;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // variable type. A view that has this ID but a different class fails with
      // ClassCastException, not through the missing-ID path.
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.g_text;
      LinearLayout gText = rootView.findViewById(id);
      if (gText == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      KeyboardLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.location_update;
      ImageView locationUpdate = rootView.findViewById(id);
      if (locationUpdate == null) {
        break missingId;
      }

      id = R.id.map_indicator1;
      View mapIndicator1 = rootView.findViewById(id);
      if (mapIndicator1 == null) {
        break missingId;
      }

      id = R.id.map_indicator2;
      View mapIndicator2 = rootView.findViewById(id);
      if (mapIndicator2 == null) {
        break missingId;
      }

      id = R.id.map_indicator3;
      View mapIndicator3 = rootView.findViewById(id);
      if (mapIndicator3 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = rootView.findViewById(id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWaterMapBinding((ConstraintLayout) rootView, btnSearch, confirm, emptyTv,
          etAddress, fragment, gText, group, ivBack, keyboardLayout, ll, locationUpdate,
          mapIndicator1, mapIndicator2, mapIndicator3, recycler, rlMap, tabLayout, text, tv0, tv1,
          tv2, tv3, tvClear, tvCollect, tvLock);
    }
    // Turns the numeric ID into its package:type/entry name, such as
    // com.bradabex.watermarkcamera:id/tv_lock, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource error, and its
    // message is the resolved name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
