/*
 * Binds the activity_right_water_mark layout, whose LinearLayout root holds two RecyclerViews and
 * six nested sub-layouts. For each sub-layout, bind finds its view by ID and passes it to that
 * sub-layout's own binding class, so those fields hold nested binding objects rather than raw
 * views. Lookups run in a fixed order, and the first absent ID ends binding with a
 * NullPointerException naming it. The private constructor stores the results unchanged.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityRightWaterMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * includeDx to includeWz are nested bindings built from the include_dx to include_wz views.
   * Their child views are reached through those objects, not directly from this class.
   */
  @NonNull
  public final IncludeRightSizeBinding includeDx;

  @NonNull
  public final IncludeRightFwBinding includeFw;

  @NonNull
  public final IncludeRightSmBinding includeSm;

  @NonNull
  public final TopTitleBinding includeTitle;

  @NonNull
  public final IncludeRightWaterBinding includeWater;

  @NonNull
  public final IncludeRightWzBinding includeWz;

  @NonNull
  public final RecyclerView rightTitleRv;

  @NonNull
  public final RecyclerView rightTitleWater;

  private ActivityRightWaterMarkBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRightSizeBinding includeDx, @NonNull IncludeRightFwBinding includeFw,
      @NonNull IncludeRightSmBinding includeSm, @NonNull TopTitleBinding includeTitle,
      @NonNull IncludeRightWaterBinding includeWater, @NonNull IncludeRightWzBinding includeWz,
      @NonNull RecyclerView rightTitleRv, @NonNull RecyclerView rightTitleWater) {
    this.rootView = rootView;
    this.includeDx = includeDx;
    this.includeFw = includeFw;
    this.includeSm = includeSm;
    this.includeTitle = includeTitle;
    this.includeWater = includeWater;
    this.includeWz = includeWz;
    this.rightTitleRv = rightTitleRv;
    this.rightTitleWater = rightTitleWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_right_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightWaterMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_dx;
      // The sub-layout's view is fetched as a plain View because the nested bind method takes a
      // View.
      View includeDx = rootView.findViewById(id);
      if (includeDx == null) {
        break missingId;
      }
      // The nested bind runs before the next ID is looked up. Any exception it throws leaves this
      // method at once, before include_fw and the later IDs are checked.
      IncludeRightSizeBinding binding_includeDx = IncludeRightSizeBinding.bind(includeDx);

      id = R.id.include_fw;
      View includeFw = rootView.findViewById(id);
      if (includeFw == null) {
        break missingId;
      }
      IncludeRightFwBinding binding_includeFw = IncludeRightFwBinding.bind(includeFw);

      id = R.id.include_sm;
      View includeSm = rootView.findViewById(id);
      if (includeSm == null) {
        break missingId;
      }
      IncludeRightSmBinding binding_includeSm = IncludeRightSmBinding.bind(includeSm);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTitle = TopTitleBinding.bind(includeTitle);

      id = R.id.include_water;
      View includeWater = rootView.findViewById(id);
      if (includeWater == null) {
        break missingId;
      }
      IncludeRightWaterBinding binding_includeWater = IncludeRightWaterBinding.bind(includeWater);

      id = R.id.include_wz;
      View includeWz = rootView.findViewById(id);
      if (includeWz == null) {
        break missingId;
      }
      IncludeRightWzBinding binding_includeWz = IncludeRightWzBinding.bind(includeWz);

      // The two RecyclerViews are looked up after all six sub-layouts, so an absent sub-layout is
      // reported even if these are absent too.
      id = R.id.right_title_rv;
      RecyclerView rightTitleRv = rootView.findViewById(id);
      if (rightTitleRv == null) {
        break missingId;
      }

      id = R.id.right_title_water;
      RecyclerView rightTitleWater = rootView.findViewById(id);
      if (rightTitleWater == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view and every nested bind
      // returned. The root must be a LinearLayout or the cast fails.
      return new ActivityRightWaterMarkBinding((LinearLayout) rootView, binding_includeDx,
          binding_includeFw, binding_includeSm, binding_includeTitle, binding_includeWater,
          binding_includeWz, rightTitleRv, rightTitleWater);
    }
    // For example, if include_dx and include_fw exist but include_sm does not, id is
    // R.id.include_sm here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
