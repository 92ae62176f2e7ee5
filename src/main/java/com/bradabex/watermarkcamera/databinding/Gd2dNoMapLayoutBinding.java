/*
 * Binds a second map picker layout. It has the same fields as Gd2dMapLayoutBinding except the
 * TextureMapView, so only the com.amap.api.maps2d.MapView map is required. inflate builds the
 * layout and passes its root to bind. bind checks fourteen ids in order and builds the instance
 * only when all resolve. Otherwise it throws a NullPointerException naming the first missing id.
 * The root must be a LinearLayout.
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

import com.amap.api.maps2d.MapView;
import com.bradabex.watermarkcamera.R;
import com.google.android.material.tabs.TabLayout;
import com.utils.toolbox.weight.BoldTextView;

public final class Gd2dNoMapLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final BoldTextView includeTitleText;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llLock;

  /**
   * This is still a required view: bind fails if mMapView is absent, even though this binding has
   * no second map view.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLock;

  private Gd2dNoMapLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull RecyclerView collectRc, @NonNull TextView confirm,
      @NonNull AppCompatImageView includeTitleBack, @NonNull RelativeLayout includeTitleGroup,
      @NonNull BoldTextView includeTitleText, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLock, @NonNull LinearLayout llLock, @NonNull MapView mMapView,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.collectRc = collectRc;
    this.confirm = confirm;
    this.includeTitleBack = includeTitleBack;
    this.includeTitleGroup = includeTitleGroup;
    this.includeTitleText = includeTitleText;
    this.ivCollect = ivCollect;
    this.ivLock = ivLock;
    this.llLock = llLock;
    this.mMapView = mMapView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gd2dNoMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gd2dNoMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent, so bind
    // always gets the LinearLayout. A true attachToParent calls addView on parent, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.gd_2d_no_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gd2dNoMapLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The id is set before each lookup so that, after any break, it names the view that was
      // missing. Because the order is fixed, the first absent id in this sequence is the one
      // reported.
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

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      // The mMapView lookup comes after ll_lock and before recyclerView. If ll_lock is missing,
      // the map view is never looked up at all.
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

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new Gd2dNoMapLayoutBinding((LinearLayout) rootView, addressLL, collectRc, confirm,
          includeTitleBack, includeTitleGroup, includeTitleText, ivCollect, ivLock, llLock, mMapView,
          recyclerView, tabLayout, tvAddress, tvLock);
    }
    // The id left by the break is resolved to its full resource name, so the exception text reads
    // as the message plus package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
