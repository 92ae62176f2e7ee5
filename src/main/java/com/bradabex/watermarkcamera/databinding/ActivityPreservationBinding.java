/*
 * Holds typed references to the views of the activity_preservation layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up 34 views by ID in a fixed order and stops at the first one that is absent. When all are
 * present, bind hands them to the private constructor, which only stores them in final fields, so
 * the references never change after creation.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityPreservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * img1 to img9 are bound from img_1 to img_9, in that order. Each one is found anywhere under
   * the root, not only among its direct children.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOk;

  /**
   * 显示的图片
   */
  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout llImageEncryption;

  /**
   * This field is declared as a plain View, so the ll_image_encryption_view lookup succeeds
   * whatever widget type carries that ID. Callers must cast it to use type-specific methods.
   */
  @NonNull
  public final View llImageEncryptionView;

  @NonNull
  public final LinearLayout llJiu;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWeChatMoments;

  @NonNull
  public final LinearLayout llWeChatShare;

  /**
   * rlImg01 to rlImg09 come from rl_img01 to rl_img09. Like every field here, they are set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout rlImg01;

  @NonNull
  public final RelativeLayout rlImg02;

  @NonNull
  public final RelativeLayout rlImg03;

  @NonNull
  public final RelativeLayout rlImg04;

  @NonNull
  public final RelativeLayout rlImg05;

  @NonNull
  public final RelativeLayout rlImg06;

  @NonNull
  public final RelativeLayout rlImg07;

  @NonNull
  public final RelativeLayout rlImg08;

  @NonNull
  public final RelativeLayout rlImg09;

  @NonNull
  public final RelativeLayout rlImgShow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPath;

  /**
   * The constructor is private, so instances come only from bind, either directly or through
   * inflate. bind has already checked every argument for null, and the constructor does no checks
   * of its own.
   */
  private ActivityPreservationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull ImageView imgClose,
      @NonNull ImageView imgOk, @NonNull ImageView imgShow,
      @NonNull LinearLayout llImageEncryption, @NonNull View llImageEncryptionView,
      @NonNull LinearLayout llJiu, @NonNull LinearLayout llOne, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWeChatMoments, @NonNull LinearLayout llWeChatShare,
      @NonNull RelativeLayout rlImg01, @NonNull RelativeLayout rlImg02,
      @NonNull RelativeLayout rlImg03, @NonNull RelativeLayout rlImg04,
      @NonNull RelativeLayout rlImg05, @NonNull RelativeLayout rlImg06,
      @NonNull RelativeLayout rlImg07, @NonNull RelativeLayout rlImg08,
      @NonNull RelativeLayout rlImg09, @NonNull RelativeLayout rlImgShow,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBackHome, @NonNull TextView tvHome,
      @NonNull TextView tvOk, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgClose = imgClose;
    this.imgOk = imgOk;
    this.imgShow = imgShow;
    this.llImageEncryption = llImageEncryption;
    this.llImageEncryptionView = llImageEncryptionView;
    this.llJiu = llJiu;
    this.llOne = llOne;
    this.llShare = llShare;
    this.llWeChatMoments = llWeChatMoments;
    this.llWeChatShare = llWeChatShare;
    this.rlImg01 = rlImg01;
    this.rlImg02 = rlImg02;
    this.rlImg03 = rlImg03;
    this.rlImg04 = rlImg04;
    this.rlImg05 = rlImg05;
    this.rlImg06 = rlImg06;
    this.rlImg07 = rlImg07;
    this.rlImg08 = rlImg08;
    this.rlImg09 = rlImg09;
    this.rlImgShow = rlImgShow;
    this.rlTitle = rlTitle;
    this.tvBackHome = tvBackHome;
    this.tvHome = tvHome;
    this.tvOk = tvOk;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // type without attaching it. Passing true would make inflate return the parent instead of the
    // layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_preservation, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is absent, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreservationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the view that was not found.
    int id;
    // Every lookup follows the same pattern: set id, call findViewById, and break out of this
    // block on null, which skips the constructor call. The block is left either by the final
    // return or by a break.
    missingId: {
      id = R.id.img_1;
      // findViewById searches rootView and all its descendants, and the assignment casts the
      // result to the declared type. A view with the right ID but another type fails with
      // ClassCastException rather than the missing-view error.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img_9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = rootView.findViewById(id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.ll_image_encryption;
      LinearLayout llImageEncryption = rootView.findViewById(id);
      if (llImageEncryption == null) {
        break missingId;
      }

      id = R.id.ll_image_encryption_view;
      View llImageEncryptionView = rootView.findViewById(id);
      if (llImageEncryptionView == null) {
        break missingId;
      }

      id = R.id.ll_jiu;
      LinearLayout llJiu = rootView.findViewById(id);
      if (llJiu == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_we_chat_moments;
      LinearLayout llWeChatMoments = rootView.findViewById(id);
      if (llWeChatMoments == null) {
        break missingId;
      }

      id = R.id.ll_we_chat_share;
      LinearLayout llWeChatShare = rootView.findViewById(id);
      if (llWeChatShare == null) {
        break missingId;
      }

      id = R.id.rl_img01;
      RelativeLayout rlImg01 = rootView.findViewById(id);
      if (rlImg01 == null) {
        break missingId;
      }

      id = R.id.rl_img02;
      RelativeLayout rlImg02 = rootView.findViewById(id);
      if (rlImg02 == null) {
        break missingId;
      }

      id = R.id.rl_img03;
      RelativeLayout rlImg03 = rootView.findViewById(id);
      if (rlImg03 == null) {
        break missingId;
      }

      id = R.id.rl_img04;
      RelativeLayout rlImg04 = rootView.findViewById(id);
      if (rlImg04 == null) {
        break missingId;
      }

      id = R.id.rl_img05;
      RelativeLayout rlImg05 = rootView.findViewById(id);
      if (rlImg05 == null) {
        break missingId;
      }

      id = R.id.rl_img06;
      RelativeLayout rlImg06 = rootView.findViewById(id);
      if (rlImg06 == null) {
        break missingId;
      }

      id = R.id.rl_img07;
      RelativeLayout rlImg07 = rootView.findViewById(id);
      if (rlImg07 == null) {
        break missingId;
      }

      id = R.id.rl_img08;
      RelativeLayout rlImg08 = rootView.findViewById(id);
      if (rlImg08 == null) {
        break missingId;
      }

      id = R.id.rl_img09;
      RelativeLayout rlImg09 = rootView.findViewById(id);
      if (rlImg09 == null) {
        break missingId;
      }

      id = R.id.rl_img_show;
      RelativeLayout rlImgShow = rootView.findViewById(id);
      if (rlImgShow == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      // This line is reached only when all 34 lookups succeeded. The cast requires the layout's
      // top-level element to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPreservationBinding((RelativeLayout) rootView, img1, img2, img3, img4,
          img5, img6, img7, img8, img9, imgClose, imgOk, imgShow, llImageEncryption,
          llImageEncryptionView, llJiu, llOne, llShare, llWeChatMoments, llWeChatShare, rlImg01,
          rlImg02, rlImg03, rlImg04, rlImg05, rlImg06, rlImg07, rlImg08, rlImg09, rlImgShow,
          rlTitle, tvBackHome, tvHome, tvOk, tvPath);
    }
    // For example, if img_1 through img_9 are found but img_close is not, the block breaks with id
    // equal to R.id.img_close. getResourceName then turns it into a full name of the form
    // package:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so callers get either every field
    // set or no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
