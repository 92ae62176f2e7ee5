/*
 * Binds the activity_mine layout, whose root is a RelativeLayout, to typed, non-null view fields.
 * Either inflate overload inflates the layout unattached and passes the root to bind. bind
 * searches for each required view by ID in a fixed order, except mineGroup, which is taken
 * directly as the root itself. The first missing searched view ends binding with an exception
 * naming its ID, so a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * rootView and mineGroup hold the same RelativeLayout object, because bind passes the root for
   * both. getRoot() and mineGroup are therefore interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a TextView, so callers can use TextView methods on it.
   */
  @NonNull
  public final TextView ivKfBadge;

  @NonNull
  public final ImageView mineBack;

  @NonNull
  public final ImageView mineCdk;

  @NonNull
  public final RelativeLayout mineGroup;

  @NonNull
  public final RoundedImageView mineIcon;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final RelativeLayout mineKf;

  @NonNull
  public final LinearLayout mineLiLogin;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RecyclerView mineRecycler;

  @NonNull
  public final RelativeLayout mineRl;

  @NonNull
  public final RelativeLayout mineRlLogin;

  @NonNull
  public final ImageView mineShare;

  @NonNull
  public final TextView mineTime;

  private ActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivKfBadge,
      @NonNull ImageView mineBack, @NonNull ImageView mineCdk, @NonNull RelativeLayout mineGroup,
      @NonNull RoundedImageView mineIcon, @NonNull TextView mineId, @NonNull RelativeLayout mineKf,
      @NonNull LinearLayout mineLiLogin, @NonNull TextView mineName,
      @NonNull RecyclerView mineRecycler, @NonNull RelativeLayout mineRl,
      @NonNull RelativeLayout mineRlLogin, @NonNull ImageView mineShare,
      @NonNull TextView mineTime) {
    this.rootView = rootView;
    this.ivKfBadge = ivKfBadge;
    this.mineBack = mineBack;
    this.mineCdk = mineCdk;
    this.mineGroup = mineGroup;
    this.mineIcon = mineIcon;
    this.mineId = mineId;
    this.mineKf = mineKf;
    this.mineLiLogin = mineLiLogin;
    this.mineName = mineName;
    this.mineRecycler = mineRecycler;
    this.mineRl = mineRl;
    this.mineRlLogin = mineRlLogin;
    this.mineShare = mineShare;
    this.mineTime = mineTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so root is the layout's own top view.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked for. A null result breaks out with id
    // still naming that view, which the code after this block turns into the error message.
    missingId: {
      id = R.id.iv_kf_badge;
      TextView ivKfBadge = rootView.findViewById(id);
      if (ivKfBadge == null) {
        break missingId;
      }

      id = R.id.mine_back;
      ImageView mineBack = rootView.findViewById(id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.mine_cdk;
      ImageView mineCdk = rootView.findViewById(id);
      if (mineCdk == null) {
        break missingId;
      }

      // mineGroup is the root view itself rather than a searched descendant, so it has no null
      // check and cannot reach the missing-ID path. The cast throws a ClassCastException if the
      // root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout mineGroup = (RelativeLayout) rootView;

      id = R.id.mine_icon;
      RoundedImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_id;
      TextView mineId = rootView.findViewById(id);
      if (mineId == null) {
        break missingId;
      }

      id = R.id.mine_kf;
      RelativeLayout mineKf = rootView.findViewById(id);
      if (mineKf == null) {
        break missingId;
      }

      id = R.id.mine_li_login;
      LinearLayout mineLiLogin = rootView.findViewById(id);
      if (mineLiLogin == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_recycler;
      RecyclerView mineRecycler = rootView.findViewById(id);
      if (mineRecycler == null) {
        break missingId;
      }

      id = R.id.mine_rl;
      RelativeLayout mineRl = rootView.findViewById(id);
      if (mineRl == null) {
        break missingId;
      }

      id = R.id.mine_rl_login;
      RelativeLayout mineRlLogin = rootView.findViewById(id);
      if (mineRlLogin == null) {
        break missingId;
      }

      id = R.id.mine_share;
      ImageView mineShare = rootView.findViewById(id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_time;
      TextView mineTime = rootView.findViewById(id);
      if (mineTime == null) {
        break missingId;
      }

      // This line is reached only after the last lookup, mine_time, succeeds. The root is passed
      // twice, as rootView and as mineGroup.
      return new ActivityMineBinding((RelativeLayout) rootView, ivKfBadge, mineBack, mineCdk,
          mineGroup, mineIcon, mineId, mineKf, mineLiLogin, mineName, mineRecycler, mineRl,
          mineRlLogin, mineShare, mineTime);
    }
    // Because the mineGroup step sets no ID, this message can only name a searched view, never
    // mine_group. For example, a missing mine_icon leaves id at R.id.mine_icon, giving a message
    // ending in package:id/mine_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
