/*
 * Binds the activity_make_address layout to typed, non-null view fields, so callers reach its
 * inputs, check boxes and title bar parts without looking them up themselves. Either inflate
 * overload inflates the layout unattached and hands the root to bind. bind finds each required
 * view by ID in a fixed order and builds the instance through the private constructor. The first
 * missing view stops construction with an exception that names its ID, so any instance that is
 * returned has all ten view fields set.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.weight.BoldTextView;

public final class ActivityMakeAddressBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a layout whose root is another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollectAddress;

  @NonNull
  public final CheckBox cbLockAddress;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatImageView includeTitleBack;

  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final BoldTextView includeTitleText;

  @NonNull
  public final EditText mEtInputText;

  @NonNull
  public final RelativeLayout mRelInputText;

  @NonNull
  public final TextView mTvClearText;

  @NonNull
  public final TextView mTvTextsize;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityMakeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCollectAddress, @NonNull CheckBox cbLockAddress,
      @NonNull TextView confirm, @NonNull AppCompatImageView includeTitleBack,
      @NonNull RelativeLayout includeTitleGroup, @NonNull BoldTextView includeTitleText,
      @NonNull EditText mEtInputText, @NonNull RelativeLayout mRelInputText,
      @NonNull TextView mTvClearText, @NonNull TextView mTvTextsize) {
    this.rootView = rootView;
    this.cbCollectAddress = cbCollectAddress;
    this.cbLockAddress = cbLockAddress;
    this.confirm = confirm;
    this.includeTitleBack = includeTitleBack;
    this.includeTitleGroup = includeTitleGroup;
    this.includeTitleText = includeTitleText;
    this.mEtInputText = mEtInputText;
    this.mRelInputText = mRelInputText;
    this.mTvClearText = mTvClearText;
    this.mTvTextsize = mTvTextsize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than the
    // parent. The parent still supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_make_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A null result breaks out of this block with
    // id still holding that ID, so the code after the block can name the absent view. Lookups run
    // in this order, so only the first missing view is ever reported.
    missingId: {
      id = R.id.cb_collect_address;
      CheckBox cbCollectAddress = rootView.findViewById(id);
      if (cbCollectAddress == null) {
        break missingId;
      }

      id = R.id.cb_lock_address;
      CheckBox cbLockAddress = rootView.findViewById(id);
      if (cbLockAddress == null) {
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

      id = R.id.mEt_inputText;
      EditText mEtInputText = rootView.findViewById(id);
      if (mEtInputText == null) {
        break missingId;
      }

      id = R.id.mRel_inputText;
      RelativeLayout mRelInputText = rootView.findViewById(id);
      if (mRelInputText == null) {
        break missingId;
      }

      id = R.id.mTv_clearText;
      TextView mTvClearText = rootView.findViewById(id);
      if (mTvClearText == null) {
        break missingId;
      }

      id = R.id.mTv_textsize;
      TextView mTvTextsize = rootView.findViewById(id);
      if (mTvTextsize == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The root cast happens here, after
      // every search.
      return new ActivityMakeAddressBinding((LinearLayout) rootView, cbCollectAddress, cbLockAddress,
          confirm, includeTitleBack, includeTitleGroup, includeTitleText, mEtInputText,
          mRelInputText, mTvClearText, mTvTextsize);
    }
    // For example, if confirm is absent, the break happens right after id is set to R.id.confirm.
    // The message then ends with that ID's full resource name, in the form package:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
