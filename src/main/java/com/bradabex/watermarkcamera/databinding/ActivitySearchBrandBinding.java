/*
 * Gives typed access to the fourteen views of the activity_search_brand layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which looks each view up by id in a
 * fixed order: the search button and field, the back and top images, the search, empty, feedback,
 * net and other containers, the feedback text, the two brand lists and the two text views. The
 * first id that finds nothing stops the chain, and its resource name goes into a
 * NullPointerException, so no binding is built with a null field. No field is the root itself and
 * none is a nested binding.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivitySearchBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout mLinearFeedback;

  @NonNull
  public final LinearLayout mLinearNet;

  @NonNull
  public final LinearLayout mLinearOther;

  @NonNull
  public final TextView mTvFeedback2;

  /**
   * List view for the net brand results; bind only checks that it exists and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView ryNetBrand;

  @NonNull
  public final RecyclerView ryOtherBrand;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivitySearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout mLinearFeedback,
      @NonNull LinearLayout mLinearNet, @NonNull LinearLayout mLinearOther,
      @NonNull TextView mTvFeedback2, @NonNull RecyclerView ryNetBrand,
      @NonNull RecyclerView ryOtherBrand, @NonNull TextView tv1, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.layoutSearch = layoutSearch;
    this.llEmpty = llEmpty;
    this.mLinearFeedback = mLinearFeedback;
    this.mLinearNet = mLinearNet;
    this.mLinearOther = mLinearOther;
    this.mTvFeedback2 = mTvFeedback2;
    this.ryNetBrand = ryNetBrand;
    this.ryOtherBrand = ryOtherBrand;
    this.tv1 = tv1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps one code path into bind, because
    // inflate with true would return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.activity_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBrandBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order matters only for the error: the first absent view in this sequence is the one named,
      // even if later ones are absent too.
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mLinear_feedback;
      LinearLayout mLinearFeedback = rootView.findViewById(id);
      if (mLinearFeedback == null) {
        break missingId;
      }

      id = R.id.mLinear_net;
      LinearLayout mLinearNet = rootView.findViewById(id);
      if (mLinearNet == null) {
        break missingId;
      }

      id = R.id.mLinear_other;
      LinearLayout mLinearOther = rootView.findViewById(id);
      if (mLinearOther == null) {
        break missingId;
      }

      id = R.id.mTv_feedback2;
      TextView mTvFeedback2 = rootView.findViewById(id);
      if (mTvFeedback2 == null) {
        break missingId;
      }

      id = R.id.ry_net_brand;
      RecyclerView ryNetBrand = rootView.findViewById(id);
      if (ryNetBrand == null) {
        break missingId;
      }

      id = R.id.ry_other_brand;
      RecyclerView ryOtherBrand = rootView.findViewById(id);
      if (ryOtherBrand == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Only the cast remains unchecked here; a root that is not a ConstraintLayout throws
      // ClassCastException after all fourteen lookups succeed.
      return new ActivitySearchBrandBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          ivBack, ivTopBg, layoutSearch, llEmpty, mLinearFeedback, mLinearNet, mLinearOther,
          mTvFeedback2, ryNetBrand, ryOtherBrand, tv1, tvMessage);
    }
    // getResourceName turns the int id into a readable package:id/name string; if the id has no
    // resource entry it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
