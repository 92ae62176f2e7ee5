/*
 * Gives typed access to the views of the fragment_setting_logo layout, so callers use fields
 * instead of their own id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called on a tree that is already inflated. bind looks up
 * each required id in a fixed order and builds the binding only when each one resolves. The first
 * missing id ends the search and is named in a NullPointerException. The include with id
 * setting_include is wrapped in its own FindWaterLayout2Binding, and callers reach its children
 * through settingInclude.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

/**
 * Each field is final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was built from. Binding a second tree needs a second call to bind.
 */
@SuppressWarnings("all")
public final class FragmentSettingLogoBinding implements ViewBinding {
  /**
   * bind casts the root of the tree to this type before storing it here, so the layout's root must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bitmapGroup;

  @NonNull
  public final CheckBox cbSec;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final LinearLayout displacementLayout;

  @NonNull
  public final AppCompatEditText etSec;

  @NonNull
  public final AppCompatEditText etSignSec;

  @NonNull
  public final ImageView horizontalAdd;

  @NonNull
  public final ImageView horizontalDelete;

  @NonNull
  public final TextView horizontalTv;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView iconReset;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconUp;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageVip;

  @NonNull
  public final LinearLayout isSingHint;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final CheckBox openBigModel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resetDisplacement;

  @NonNull
  public final TextView resetSize;

  @NonNull
  public final TextView resetTransparency;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field holds a nested binding rather than a view. The included layout's root is passed to
   * FindWaterLayout2Binding.bind, and that nested binding is what is stored here.
   */
  @NonNull
  public final FindWaterLayout2Binding settingInclude;

  @NonNull
  public final LinearLayout singLayout;

  @NonNull
  public final TextView sizeBig;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView sizeLittle;

  @NonNull
  public final TextView sizeNor;

  @NonNull
  public final TextSeekBar sizeSeekBar;

  @NonNull
  public final RecyclerView tabRc;

  @NonNull
  public final RelativeLayout textureGroup;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout transparencyLayout;

  @NonNull
  public final TextSeekBar transparentSeekBar;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvNoSec;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView verticalAdd;

  @NonNull
  public final ImageView verticalDelete;

  @NonNull
  public final TextView verticalTv;

  @NonNull
  public final View viewFill;

  @NonNull
  public final ImageView waterImage;

  @NonNull
  public final LinearLayout waterImageLayout;

  @NonNull
  public final ImageView waterRight;

  @NonNull
  public final RelativeLayout waterRightLayout;

  private FragmentSettingLogoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bitmapGroup,
      @NonNull CheckBox cbSec, @NonNull TextView confirmName,
      @NonNull LinearLayout displacementLayout, @NonNull AppCompatEditText etSec,
      @NonNull AppCompatEditText etSignSec, @NonNull ImageView horizontalAdd,
      @NonNull ImageView horizontalDelete, @NonNull TextView horizontalTv,
      @NonNull ImageView iconDown, @NonNull ImageView iconLeft, @NonNull TextView iconReset,
      @NonNull ImageView iconRight, @NonNull ImageView iconUp, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageVip, @NonNull LinearLayout isSingHint,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llSecurity, @NonNull AppCompatEditText name, @NonNull CheckBox openBigModel,
      @NonNull RecyclerView recycler, @NonNull TextView resetDisplacement,
      @NonNull TextView resetSize, @NonNull TextView resetTransparency,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlVideo, @NonNull ScrollView scrollView,
      @NonNull FindWaterLayout2Binding settingInclude, @NonNull LinearLayout singLayout,
      @NonNull TextView sizeBig, @NonNull LinearLayout sizeLayout, @NonNull TextView sizeLittle,
      @NonNull TextView sizeNor, @NonNull TextSeekBar sizeSeekBar, @NonNull RecyclerView tabRc,
      @NonNull RelativeLayout textureGroup, @NonNull TextureView textureView,
      @NonNull LinearLayout transparencyLayout, @NonNull TextSeekBar transparentSeekBar,
      @NonNull TextView tvMove, @NonNull TextView tvNoSec, @NonNull TextView tvSave,
      @NonNull ImageView verticalAdd, @NonNull ImageView verticalDelete, @NonNull TextView verticalTv,
      @NonNull View viewFill, @NonNull ImageView waterImage, @NonNull LinearLayout waterImageLayout,
      @NonNull ImageView waterRight, @NonNull RelativeLayout waterRightLayout) {
    this.rootView = rootView;
    this.bitmapGroup = bitmapGroup;
    this.cbSec = cbSec;
    this.confirmName = confirmName;
    this.displacementLayout = displacementLayout;
    this.etSec = etSec;
    this.etSignSec = etSignSec;
    this.horizontalAdd = horizontalAdd;
    this.horizontalDelete = horizontalDelete;
    this.horizontalTv = horizontalTv;
    this.iconDown = iconDown;
    this.iconLeft = iconLeft;
    this.iconReset = iconReset;
    this.iconRight = iconRight;
    this.iconUp = iconUp;
    this.imageView = imageView;
    this.imageVip = imageVip;
    this.isSingHint = isSingHint;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBack = llBack;
    this.llSecurity = llSecurity;
    this.name = name;
    this.openBigModel = openBigModel;
    this.recycler = recycler;
    this.resetDisplacement = resetDisplacement;
    this.resetSize = resetSize;
    this.resetTransparency = resetTransparency;
    this.rlTop = rlTop;
    this.rlVideo = rlVideo;
    this.scrollView = scrollView;
    this.settingInclude = settingInclude;
    this.singLayout = singLayout;
    this.sizeBig = sizeBig;
    this.sizeLayout = sizeLayout;
    this.sizeLittle = sizeLittle;
    this.sizeNor = sizeNor;
    this.sizeSeekBar = sizeSeekBar;
    this.tabRc = tabRc;
    this.textureGroup = textureGroup;
    this.textureView = textureView;
    this.transparencyLayout = transparencyLayout;
    this.transparentSeekBar = transparentSeekBar;
    this.tvMove = tvMove;
    this.tvNoSec = tvNoSec;
    this.tvSave = tvSave;
    this.verticalAdd = verticalAdd;
    this.verticalDelete = verticalDelete;
    this.verticalTv = verticalTv;
    this.viewFill = viewFill;
    this.waterImage = waterImage;
    this.waterImageLayout = waterImageLayout;
    this.waterRight = waterRight;
    this.waterRightLayout = waterRightLayout;
  }

  /**
   * Returns the same view that bind searched. It is the one to attach to or return from the
   * caller, since every bound field was found inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the root's layout_
   * attributes from XML have nothing to be resolved against, so the caller must set layout
   * parameters when adding the view.
   */
  @NonNull
  public static FragmentSettingLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // parent. The parent is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_setting_logo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root whether or not it
    // was added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one from inflate. The tree must
   * already contain each required id, and the views must have the declared types. On success it
   * returns a new binding; otherwise it throws.
   */
  @NonNull
  public static FragmentSettingLogoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the id of the failed lookup after the block
    // is left by break.
    int id;
    // A break out of this block skips the final return and lands on the throw below it. The return
    // at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.bitmap_group;
      // findViewById searches rootView itself and its descendants and returns the first match. The
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of being treated as missing.
      RelativeLayout bitmapGroup = rootView.findViewById(id);
      if (bitmapGroup == null) {
        break missingId;
      }

      // Worked case: if bitmap_group is found but cb_sec is not, id is R.id.cb_sec when the break
      // runs, and none of the later lookups happen. Only the first missing view is ever reported,
      // so after it is added the next run may report a later one.
      id = R.id.cb_sec;
      CheckBox cbSec = rootView.findViewById(id);
      if (cbSec == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      TextView confirmName = rootView.findViewById(id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.displacement_layout;
      LinearLayout displacementLayout = rootView.findViewById(id);
      if (displacementLayout == null) {
        break missingId;
      }

      id = R.id.et_sec;
      AppCompatEditText etSec = rootView.findViewById(id);
      if (etSec == null) {
        break missingId;
      }

      id = R.id.et_sign_sec;
      AppCompatEditText etSignSec = rootView.findViewById(id);
      if (etSignSec == null) {
        break missingId;
      }

      id = R.id.horizontal_add;
      ImageView horizontalAdd = rootView.findViewById(id);
      if (horizontalAdd == null) {
        break missingId;
      }

      id = R.id.horizontal_delete;
      ImageView horizontalDelete = rootView.findViewById(id);
      if (horizontalDelete == null) {
        break missingId;
      }

      id = R.id.horizontal_tv;
      TextView horizontalTv = rootView.findViewById(id);
      if (horizontalTv == null) {
        break missingId;
      }

      id = R.id.icon_down;
      ImageView iconDown = rootView.findViewById(id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_reset;
      TextView iconReset = rootView.findViewById(id);
      if (iconReset == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.icon_up;
      ImageView iconUp = rootView.findViewById(id);
      if (iconUp == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_vip;
      AppCompatImageView imageVip = rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.isSingHint;
      LinearLayout isSingHint = rootView.findViewById(id);
      if (isSingHint == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayout llSecurity = rootView.findViewById(id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_big_model;
      CheckBox openBigModel = rootView.findViewById(id);
      if (openBigModel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset_displacement;
      TextView resetDisplacement = rootView.findViewById(id);
      if (resetDisplacement == null) {
        break missingId;
      }

      id = R.id.reset_size;
      TextView resetSize = rootView.findViewById(id);
      if (resetSize == null) {
        break missingId;
      }

      id = R.id.reset_transparency;
      TextView resetTransparency = rootView.findViewById(id);
      if (resetTransparency == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_include;
      // The include's root is fetched as a plain View because only its presence matters here. Its
      // children are resolved by the nested binding on the next step.
      View settingInclude = rootView.findViewById(id);
      if (settingInclude == null) {
        break missingId;
      }
      // The nested bind runs only after this null check has passed, so it always receives a
      // non-null root.
      FindWaterLayout2Binding binding_settingInclude = FindWaterLayout2Binding.bind(settingInclude);

      id = R.id.sing_layout;
      LinearLayout singLayout = rootView.findViewById(id);
      if (singLayout == null) {
        break missingId;
      }

      id = R.id.size_big;
      TextView sizeBig = rootView.findViewById(id);
      if (sizeBig == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = rootView.findViewById(id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_little;
      TextView sizeLittle = rootView.findViewById(id);
      if (sizeLittle == null) {
        break missingId;
      }

      id = R.id.size_nor;
      TextView sizeNor = rootView.findViewById(id);
      if (sizeNor == null) {
        break missingId;
      }

      id = R.id.sizeSeekBar;
      TextSeekBar sizeSeekBar = rootView.findViewById(id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.tabRc;
      RecyclerView tabRc = rootView.findViewById(id);
      if (tabRc == null) {
        break missingId;
      }

      id = R.id.texture_group;
      RelativeLayout textureGroup = rootView.findViewById(id);
      if (textureGroup == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.transparency_layout;
      LinearLayout transparencyLayout = rootView.findViewById(id);
      if (transparencyLayout == null) {
        break missingId;
      }

      id = R.id.transparentSeekBar;
      TextSeekBar transparentSeekBar = rootView.findViewById(id);
      if (transparentSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_no_sec;
      TextView tvNoSec = rootView.findViewById(id);
      if (tvNoSec == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vertical_add;
      ImageView verticalAdd = rootView.findViewById(id);
      if (verticalAdd == null) {
        break missingId;
      }

      id = R.id.vertical_delete;
      ImageView verticalDelete = rootView.findViewById(id);
      if (verticalDelete == null) {
        break missingId;
      }

      id = R.id.vertical_tv;
      TextView verticalTv = rootView.findViewById(id);
      if (verticalTv == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      id = R.id.water_image;
      ImageView waterImage = rootView.findViewById(id);
      if (waterImage == null) {
        break missingId;
      }

      id = R.id.water_image_layout;
      LinearLayout waterImageLayout = rootView.findViewById(id);
      if (waterImageLayout == null) {
        break missingId;
      }

      id = R.id.water_right;
      ImageView waterRight = rootView.findViewById(id);
      if (waterRight == null) {
        break missingId;
      }

      id = R.id.water_right_layout;
      RelativeLayout waterRightLayout = rootView.findViewById(id);
      if (waterRightLayout == null) {
        break missingId;
      }

      // Reached only when all 53 lookups have passed. The cast of rootView is the last step that
      // can fail, and it throws ClassCastException instead of the missing-id exception.
      return new FragmentSettingLogoBinding((LinearLayout) rootView, bitmapGroup, cbSec, confirmName,
          displacementLayout, etSec, etSignSec, horizontalAdd, horizontalDelete, horizontalTv,
          iconDown, iconLeft, iconReset, iconRight, iconUp, imageView, imageVip, isSingHint, ll1,
          ll2, llBack, llSecurity, name, openBigModel, recycler, resetDisplacement, resetSize,
          resetTransparency, rlTop, rlVideo, scrollView, binding_settingInclude, singLayout, sizeBig,
          sizeLayout, sizeLittle, sizeNor, sizeSeekBar, tabRc, textureGroup, textureView,
          transparencyLayout, transparentSeekBar, tvMove, tvNoSec, tvSave, verticalAdd,
          verticalDelete, verticalTv, viewFill, waterImage, waterImageLayout, waterRight,
          waterRightLayout);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.bradabex.watermarkcamera:id/cb_sec".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return contract of bind and
    // inflate. The message carries the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
