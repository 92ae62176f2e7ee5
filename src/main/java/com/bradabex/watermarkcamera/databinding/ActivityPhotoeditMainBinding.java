/*
 * Wraps the view tree of the photo-edit layout in one object whose public final fields give typed
 * access to its views and to five nested bindings for included sub-layouts. The inflate overloads
 * inflate the layout resource and pass the resulting root to bind. bind looks up every required
 * view by id in a fixed order, casts it to its declared type, and builds the child bindings from
 * the included roots. Only when every lookup succeeds is the private constructor called, so an
 * instance never holds a null field. The first missing id stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

/**
 * Each public field is final and assigned once in the constructor, so a binding always points at
 * the views of the one tree it was built from; rebinding a different tree needs a new instance
 * from bind.
 */
public final class ActivityPhotoeditMainBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; it is the same object as rlParent because bind passes
   * the same view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView antiFake;

  /**
   * Typed as the app's own RoundedImageView, so bind casts to that class; a view with this id of
   * another class would fail the cast rather than the null check.
   */
  @NonNull
  public final RoundedImageView beatMode;

  @NonNull
  public final RelativeLayout bitmapGroup;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final LinearLayout editBottomLL;

  @NonNull
  public final RelativeLayout fullScreen;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final RelativeLayout imageGroup;

  @NonNull
  public final AppCompatImageView imageScale;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageVip;

  /**
   * Typed as the app's OutLineView; the same cast rule as for beatMode applies.
   */
  @NonNull
  public final OutLineView imgBrand;

  @NonNull
  public final AppCompatImageView imgCloseout;

  @NonNull
  public final AppCompatImageView imgDiagram;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgSign;

  /**
   * This and the next four fields are bindings rather than views; reach the included sub-layout's
   * children through them, not by searching this root.
   */
  @NonNull
  public final LayoutIncludeMapBinding includeMap;

  @NonNull
  public final LayoutPersonalBinding includePersonal;

  @NonNull
  public final RightWaterBinding includeRightWater;

  @NonNull
  public final TopTitleBinding includeTop;

  @NonNull
  public final LayoutWorkBinding includeWork;

  @NonNull
  public final RelativeLayout layoutZx;

  @NonNull
  public final LinearLayout linearWater;

  @NonNull
  public final LinearLayout llBackBottom;

  @NonNull
  public final TextView llClip;

  @NonNull
  public final LinearLayout llCropBottom;

  @NonNull
  public final TextView llLola;

  @NonNull
  public final TextView llMove1;

  @NonNull
  public final TextView llPaster;

  @NonNull
  public final TextView llRightCorner;

  @NonNull
  public final TextView llRotate;

  @NonNull
  public final LinearLayout llSaveBottom;

  @NonNull
  public final TextView llWords;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMapQrcode;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlStartWater;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoEdit;

  /**
   * The only SeekBar in the layout; its range and listener are not set here and must be configured
   * by whoever holds the binding.
   */
  @NonNull
  public final SeekBar sbLoding;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvBackBottom;

  @NonNull
  public final TextView tvSaveBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView updateSize;

  @NonNull
  public final AppCompatImageView waterImage;

  @NonNull
  public final RelativeLayout waterLayout;

  private ActivityPhotoeditMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView antiFake, @NonNull RoundedImageView beatMode,
      @NonNull RelativeLayout bitmapGroup, @NonNull LinearLayout bottomLL,
      @NonNull AppCompatImageView brandImage, @NonNull LinearLayout editBottomLL,
      @NonNull RelativeLayout fullScreen, @NonNull AppCompatImageView imageDelete,
      @NonNull RelativeLayout imageGroup, @NonNull AppCompatImageView imageScale,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageVip,
      @NonNull OutLineView imgBrand, @NonNull AppCompatImageView imgCloseout,
      @NonNull AppCompatImageView imgDiagram, @NonNull ImageView imgPlay,
      @NonNull AppCompatImageView imgSign, @NonNull LayoutIncludeMapBinding includeMap,
      @NonNull LayoutPersonalBinding includePersonal, @NonNull RightWaterBinding includeRightWater,
      @NonNull TopTitleBinding includeTop, @NonNull LayoutWorkBinding includeWork,
      @NonNull RelativeLayout layoutZx, @NonNull LinearLayout linearWater,
      @NonNull LinearLayout llBackBottom, @NonNull TextView llClip,
      @NonNull LinearLayout llCropBottom, @NonNull TextView llLola, @NonNull TextView llMove1,
      @NonNull TextView llPaster, @NonNull TextView llRightCorner, @NonNull TextView llRotate,
      @NonNull LinearLayout llSaveBottom, @NonNull TextView llWords,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMapQrcode,
      @NonNull LinearLayout rlParent, @NonNull RelativeLayout rlStartWater,
      @NonNull RelativeLayout rlVideo, @NonNull RelativeLayout rlVideoEdit,
      @NonNull SeekBar sbLoding, @NonNull RelativeLayout textLayout, @NonNull TextView tvAllTime,
      @NonNull TextView tvBackBottom, @NonNull TextView tvSaveBottom, @NonNull TextView tvTime,
      @NonNull ImageView updateSize, @NonNull AppCompatImageView waterImage,
      @NonNull RelativeLayout waterLayout) {
    // Stored as received: the constructor keeps references to the live views and makes no copies,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.antiFake = antiFake;
    this.beatMode = beatMode;
    this.bitmapGroup = bitmapGroup;
    this.bottomLL = bottomLL;
    this.brandImage = brandImage;
    this.editBottomLL = editBottomLL;
    this.fullScreen = fullScreen;
    this.imageDelete = imageDelete;
    this.imageGroup = imageGroup;
    this.imageScale = imageScale;
    this.imageView = imageView;
    this.imageVip = imageVip;
    this.imgBrand = imgBrand;
    this.imgCloseout = imgCloseout;
    this.imgDiagram = imgDiagram;
    this.imgPlay = imgPlay;
    this.imgSign = imgSign;
    this.includeMap = includeMap;
    this.includePersonal = includePersonal;
    this.includeRightWater = includeRightWater;
    this.includeTop = includeTop;
    this.includeWork = includeWork;
    this.layoutZx = layoutZx;
    this.linearWater = linearWater;
    this.llBackBottom = llBackBottom;
    this.llClip = llClip;
    this.llCropBottom = llCropBottom;
    this.llLola = llLola;
    this.llMove1 = llMove1;
    this.llPaster = llPaster;
    this.llRightCorner = llRightCorner;
    this.llRotate = llRotate;
    this.llSaveBottom = llSaveBottom;
    this.llWords = llWords;
    this.rlEdit = rlEdit;
    this.rlMapQrcode = rlMapQrcode;
    this.rlParent = rlParent;
    this.rlStartWater = rlStartWater;
    this.rlVideo = rlVideo;
    this.rlVideoEdit = rlVideoEdit;
    this.sbLoding = sbLoding;
    this.textLayout = textLayout;
    this.tvAllTime = tvAllTime;
    this.tvBackBottom = tvBackBottom;
    this.tvSaveBottom = tvSaveBottom;
    this.tvTime = tvTime;
    this.updateSize = updateSize;
    this.waterImage = waterImage;
    this.waterLayout = waterLayout;
  }

  /**
   * Returns the root LinearLayout, the view to hand to setContentView or to add to a container;
   * because it is also rlParent, either handle reaches the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the root's layout_
   * attributes from the XML have no parent to resolve against and are dropped by LayoutInflater.
   */
  @NonNull
  public static ActivityPhotoeditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root; attachToParent decides whether
   * the root is also added to it. If attachToParent is true, parent must not be null, because it
   * is dereferenced to add the view.
   */
  @NonNull
  public static ActivityPhotoeditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because LayoutInflater returns the parent rather than the
    // inflated root when attaching; bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_photoedit_main, parent, false);
    // Attaching is done by hand after inflating, keeping root as the inflated layout; with a null
    // parent this branch throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as any externally supplied view, so a layout
    // missing an id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view, but the cast at the end requires the root to be a LinearLayout, and each
   * findViewById searches the root and all its descendants, returning the first match for the id.
   */
  @NonNull
  public static ActivityPhotoeditMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run strictly in this order and stop at the first null, so only the first missing
      // view is reported; later ids are never checked in that case.
      id = R.id.anti_fake;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view error.
      AppCompatImageView antiFake = (AppCompatImageView) rootView.findViewById(id);
      if (antiFake == null) {
        break missingId;
      }

      id = R.id.beat_mode;
      RoundedImageView beatMode = (RoundedImageView) rootView.findViewById(id);
      if (beatMode == null) {
        break missingId;
      }

      id = R.id.bitmap_group;
      RelativeLayout bitmapGroup = (RelativeLayout) rootView.findViewById(id);
      if (bitmapGroup == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = (LinearLayout) rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.brand_image;
      AppCompatImageView brandImage = (AppCompatImageView) rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.editBottomLL;
      LinearLayout editBottomLL = (LinearLayout) rootView.findViewById(id);
      if (editBottomLL == null) {
        break missingId;
      }

      id = R.id.full_screen;
      RelativeLayout fullScreen = (RelativeLayout) rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.image_delete;
      AppCompatImageView imageDelete = (AppCompatImageView) rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_group;
      RelativeLayout imageGroup = (RelativeLayout) rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_scale;
      AppCompatImageView imageScale = (AppCompatImageView) rootView.findViewById(id);
      if (imageScale == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_vip;
      AppCompatImageView imageVip = (AppCompatImageView) rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_brand;
      OutLineView imgBrand = (OutLineView) rootView.findViewById(id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.img_closeout;
      AppCompatImageView imgCloseout = (AppCompatImageView) rootView.findViewById(id);
      if (imgCloseout == null) {
        break missingId;
      }

      id = R.id.img_diagram;
      AppCompatImageView imgDiagram = (AppCompatImageView) rootView.findViewById(id);
      if (imgDiagram == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = (ImageView) rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_sign;
      AppCompatImageView imgSign = (AppCompatImageView) rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      // Included sub-layouts are found as plain Views by the include's id, with no cast, because
      // the child binding's bind interprets their contents.
      id = R.id.include_map;
      View includeMap = rootView.findViewById(id);
      if (includeMap == null) {
        break missingId;
      }
      // The child binding is built immediately from the found view, before the remaining lookups;
      // it is only stored if every later lookup also succeeds.
      LayoutIncludeMapBinding binding_includeMap = LayoutIncludeMapBinding.bind(includeMap);

      id = R.id.include_personal;
      View includePersonal = rootView.findViewById(id);
      if (includePersonal == null) {
        break missingId;
      }
      LayoutPersonalBinding binding_includePersonal = LayoutPersonalBinding.bind(includePersonal);

      id = R.id.include_right_water;
      View includeRightWater = rootView.findViewById(id);
      if (includeRightWater == null) {
        break missingId;
      }
      RightWaterBinding binding_includeRightWater = RightWaterBinding.bind(includeRightWater);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      TopTitleBinding binding_includeTop = TopTitleBinding.bind(includeTop);

      id = R.id.include_work;
      View includeWork = rootView.findViewById(id);
      if (includeWork == null) {
        break missingId;
      }
      LayoutWorkBinding binding_includeWork = LayoutWorkBinding.bind(includeWork);

      id = R.id.layout_zx;
      RelativeLayout layoutZx = (RelativeLayout) rootView.findViewById(id);
      if (layoutZx == null) {
        break missingId;
      }

      id = R.id.linear_water;
      LinearLayout linearWater = (LinearLayout) rootView.findViewById(id);
      if (linearWater == null) {
        break missingId;
      }

      id = R.id.llBackBottom;
      LinearLayout llBackBottom = (LinearLayout) rootView.findViewById(id);
      if (llBackBottom == null) {
        break missingId;
      }

      id = R.id.ll_clip;
      TextView llClip = (TextView) rootView.findViewById(id);
      if (llClip == null) {
        break missingId;
      }

      id = R.id.llCropBottom;
      LinearLayout llCropBottom = (LinearLayout) rootView.findViewById(id);
      if (llCropBottom == null) {
        break missingId;
      }

      id = R.id.ll_lola;
      TextView llLola = (TextView) rootView.findViewById(id);
      if (llLola == null) {
        break missingId;
      }

      id = R.id.ll_move1;
      TextView llMove1 = (TextView) rootView.findViewById(id);
      if (llMove1 == null) {
        break missingId;
      }

      id = R.id.ll_paster;
      TextView llPaster = (TextView) rootView.findViewById(id);
      if (llPaster == null) {
        break missingId;
      }

      id = R.id.ll_right_corner;
      TextView llRightCorner = (TextView) rootView.findViewById(id);
      if (llRightCorner == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      TextView llRotate = (TextView) rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.llSaveBottom;
      LinearLayout llSaveBottom = (LinearLayout) rootView.findViewById(id);
      if (llSaveBottom == null) {
        break missingId;
      }

      id = R.id.ll_words;
      TextView llWords = (TextView) rootView.findViewById(id);
      if (llWords == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_map_qrcode;
      RelativeLayout rlMapQrcode = (RelativeLayout) rootView.findViewById(id);
      if (rlMapQrcode == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this slot, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rl_start_water;
      RelativeLayout rlStartWater = (RelativeLayout) rootView.findViewById(id);
      if (rlStartWater == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_video_edit;
      RelativeLayout rlVideoEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoEdit == null) {
        break missingId;
      }

      id = R.id.sb_loding;
      SeekBar sbLoding = (SeekBar) rootView.findViewById(id);
      if (sbLoding == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = (RelativeLayout) rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = (TextView) rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_back_bottom;
      TextView tvBackBottom = (TextView) rootView.findViewById(id);
      if (tvBackBottom == null) {
        break missingId;
      }

      id = R.id.tv_save_bottom;
      TextView tvSaveBottom = (TextView) rootView.findViewById(id);
      if (tvSaveBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.update_size;
      ImageView updateSize = (ImageView) rootView.findViewById(id);
      if (updateSize == null) {
        break missingId;
      }

      id = R.id.water_image;
      AppCompatImageView waterImage = (AppCompatImageView) rootView.findViewById(id);
      if (waterImage == null) {
        break missingId;
      }

      id = R.id.water_layout;
      RelativeLayout waterLayout = (RelativeLayout) rootView.findViewById(id);
      if (waterLayout == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the root is cast again for the private rootView
      // field, yielding the same object already held in rlParent.
      return new ActivityPhotoeditMainBinding((LinearLayout) rootView, antiFake, beatMode,
          bitmapGroup, bottomLL, brandImage, editBottomLL, fullScreen, imageDelete, imageGroup,
          imageScale, imageView, imageVip, imgBrand, imgCloseout, imgDiagram, imgPlay, imgSign,
          binding_includeMap, binding_includePersonal, binding_includeRightWater, binding_includeTop,
          binding_includeWork, layoutZx, linearWater, llBackBottom, llClip, llCropBottom, llLola,
          llMove1, llPaster, llRightCorner, llRotate, llSaveBottom, llWords, rlEdit, rlMapQrcode,
          rlParent, rlStartWater, rlVideo, rlVideoEdit, sbLoding, textLayout, tvAllTime,
          tvBackBottom, tvSaveBottom, tvTime, updateSize, waterImage, waterLayout);
    }
    // Runs only after a break, so id is the one whose lookup returned null; getResourceName turns
    // it into the full resource name. For example, if image_scale is absent, the first nine
    // lookups succeed, id holds R.id.image_scale, and the name ends in id/image_scale.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix and thrown as a NullPointerException, so a layout
    // that lacks a required view fails when bound instead of leaving a null field to surface
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
