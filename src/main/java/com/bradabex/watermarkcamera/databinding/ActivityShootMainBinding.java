/*
 * Binds the views of the activity_shoot_main layout to typed, final fields, so callers can reach
 * each view without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up every required id under that root, wraps each of the nine
 * included layouts in its own nested binding, and passes all of it to the private constructor. The
 * root must be a RelativeLayout, and it also serves as the group field. If any required view is
 * absent, bind stops at the first missing id and throws a NullPointerException that names that
 * resource.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView;
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraFocusView;
import com.bradabex.watermarkcamera.weight.FocalDistanceView;

/**
 * The constructor is private, so instances come only from inflate or bind; every field is final
 * and non-null once construction succeeds, so the binding holds a fixed set of references into the
 * hierarchy it was built from.
 */
public final class ActivityShootMainBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind gets it by casting the view it was
   * given, not by looking up an id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Map view from the Baidu map SDK, found under the id baidu_mapview; the declared type has to
   * match the class the layout places there, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextureMapView baiduMapview;

  @NonNull
  public final TextView basicGoOpen;

  @NonNull
  public final ImageView beatMode;

  /**
   * Declared as an AppCompatImageView rather than a Button, because bind assigns whatever view
   * carries the id button to this type.
   */
  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final CheckBox cbTogether;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FocalDistanceView focalView;

  @NonNull
  public final CameraFocusView focusView;

  @NonNull
  public final CameraGLSurfaceView glSurfaceView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an id, so
   * group and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final AppCompatImageView hfImage;

  @NonNull
  public final TextView homeActivityTime;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final AppCompatImageView homeMain;

  @NonNull
  public final ImageView homeRightTop;

  @NonNull
  public final LinearLayout image;

  /**
   * Nested binding for an included layout; its own fields point into the subtree found under
   * include_address, and the same pattern holds for each include field through includeWork.
   */
  @NonNull
  public final LayoutGetAddressBinding includeAddress;

  @NonNull
  public final LayoutBottomButtonBinding includeBottom;

  @NonNull
  public final LayoutIncludeMapBinding includeMap;

  @NonNull
  public final LayoutPersonalBinding includePersonal;

  @NonNull
  public final LayoutResolutionBinding includeResolution;

  @NonNull
  public final RightWaterBinding includeRightWater;

  @NonNull
  public final ActivityRouteDialogBinding includeRoute;

  @NonNull
  public final LayoutIncludeStoreBinding includeStore;

  @NonNull
  public final LayoutWorkBinding includeWork;

  /**
   * Typed as Button even though the name reads like an image view; ivRedo and tvFinish are Buttons
   * as well, so code using these fields gets Button, not ImageView or TextView-only behaviour.
   */
  @NonNull
  public final Button ivCancel;

  @NonNull
  public final AppCompatImageView ivCountDown;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivLookMore;

  @NonNull
  public final Button ivRedo;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutCbPicture;

  @NonNull
  public final LinearLayout layoutXPicture;

  @NonNull
  public final AppCompatImageView lensFacing;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearPermission;

  @NonNull
  public final TextView llBrush;

  @NonNull
  public final TextView llLocation;

  @NonNull
  public final TextView llRotate;

  @NonNull
  public final TextView llTypesetting;

  @NonNull
  public final LinearLayout lookMore;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final ImageView mIvPauseOrStart;

  @NonNull
  public final TextView photo;

  @NonNull
  public final RelativeLayout rightCornerGroup;

  @NonNull
  public final RelativeLayout rlSignWater;

  @NonNull
  public final RelativeLayout sensitometryGroup;

  @NonNull
  public final TextView shootMainNumber;

  @NonNull
  public final LinearLayout tLayout;

  @NonNull
  public final RelativeLayout textureGroup;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvCancelPicture;

  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvPictures;

  @NonNull
  public final ImageView tvTeach;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final AppCompatImageView viewRightCorner;

  @NonNull
  public final AppCompatImageView viewRightSign;

  /**
   * Takes one argument per field, in declaration order; many parameters share a type, so a swapped
   * argument in the call from bind would still compile and silently bind the wrong view.
   */
  private ActivityShootMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureMapView baiduMapview, @NonNull TextView basicGoOpen,
      @NonNull ImageView beatMode, @NonNull AppCompatImageView button, @NonNull CheckBox cbTogether,
      @NonNull LinearLayout clBottom, @NonNull FocalDistanceView focalView,
      @NonNull CameraFocusView focusView, @NonNull CameraGLSurfaceView glSurfaceView,
      @NonNull RelativeLayout group, @NonNull AppCompatImageView hfImage,
      @NonNull TextView homeActivityTime, @NonNull ImageView homeImg,
      @NonNull AppCompatImageView homeMain, @NonNull ImageView homeRightTop,
      @NonNull LinearLayout image, @NonNull LayoutGetAddressBinding includeAddress,
      @NonNull LayoutBottomButtonBinding includeBottom, @NonNull LayoutIncludeMapBinding includeMap,
      @NonNull LayoutPersonalBinding includePersonal,
      @NonNull LayoutResolutionBinding includeResolution,
      @NonNull RightWaterBinding includeRightWater, @NonNull ActivityRouteDialogBinding includeRoute,
      @NonNull LayoutIncludeStoreBinding includeStore, @NonNull LayoutWorkBinding includeWork,
      @NonNull Button ivCancel, @NonNull AppCompatImageView ivCountDown,
      @NonNull ImageView ivFlash, @NonNull AppCompatImageView ivLookMore,
      @NonNull Button ivRedo, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layoutActivity, @NonNull LinearLayout layoutCbPicture,
      @NonNull LinearLayout layoutXPicture, @NonNull AppCompatImageView lensFacing,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout linearPermission,
      @NonNull TextView llBrush, @NonNull TextView llLocation, @NonNull TextView llRotate,
      @NonNull TextView llTypesetting, @NonNull LinearLayout lookMore, @NonNull ImageView mImage,
      @NonNull ImageView mIvPauseOrStart, @NonNull TextView photo,
      @NonNull RelativeLayout rightCornerGroup, @NonNull RelativeLayout rlSignWater,
      @NonNull RelativeLayout sensitometryGroup, @NonNull TextView shootMainNumber,
      @NonNull LinearLayout tLayout, @NonNull RelativeLayout textureGroup,
      @NonNull TextView tvActivityTime, @NonNull TextView tvCancelPicture, @NonNull Button tvFinish,
      @NonNull TextView tvPictures, @NonNull ImageView tvTeach, @NonNull TextView tvWater,
      @NonNull TextView videoTime, @NonNull AppCompatImageView viewRightCorner,
      @NonNull AppCompatImageView viewRightSign) {
    // Each assignment stores the reference it was given, so changes made through these fields act
    // on the live views in the hierarchy.
    this.rootView = rootView;
    this.baiduMapview = baiduMapview;
    this.basicGoOpen = basicGoOpen;
    this.beatMode = beatMode;
    this.button = button;
    this.cbTogether = cbTogether;
    this.clBottom = clBottom;
    this.focalView = focalView;
    this.focusView = focusView;
    this.glSurfaceView = glSurfaceView;
    this.group = group;
    this.hfImage = hfImage;
    this.homeActivityTime = homeActivityTime;
    this.homeImg = homeImg;
    this.homeMain = homeMain;
    this.homeRightTop = homeRightTop;
    this.image = image;
    this.includeAddress = includeAddress;
    this.includeBottom = includeBottom;
    this.includeMap = includeMap;
    this.includePersonal = includePersonal;
    this.includeResolution = includeResolution;
    this.includeRightWater = includeRightWater;
    this.includeRoute = includeRoute;
    this.includeStore = includeStore;
    this.includeWork = includeWork;
    this.ivCancel = ivCancel;
    this.ivCountDown = ivCountDown;
    this.ivFlash = ivFlash;
    this.ivLookMore = ivLookMore;
    this.ivRedo = ivRedo;
    this.layout1 = layout1;
    this.layoutActivity = layoutActivity;
    this.layoutCbPicture = layoutCbPicture;
    this.layoutXPicture = layoutXPicture;
    this.lensFacing = lensFacing;
    this.linearMain = linearMain;
    this.linearPermission = linearPermission;
    this.llBrush = llBrush;
    this.llLocation = llLocation;
    this.llRotate = llRotate;
    this.llTypesetting = llTypesetting;
    this.lookMore = lookMore;
    this.mImage = mImage;
    this.mIvPauseOrStart = mIvPauseOrStart;
    this.photo = photo;
    this.rightCornerGroup = rightCornerGroup;
    this.rlSignWater = rlSignWater;
    this.sensitometryGroup = sensitometryGroup;
    this.shootMainNumber = shootMainNumber;
    this.tLayout = tLayout;
    this.textureGroup = textureGroup;
    this.tvActivityTime = tvActivityTime;
    this.tvCancelPicture = tvCancelPicture;
    this.tvFinish = tvFinish;
    this.tvPictures = tvPictures;
    this.tvTeach = tvTeach;
    this.tvWater = tvWater;
    this.videoTime = videoTime;
    this.viewRightCorner = viewRightCorner;
    this.viewRightSign = viewRightSign;
  }

  /**
   * ViewBinding declares getRoot as returning View; narrowing the return type to RelativeLayout
   * lets callers use layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the other overload is never
    // taken on this path and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false here; with true, inflate would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shoot_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it; a
    // null parent with true fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries the expected ids, not only one just inflated; the
   * root must be a RelativeLayout, or the casts for group and for the constructor argument throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityShootMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is declared outside the labeled block so its last value survives a break; the block ends
    // in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.baidu_mapview;
      // findViewById searches rootView and its descendants and returns a generic type, so the
      // result is cast to the local's type at this assignment; a view of the wrong class under
      // this id throws ClassCastException instead of reaching the null check.
      TextureMapView baiduMapview = rootView.findViewById(id);
      if (baiduMapview == null) {
        break missingId;
      }

      id = R.id.basic_go_open;
      TextView basicGoOpen = rootView.findViewById(id);
      if (basicGoOpen == null) {
        break missingId;
      }

      id = R.id.beat_mode;
      ImageView beatMode = rootView.findViewById(id);
      if (beatMode == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cb_together;
      CheckBox cbTogether = rootView.findViewById(id);
      if (cbTogether == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.focal_view;
      FocalDistanceView focalView = rootView.findViewById(id);
      if (focalView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      CameraFocusView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      CameraGLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      // No lookup and no null check here: group is the root itself, cast to RelativeLayout, so id
      // keeps its previous value and can never point at this field.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.hf_Image;
      AppCompatImageView hfImage = rootView.findViewById(id);
      if (hfImage == null) {
        break missingId;
      }

      id = R.id.home_activity_time;
      TextView homeActivityTime = rootView.findViewById(id);
      if (homeActivityTime == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = rootView.findViewById(id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_main;
      AppCompatImageView homeMain = rootView.findViewById(id);
      if (homeMain == null) {
        break missingId;
      }

      id = R.id.home_right_top;
      ImageView homeRightTop = rootView.findViewById(id);
      if (homeRightTop == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Included layouts are first found as plain View, since the null check only needs presence;
      // the typed wrapper is built from that view by the nested binding's bind in the next step.
      id = R.id.include_address;
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      // LayoutGetAddressBinding is built from the found view, so includeAddress's fields belong to
      // that subtree; nothing here catches exceptions, so anything thrown by the nested bind
      // leaves this method directly.
      LayoutGetAddressBinding binding_includeAddress = LayoutGetAddressBinding.bind(includeAddress);

      id = R.id.include_bottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutBottomButtonBinding binding_includeBottom = LayoutBottomButtonBinding.bind(includeBottom);

      id = R.id.include_map;
      View includeMap = rootView.findViewById(id);
      if (includeMap == null) {
        break missingId;
      }
      LayoutIncludeMapBinding binding_includeMap = LayoutIncludeMapBinding.bind(includeMap);

      id = R.id.include_personal;
      View includePersonal = rootView.findViewById(id);
      if (includePersonal == null) {
        break missingId;
      }
      LayoutPersonalBinding binding_includePersonal = LayoutPersonalBinding.bind(includePersonal);

      id = R.id.include_resolution;
      View includeResolution = rootView.findViewById(id);
      if (includeResolution == null) {
        break missingId;
      }
      LayoutResolutionBinding binding_includeResolution = LayoutResolutionBinding.bind(includeResolution);

      id = R.id.include_right_water;
      View includeRightWater = rootView.findViewById(id);
      if (includeRightWater == null) {
        break missingId;
      }
      RightWaterBinding binding_includeRightWater = RightWaterBinding.bind(includeRightWater);

      id = R.id.include_route;
      View includeRoute = rootView.findViewById(id);
      if (includeRoute == null) {
        break missingId;
      }
      ActivityRouteDialogBinding binding_includeRoute = ActivityRouteDialogBinding.bind(includeRoute);

      id = R.id.include_store;
      View includeStore = rootView.findViewById(id);
      if (includeStore == null) {
        break missingId;
      }
      LayoutIncludeStoreBinding binding_includeStore = LayoutIncludeStoreBinding.bind(includeStore);

      id = R.id.include_work;
      View includeWork = rootView.findViewById(id);
      if (includeWork == null) {
        break missingId;
      }
      LayoutWorkBinding binding_includeWork = LayoutWorkBinding.bind(includeWork);

      // Lookups stop at the first miss: if both iv_cancel and iv_redo were absent, id would hold
      // R.id.iv_cancel at the break, and only that name would appear in the exception.
      id = R.id.iv_cancel;
      Button ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_countDown;
      AppCompatImageView ivCountDown = rootView.findViewById(id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_look_more;
      AppCompatImageView ivLookMore = rootView.findViewById(id);
      if (ivLookMore == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      Button ivRedo = rootView.findViewById(id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      ConstraintLayout layoutActivity = rootView.findViewById(id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_cb_picture;
      LinearLayout layoutCbPicture = rootView.findViewById(id);
      if (layoutCbPicture == null) {
        break missingId;
      }

      id = R.id.layout_x_picture;
      LinearLayout layoutXPicture = rootView.findViewById(id);
      if (layoutXPicture == null) {
        break missingId;
      }

      id = R.id.lens_facing;
      AppCompatImageView lensFacing = rootView.findViewById(id);
      if (lensFacing == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_permission;
      LinearLayout linearPermission = rootView.findViewById(id);
      if (linearPermission == null) {
        break missingId;
      }

      id = R.id.ll_brush;
      TextView llBrush = rootView.findViewById(id);
      if (llBrush == null) {
        break missingId;
      }

      id = R.id.ll_location;
      TextView llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      TextView llRotate = rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ll_typesetting;
      TextView llTypesetting = rootView.findViewById(id);
      if (llTypesetting == null) {
        break missingId;
      }

      id = R.id.look_more;
      LinearLayout lookMore = rootView.findViewById(id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.m_image;
      ImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      // Ids keep the layout's own spelling, mixed case included, as with mIv_pause_or_start,
      // hf_Image and glSurfaceView; renaming one in the layout means changing the matching R.id
      // reference here too.
      id = R.id.mIv_pause_or_start;
      ImageView mIvPauseOrStart = rootView.findViewById(id);
      if (mIvPauseOrStart == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.right_corner_group;
      RelativeLayout rightCornerGroup = rootView.findViewById(id);
      if (rightCornerGroup == null) {
        break missingId;
      }

      id = R.id.rl_sign_water;
      RelativeLayout rlSignWater = rootView.findViewById(id);
      if (rlSignWater == null) {
        break missingId;
      }

      id = R.id.sensitometry_group;
      RelativeLayout sensitometryGroup = rootView.findViewById(id);
      if (sensitometryGroup == null) {
        break missingId;
      }

      id = R.id.shoot_main_number;
      TextView shootMainNumber = rootView.findViewById(id);
      if (shootMainNumber == null) {
        break missingId;
      }

      id = R.id.t_layout;
      LinearLayout tLayout = rootView.findViewById(id);
      if (tLayout == null) {
        break missingId;
      }

      id = R.id.texture_group;
      RelativeLayout textureGroup = rootView.findViewById(id);
      if (textureGroup == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_picture;
      TextView tvCancelPicture = rootView.findViewById(id);
      if (tvCancelPicture == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      Button tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TextView tvPictures = rootView.findViewById(id);
      if (tvPictures == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      ImageView tvTeach = rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = rootView.findViewById(id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.view_right_corner;
      AppCompatImageView viewRightCorner = rootView.findViewById(id);
      if (viewRightCorner == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view and nested binding has been found, so the
      // constructor call below gets no null from this method.
      id = R.id.view_right_sign;
      AppCompatImageView viewRightSign = rootView.findViewById(id);
      if (viewRightSign == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast again here, and since
      // group was cast from the same object, both refer to one RelativeLayout.
      return new ActivityShootMainBinding((RelativeLayout) rootView, baiduMapview, basicGoOpen,
          beatMode, button, cbTogether, clBottom, focalView, focusView, glSurfaceView, group,
          hfImage, homeActivityTime, homeImg, homeMain, homeRightTop, image, binding_includeAddress,
          binding_includeBottom, binding_includeMap, binding_includePersonal,
          binding_includeResolution, binding_includeRightWater, binding_includeRoute,
          binding_includeStore, binding_includeWork, ivCancel, ivCountDown, ivFlash, ivLookMore,
          ivRedo, layout1, layoutActivity, layoutCbPicture, layoutXPicture, lensFacing, linearMain,
          linearPermission, llBrush, llLocation, llRotate, llTypesetting, lookMore, mImage,
          mIvPauseOrStart, photo, rightCornerGroup, rlSignWater, sensitometryGroup, shootMainNumber,
          tLayout, textureGroup, tvActivityTime, tvCancelPicture, tvFinish, tvPictures, tvTeach,
          tvWater, videoTime, viewRightCorner, viewRightSign);
    }
    // Reached only through a break, with id holding the resource that was not found;
    // getResourceName gives the package:type/entry form, for example
    // com.bradabex.watermarkcamera:id/basic_go_open when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, so a missing basic_go_open yields "Missing
    // required view with ID: com.bradabex.watermarkcamera:id/basic_go_open"; the exception is
    // unchecked and reaches callers of inflate or bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
