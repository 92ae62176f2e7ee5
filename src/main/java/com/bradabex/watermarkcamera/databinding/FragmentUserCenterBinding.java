/*
 * Holds typed references to the views of the user center layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required view by id under that root and fills the instance
 * through the private constructor. bind can also be called on a root that was already inflated
 * elsewhere. The root must be a LinearLayout and each id must resolve to a view of the declared
 * field type, or bind throws instead of returning a partly filled object.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUser;

  /**
   * This is the same object as the root: bind takes it from the root by a cast rather than an id
   * lookup, so group and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBindNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final View viewFill;

  private FragmentUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelUser,
      @NonNull LinearLayout group, @NonNull RoundedImageView ivUserHead,
      @NonNull RelativeLayout layoutTime, @NonNull LinearLayout llBack, @NonNull TextView logOut,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBindNumber, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTime, @NonNull View viewFill) {
    this.rootView = rootView;
    this.cancelUser = cancelUser;
    this.group = group;
    this.ivUserHead = ivUserHead;
    this.layoutTime = layoutTime;
    this.llBack = llBack;
    this.logOut = logOut;
    this.rlTop = rlTop;
    this.tvBindNumber = tvBindNumber;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root itself rather than
    // parent, which is what bind needs. Parent is still passed so the root gets layout params from
    // it. When attachToParent is true, parent must be non-null because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. If both tv_user_id and
      // view_fill are absent, only tv_user_id is named in the exception.
      id = R.id.cancel_user;
      TextView cancelUser = rootView.findViewById(id);
      if (cancelUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, before any
      // later id is checked.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.iv_userHead;
      RoundedImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_number;
      TextView tvBindNumber = rootView.findViewById(id);
      if (tvBindNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the new instance is
      // null.
      return new FragmentUserCenterBinding((LinearLayout) rootView, cancelUser, group, ivUserHead,
          layoutTime, llBack, logOut, rlTop, tvBindNumber, tvUserId, tvUserName, tvUserTime,
          viewFill);
    }
    // The id kept from the failed lookup becomes its full resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
