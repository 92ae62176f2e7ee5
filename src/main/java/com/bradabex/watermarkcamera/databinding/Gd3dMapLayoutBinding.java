/*
 * Holds typed references to the eleven required child views of the gd_3d_map_layout layout, whose
 * root is a LinearLayout. Callers either use one of the inflate overloads, both of which end in
 * bind, or call bind on a view tree they already have. bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws an exception
 * that names the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding refers to the same views for its whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bradabex.watermarkcamera.R;
import com.google.android.material.tabs.TabLayout;
import com.utils.toolbox.weight.BoldTextView;

public final class Gd3dMapLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final RecyclerView collectRc;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatImageView includeTitleBack;

  /**
   * The three include_title ids are also required by GdSearchLayoutBinding, so both layouts must
   * carry them.
   */
  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final BoldTextView includeTitleText;

  @NonNull
  public final ImageView ivCollect;

  /**
   * The map view found under the mMapView id; this class only stores the reference and makes no
   * lifecycle calls on it.
   */
  @NonNull
  public final MapView mMapView;

  /**
   * Distinct from collectRc: the two lists are looked up under different ids, recyclerView and
   * collectRc.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument is non-null.
   */
  private Gd3dMapLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull RecyclerView collectRc, @NonNull TextView confirm,
      @NonNull AppCompatImageView includeTitleBack, @NonNull RelativeLayout includeTitleGroup,
      @NonNull BoldTextView includeTitleText, @NonNull ImageView ivCollect,
      @NonNull MapView mMapView, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.collectRc = collectRc;
    this.confirm = confirm;
    this.includeTitleBack = includeTitleBack;
    this.includeTitleGroup = includeTitleGroup;
    this.includeTitleText = includeTitleText;
    this.ivCollect = ivCollect;
    this.mMapView = mMapView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gd3dMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gd3dMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so this call returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and any attach is done by the addView below.
    View root = inflater.inflate(R.layout.gd_3d_map_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the view has already been added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static Gd3dMapLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name
    // exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.collectRc;
      RecyclerView collectRc = rootView.findViewById(id);
      if (collectRc == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.include_title_back;
      AppCompatImageView includeTitleBack = rootView.findViewById(id);
      if (includeTitleBack == null) {
        break missingId;
      }

      id = R.id.include_title_group;
      RelativeLayout includeTitleGroup = rootView.findViewById(id);
      if (includeTitleGroup == null) {
        break missingId;
      }

      id = R.id.include_title_text;
      BoldTextView includeTitleText = rootView.findViewById(id);
      if (includeTitleText == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new Gd3dMapLayoutBinding((LinearLayout) rootView, addressLL, collectRc, confirm,
          includeTitleBack, includeTitleGroup, includeTitleText, ivCollect, mMapView, recyclerView,
          tabLayout, tvAddress);
    }
    // Converts the numeric id into its package:type/entry resource name. For example, if
    // tv_address was the first view not found, that is the name that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
