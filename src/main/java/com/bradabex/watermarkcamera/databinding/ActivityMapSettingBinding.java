/*
 * Binds the activity_map_setting layout to typed fields, two of which are nested bindings for
 * included sub-layouts. Either inflate overload inflates the layout unattached and passes the root
 * to bind. bind looks up each required view by ID in a fixed order. For each include, it finds the
 * include's root as a plain View and wraps it with LayoutIncludeJrMapBinding.bind or
 * TopTitleBinding.bind. The first missing view ends binding with an exception naming its ID, so a
 * returned instance has every field filled.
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
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class ActivityMapSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding object rather than a View. The views inside include_setting are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutIncludeJrMapBinding includeSetting;

  @NonNull
  public final TopTitleBinding includeTitle;

  @NonNull
  public final LinearLayout linearWz;

  @NonNull
  public final ImageView map1SettingAdd;

  @NonNull
  public final ImageView map1SettingMinus;

  @NonNull
  public final TextView mapLola;

  @NonNull
  public final ImageView mapReset;

  @NonNull
  public final TextSeekBar mapSeekbarScale;

  @NonNull
  public final TextSeekBar mapSeekbarSize;

  @NonNull
  public final ImageView mapSettingAdd;

  @NonNull
  public final ImageView mapSettingImg;

  @NonNull
  public final ImageView mapSettingMinus;

  @NonNull
  public final LinearLayout tabLayout;

  private ActivityMapSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutIncludeJrMapBinding includeSetting, @NonNull TopTitleBinding includeTitle,
      @NonNull LinearLayout linearWz, @NonNull ImageView map1SettingAdd,
      @NonNull ImageView map1SettingMinus, @NonNull TextView mapLola, @NonNull ImageView mapReset,
      @NonNull TextSeekBar mapSeekbarScale, @NonNull TextSeekBar mapSeekbarSize,
      @NonNull ImageView mapSettingAdd, @NonNull ImageView mapSettingImg,
      @NonNull ImageView mapSettingMinus, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.includeSetting = includeSetting;
    this.includeTitle = includeTitle;
    this.linearWz = linearWz;
    this.map1SettingAdd = map1SettingAdd;
    this.map1SettingMinus = map1SettingMinus;
    this.mapLola = mapLola;
    this.mapReset = mapReset;
    this.mapSeekbarScale = mapSeekbarScale;
    this.mapSeekbarSize = mapSeekbarSize;
    this.mapSettingAdd = mapSettingAdd;
    this.mapSettingImg = mapSettingImg;
    this.mapSettingMinus = mapSettingMinus;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved, and attaching the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root, not the parent. The
    // parent, if given, only supplies layout params until the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup. Breaking out of this labeled block on a
    // null result leaves the failing ID in place for the error message after it.
    missingId: {
      id = R.id.include_setting;
      // The include is fetched as a plain View because its concrete type belongs to the included
      // layout. The included root must carry the include_setting ID for this search to find it.
      View includeSetting = rootView.findViewById(id);
      if (includeSetting == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups. Any exception it throws
      // propagates from here, and the rest of this method is skipped.
      LayoutIncludeJrMapBinding binding_includeSetting = LayoutIncludeJrMapBinding.bind(includeSetting);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTitle = TopTitleBinding.bind(includeTitle);

      id = R.id.linear_wz;
      LinearLayout linearWz = rootView.findViewById(id);
      if (linearWz == null) {
        break missingId;
      }

      id = R.id.map1_setting_add;
      ImageView map1SettingAdd = rootView.findViewById(id);
      if (map1SettingAdd == null) {
        break missingId;
      }

      id = R.id.map1_setting_minus;
      ImageView map1SettingMinus = rootView.findViewById(id);
      if (map1SettingMinus == null) {
        break missingId;
      }

      id = R.id.map_lola;
      TextView mapLola = rootView.findViewById(id);
      if (mapLola == null) {
        break missingId;
      }

      id = R.id.map_reset;
      ImageView mapReset = rootView.findViewById(id);
      if (mapReset == null) {
        break missingId;
      }

      id = R.id.map_seekbar_scale;
      TextSeekBar mapSeekbarScale = rootView.findViewById(id);
      if (mapSeekbarScale == null) {
        break missingId;
      }

      id = R.id.map_seekbar_size;
      TextSeekBar mapSeekbarSize = rootView.findViewById(id);
      if (mapSeekbarSize == null) {
        break missingId;
      }

      id = R.id.map_setting_add;
      ImageView mapSettingAdd = rootView.findViewById(id);
      if (mapSettingAdd == null) {
        break missingId;
      }

      id = R.id.map_setting_img;
      ImageView mapSettingImg = rootView.findViewById(id);
      if (mapSettingImg == null) {
        break missingId;
      }

      id = R.id.map_setting_minus;
      ImageView mapSettingMinus = rootView.findViewById(id);
      if (mapSettingMinus == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup and both nested binds have
      // succeeded.
      return new ActivityMapSettingBinding((LinearLayout) rootView, binding_includeSetting,
          binding_includeTitle, linearWz, map1SettingAdd, map1SettingMinus, mapLola, mapReset,
          mapSeekbarScale, mapSeekbarSize, mapSettingAdd, mapSettingImg, mapSettingMinus, tabLayout);
    }
    // For example, if include_setting was found but include_title is absent, id is
    // R.id.include_title at this point. The message then names that ID in the form
    // package:id/include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
