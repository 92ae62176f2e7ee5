/*
 * Looks up the views of the activity_shoot_no_main layout once and keeps typed references to them,
 * so callers reach widgets through fields instead of repeated findViewById calls. The two inflate
 * methods build the view tree from R.layout.activity_shoot_no_main and hand its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. bind resolves each ID in a fixed order
 * and wraps nine included sub-layouts in their own binding classes. Only when every lookup
 * succeeds does it call the private constructor, which stores the results in public final fields.
 * Otherwise no instance is created and a NullPointerException names the first missing ID.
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

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.utils.CameraGLSurfaceView;
import com.bradabex.watermarkcamera.utils.CameraUtils.CameraFocusView;
import com.bradabex.watermarkcamera.weight.FocalDistanceView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor. A binding
 * therefore reflects only the view tree it was bound to, and a newly inflated tree needs a new
 * binding from bind or inflate.
 */
public final class ActivityShootNoMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is the same object stored in group,
   * because bind takes both from the one rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView basicGoOpen;

  @NonNull
  public final ImageView beatMode;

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
   * Not found by ID: bind assigns the root view itself here, so group and getRoot() are the same
   * object, and a change made through one shows through the other.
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
   * Unlike the plain view fields, the include fields hold nested binding objects built from each
   * included layout's root. Reach the sub-layout's widgets through that binding's fields, and its
   * view through that binding's getRoot.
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
  public final ActivityRouteNoDialogBinding includeRoute;

  @NonNull
  public final LayoutIncludeStoreBinding includeStore;

  @NonNull
  public final LayoutWorkBinding includeWork;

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

  private ActivityShootNoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView basicGoOpen, @NonNull ImageView beatMode,
      @NonNull AppCompatImageView button, @NonNull CheckBox cbTogether,
      @NonNull LinearLayout clBottom, @NonNull FocalDistanceView focalView,
      @NonNull CameraFocusView focusView, @NonNull CameraGLSurfaceView glSurfaceView,
      @NonNull RelativeLayout group, @NonNull AppCompatImageView hfImage,
      @NonNull TextView homeActivityTime, @NonNull ImageView homeImg,
      @NonNull AppCompatImageView homeMain, @NonNull ImageView homeRightTop,
      @NonNull LinearLayout image, @NonNull LayoutGetAddressBinding includeAddress,
      @NonNull LayoutBottomButtonBinding includeBottom, @NonNull LayoutIncludeMapBinding includeMap,
      @NonNull LayoutPersonalBinding includePersonal,
      @NonNull LayoutResolutionBinding includeResolution,
      @NonNull RightWaterBinding includeRightWater, @NonNull ActivityRouteNoDialogBinding includeRoute,
      @NonNull LayoutIncludeStoreBinding includeStore, @NonNull LayoutWorkBinding includeWork,
      @NonNull Button ivCancel, @NonNull AppCompatImageView ivCountDown, @NonNull ImageView ivFlash,
      @NonNull AppCompatImageView ivLookMore, @NonNull Button ivRedo,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutActivity,
      @NonNull LinearLayout layoutCbPicture, @NonNull LinearLayout layoutXPicture,
      @NonNull AppCompatImageView lensFacing, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearPermission, @NonNull TextView llBrush, @NonNull TextView llLocation,
      @NonNull TextView llRotate, @NonNull TextView llTypesetting, @NonNull LinearLayout lookMore,
      @NonNull ImageView mImage, @NonNull ImageView mIvPauseOrStart, @NonNull TextView photo,
      @NonNull RelativeLayout rightCornerGroup, @NonNull RelativeLayout rlSignWater,
      @NonNull RelativeLayout sensitometryGroup, @NonNull TextView shootMainNumber,
      @NonNull LinearLayout tLayout, @NonNull RelativeLayout textureGroup,
      @NonNull TextView tvActivityTime, @NonNull TextView tvCancelPicture, @NonNull Button tvFinish,
      @NonNull TextView tvPictures, @NonNull ImageView tvTeach, @NonNull TextView tvWater,
      @NonNull TextView videoTime, @NonNull AppCompatImageView viewRightCorner,
      @NonNull AppCompatImageView viewRightSign) {
    // Plain assignments with no checks. The references point at live views in the tree, so later
    // changes to those views are visible through these fields.
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Fulfils the ViewBinding contract. The return type can be narrowed to RelativeLayout because
    // bind only succeeds when the root is one.
    return rootView;
  }

  /**
   * Form with no parent: the result is not attached anywhere. With no parent, the inflater cannot
   * build layout params for the root, so the root's layout_ attributes from the XML are not
   * applied.
   */
  @NonNull
  public static ActivityShootNoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityShootNoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. parent is still passed so the inflater can create matching LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.activity_shoot_no_main, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind. Had inflate
    // attached it, the call would have returned parent, and bind would then be searching and
    // casting the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached to it.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that contains every listed ID. If the
   * root is of another type, a ClassCastException is thrown at the group cast, but only once the
   * first eight lookups have succeeded.
   */
  @NonNull
  public static ActivityShootNoMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed; the error path after the block reads it.
    int id;
    // Labelled block used as a single exit for all failures. Each null check breaks out, skipping
    // the constructor call, and control falls to the lines after the block. Lookups run in the
    // order written, so when several IDs are missing only the first is reported.
    missingId: {
      // Each step sets id before calling findViewById. Without that order, the error message would
      // name the previous lookup, which succeeded.
      id = R.id.basic_go_open;
      TextView basicGoOpen = rootView.findViewById(id);
      // Example: if the tree has no basic_go_open view, this break leaves id equal to
      // R.id.basic_go_open, and the thrown message ends with that entry's resource name.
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

      // Cast without a lookup, so group refers to the same object as rootView. It comes after the
      // first eight checks, so a missing view among those is reported before a wrong root type.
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

      // Included layouts are fetched as plain View because only their ID is checked here. Their
      // children are resolved on the next line by the nested binding's bind, relative to the
      // included root.
      id = R.id.include_address;
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      // Wrapping happens right after each include's null check, so the nested bind only receives a
      // non-null view. Nothing here catches what it throws, so any exception from it leaves this
      // bind as is.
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
      ActivityRouteNoDialogBinding binding_includeRoute = ActivityRouteNoDialogBinding.bind(includeRoute);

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

      // Field types follow the view class, not the name: ivCancel, ivRedo and tvFinish are
      // Buttons, and tvTeach is an ImageView. If a widget's class changes in the XML, the type
      // here must change too, or the assignment from the generic findViewById fails with
      // ClassCastException.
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

      // Last required lookup. Getting past this check means every lookup succeeded and every local
      // is non-null.
      id = R.id.view_right_sign;
      AppCompatImageView viewRightSign = rootView.findViewById(id);
      if (viewRightSign == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cannot fail here, because the same
      // cast already succeeded when group was set.
      return new ActivityShootNoMainBinding((RelativeLayout) rootView, basicGoOpen, beatMode, button,
          cbTogether, clBottom, focalView, focusView, glSurfaceView, group, hfImage, homeActivityTime,
          homeImg, homeMain, homeRightTop, image, binding_includeAddress, binding_includeBottom,
          binding_includeMap, binding_includePersonal, binding_includeResolution,
          binding_includeRightWater, binding_includeRoute, binding_includeStore, binding_includeWork,
          ivCancel, ivCountDown, ivFlash, ivLookMore, ivRedo, layout1, layoutActivity,
          layoutCbPicture, layoutXPicture, lensFacing, linearMain, linearPermission, llBrush,
          llLocation, llRotate, llTypesetting, lookMore, mImage, mIvPauseOrStart, photo,
          rightCornerGroup, rlSignWater, sensitometryGroup, shootMainNumber, tLayout, textureGroup,
          tvActivityTime, tvCancelPicture, tvFinish, tvPictures, tvTeach, tvWater, videoTime,
          viewRightCorner, viewRightSign);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, ending in id/beat_mode when that view is missing, so the message shows
    // the XML ID rather than a number. If the ID is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, and no partial
    // binding is returned. A caller that wants to survive a layout without one of these views has
    // to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
