/*
 * Binds the brand screen layout, rooted in a ConstraintLayout, exposing a custom search field,
 * back and top images, a search container, two RecyclerViews, several labels and a WebView. bind
 * checks all twelve children in declaration order and builds the object only when every one is
 * present, so callers can use any field without null checks.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.EnableEditText;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnableEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RecyclerView ryOtherBrand;

  @NonNull
  public final RecyclerView ryYourBrand;

  /**
   * Typed as ImageView; bind assigns whatever view carries R.id.tv_kf to this type, so it must be
   * handled as an image, not as text.
   */
  @NonNull
  public final ImageView tvKf;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOtherBrand;

  @NonNull
  public final TextView tvYourBrand;

  @NonNull
  public final WebView web;

  private ActivityBrandBinding(@NonNull ConstraintLayout rootView, @NonNull EnableEditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout rlBrand, @NonNull RecyclerView ryOtherBrand,
      @NonNull RecyclerView ryYourBrand, @NonNull ImageView tvKf, @NonNull TextView tvMessage,
      @NonNull TextView tvOtherBrand, @NonNull TextView tvYourBrand, @NonNull WebView web) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.layoutSearch = layoutSearch;
    this.rlBrand = rlBrand;
    this.ryOtherBrand = ryOtherBrand;
    this.ryYourBrand = ryYourBrand;
    this.tvKf = tvKf;
    this.tvMessage = tvMessage;
    this.tvOtherBrand = tvOtherBrand;
    this.tvYourBrand = tvYourBrand;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the inflated root; inflating with
    // attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the value left after a break is the failing one;
    // e.g. if rl_brand is absent, the four earlier lookups succeed, the fifth breaks, and the
    // message names rl_brand.
    missingId: {
      id = R.id.et_search;
      EnableEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rl_brand;
      RelativeLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.ry_other_brand;
      RecyclerView ryOtherBrand = rootView.findViewById(id);
      if (ryOtherBrand == null) {
        break missingId;
      }

      id = R.id.ry_your_brand;
      RecyclerView ryYourBrand = rootView.findViewById(id);
      if (ryYourBrand == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      ImageView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_other_brand;
      TextView tvOtherBrand = rootView.findViewById(id);
      if (tvOtherBrand == null) {
        break missingId;
      }

      id = R.id.tv_your_brand;
      TextView tvYourBrand = rootView.findViewById(id);
      if (tvYourBrand == null) {
        break missingId;
      }

      id = R.id.web;
      // The WebView is looked up last; its absence still throws, even when all eleven earlier
      // views were found.
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; otherwise ClassCastException is
      // thrown after all lookups succeeded.
      return new ActivityBrandBinding((ConstraintLayout) rootView, etSearch, ivBack, ivTopBg,
          layoutSearch, rlBrand, ryOtherBrand, ryYourBrand, tvKf, tvMessage, tvOtherBrand,
          tvYourBrand, web);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry;
    // otherwise it yields a name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
