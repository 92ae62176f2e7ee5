/*
 * Binds the nine required child views of the fragment_other_setting layout to final fields, among
 * them the push CheckBox and the RelativeLayout rows xieYi and yinSi. inflate creates the tree and
 * passes it to bind. bind is also public, so a tree inflated by other code can be bound directly.
 * bind looks the ids up in a fixed order and reports the first missing one by resource name. It
 * builds the object only when every lookup succeeds.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class FragmentOtherSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelUser;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final LinearLayout llBack;

  /**
   * push is a CheckBox; this class neither reads nor stores its checked state, so that state lives
   * only in the view.
   */
  @NonNull
  public final CheckBox push;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView settingHint;

  @NonNull
  public final View viewFill;

  /**
   * xieYi and yinSi are RelativeLayout containers, not text views, so any text inside them is
   * reached through their children.
   */
  @NonNull
  public final RelativeLayout xieYi;

  @NonNull
  public final RelativeLayout yinSi;

  private FragmentOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelUser, @NonNull TextView clearCache, @NonNull LinearLayout llBack,
      @NonNull CheckBox push, @NonNull RelativeLayout rlTop, @NonNull TextView settingHint,
      @NonNull View viewFill, @NonNull RelativeLayout xieYi, @NonNull RelativeLayout yinSi) {
    // The constructor only stores references and does no null checks, because bind is its only
    // caller and has already checked each view.
    this.rootView = rootView;
    this.cancelUser = cancelUser;
    this.clearCache = clearCache;
    this.llBack = llBack;
    this.push = push;
    this.rlTop = rlTop;
    this.settingHint = settingHint;
    this.viewFill = viewFill;
    this.xieYi = xieYi;
    this.yinSi = yinSi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose so inflate returns the root itself; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_other_setting, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_user;
      TextView cancelUser = rootView.findViewById(id);
      if (cancelUser == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.push;
      // The lookup result is cast to CheckBox on assignment, so a view of another class under the
      // push id throws ClassCastException instead of breaking out.
      CheckBox push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.setting_hint;
      TextView settingHint = rootView.findViewById(id);
      if (settingHint == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      id = R.id.xie_yi;
      RelativeLayout xieYi = rootView.findViewById(id);
      if (xieYi == null) {
        break missingId;
      }

      id = R.id.yin_si;
      RelativeLayout yinSi = rootView.findViewById(id);
      if (yinSi == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new FragmentOtherSettingBinding((LinearLayout) rootView, cancelUser, clearCache,
          llBack, push, rlTop, settingHint, viewFill, xieYi, yinSi);
    }
    // Reached only after a break, so id names the first of the nine ids in lookup order that was
    // not found; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
