/*
 * Turns the zoom_pic_layout view tree into one object with a typed field for each required child
 * view. The inflate methods build the tree from the layout resource and pass its root to bind.
 * bind looks up every child by id and wraps the included brand section in its own binding. It then
 * passes everything to the private constructor, so a finished instance always has every field set.
 * If any lookup comes back empty, bind throws instead of returning a partly filled object. getRoot
 * hands back the outer LinearLayout, which is what callers add to the screen or pass to
 * setContentView.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.OutLineView;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

/**
 * 图片缩放布局
 */
public final class ZoomPicLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * root element must stay a LinearLayout or a ClassCastException occurs after all child lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type must match the view class declared in the layout. Each findViewById result is
   * assigned to a typed local in bind, so a mismatch fails there with a ClassCastException rather
   * than a missing-view error.
   */
  @NonNull
  public final OutLineView brandImg;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final CheckBox cbRound;

  @NonNull
  public final TextView customTv;

  /**
   * This holds a nested binding rather than a view. Its widgets are reached through the fields of
   * LayoutColorBrandBinding, and its own getRoot gives the included view.
   */
  @NonNull
  public final LayoutColorBrandBinding includeBrand;

  @NonNull
  public final LinearLayout liZoom;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llOutline;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final ImageView moveImg;

  @NonNull
  public final RelativeLayout moveRl;

  @NonNull
  public final LinearLayout moveRlGroup;

  @NonNull
  public final RecyclerView positionRc;

  @NonNull
  public final LinearLayout relayoutBrand;

  @NonNull
  public final ImageView resetTrans;

  @NonNull
  public final ImageView resetZoom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Both seek bars (this one and zoomSeekBar) use the project's TextSeekBar type, so the layout
   * must declare that class for these two ids.
   */
  @NonNull
  public final TextSeekBar transparencySeekBar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStyle;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewFill;

  @NonNull
  public final ImageView waterImg;

  @NonNull
  public final RelativeLayout weatherLL;

  @NonNull
  public final TextSeekBar zoomSeekBar;

  @NonNull
  public final TextView zoomType1;

  @NonNull
  public final TextView zoomType2;

  @NonNull
  public final RelativeLayout zoomTypeRl1;

  @NonNull
  public final RelativeLayout zoomTypeRl2;

  private ZoomPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull OutLineView brandImg,
      @NonNull CheckBox cbBox, @NonNull CheckBox cbRound, @NonNull TextView customTv,
      @NonNull LayoutColorBrandBinding includeBrand, @NonNull LinearLayout liZoom,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout llOutline,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llRound, @NonNull LinearLayout llStyle,
      @NonNull ImageView moveImg, @NonNull RelativeLayout moveRl, @NonNull LinearLayout moveRlGroup,
      @NonNull RecyclerView positionRc, @NonNull LinearLayout relayoutBrand,
      @NonNull ImageView resetTrans, @NonNull ImageView resetZoom, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlVideo, @NonNull LinearLayout tabLayout,
      @NonNull TextSeekBar transparencySeekBar, @NonNull TextView tvBrand,
      @NonNull TextView tvPosition, @NonNull TextView tvSave, @NonNull TextView tvStyle,
      @NonNull View viewFill, @NonNull ImageView waterImg, @NonNull RelativeLayout weatherLL,
      @NonNull TextSeekBar zoomSeekBar, @NonNull TextView zoomType1, @NonNull TextView zoomType2,
      @NonNull RelativeLayout zoomTypeRl1, @NonNull RelativeLayout zoomTypeRl2) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.cbBox = cbBox;
    this.cbRound = cbRound;
    this.customTv = customTv;
    this.includeBrand = includeBrand;
    this.liZoom = liZoom;
    this.llBack = llBack;
    this.llOutline = llOutline;
    this.llPosition = llPosition;
    this.llRound = llRound;
    this.llStyle = llStyle;
    this.moveImg = moveImg;
    this.moveRl = moveRl;
    this.moveRlGroup = moveRlGroup;
    this.positionRc = positionRc;
    this.relayoutBrand = relayoutBrand;
    this.resetTrans = resetTrans;
    this.resetZoom = resetZoom;
    this.rlTop = rlTop;
    this.rlVideo = rlVideo;
    this.tabLayout = tabLayout;
    this.transparencySeekBar = transparencySeekBar;
    this.tvBrand = tvBrand;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
    this.tvStyle = tvStyle;
    this.viewFill = viewFill;
    this.waterImg = waterImg;
    this.weatherLL = weatherLL;
    this.zoomSeekBar = zoomSeekBar;
    this.zoomType1 = zoomType1;
    this.zoomType2 = zoomType2;
    this.zoomTypeRl1 = zoomTypeRl1;
    this.zoomTypeRl2 = zoomTypeRl2;
  }

  /**
   * Returns the same root instance on every call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are then not turned into LayoutParams
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ZoomPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's LayoutParams even when attachToParent is false. A
   * parent must be supplied when attachToParent is true.
   */
  @NonNull
  public static ZoomPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching is requested. With true, LayoutInflater would return
    // the parent instead of the layout root, and bind needs the layout root. Attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.zoom_pic_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    // By this point the view is already attached to the parent, so a missing-view exception from
    // bind leaves the inflated tree in the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as by setContentView, as long as that tree came
   * from this layout. Each call builds a new binding, and the views themselves are not changed.
   */
  @NonNull
  public static ZoomPicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break jumps past the return at the end of this block to the error path below it. The
    // only normal exit is that return.
    missingId: {
      id = R.id.brand_img;
      // findViewById searches rootView and all of its descendants, so a child view nested at any
      // depth is found.
      OutLineView brandImg = rootView.findViewById(R.id.brand_img);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(R.id.cb_box);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cb_round;
      CheckBox cbRound = rootView.findViewById(R.id.cb_round);
      if (cbRound == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customTv = rootView.findViewById(R.id.custom_tv);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.include_brand;
      // The include is first found as a plain View so that its own binding can wrap it. The id
      // here must be the one set on the include tag, since that id replaces the included layout's
      // root id.
      View includeBrand = rootView.findViewById(R.id.include_brand);
      if (includeBrand == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own missing-view error, naming an
      // id inside the included layout. It runs before the remaining lookups here, so that error
      // takes priority over any later missing child in this layout.
      LayoutColorBrandBinding binding_includeBrand = LayoutColorBrandBinding.bind(includeBrand);

      id = R.id.li_zoom;
      LinearLayout liZoom = rootView.findViewById(R.id.li_zoom);
      if (liZoom == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_outline;
      RelativeLayout llOutline = rootView.findViewById(R.id.ll_outline);
      if (llOutline == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(R.id.ll_position);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = rootView.findViewById(R.id.ll_round);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(R.id.ll_style);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.move_img;
      ImageView moveImg = rootView.findViewById(R.id.move_img);
      if (moveImg == null) {
        break missingId;
      }

      id = R.id.move_rl;
      RelativeLayout moveRl = rootView.findViewById(R.id.move_rl);
      if (moveRl == null) {
        break missingId;
      }

      id = R.id.move_rl_group;
      LinearLayout moveRlGroup = rootView.findViewById(R.id.move_rl_group);
      if (moveRlGroup == null) {
        break missingId;
      }

      id = R.id.positionRc;
      RecyclerView positionRc = rootView.findViewById(R.id.positionRc);
      if (positionRc == null) {
        break missingId;
      }

      id = R.id.relayout_brand;
      LinearLayout relayoutBrand = rootView.findViewById(R.id.relayout_brand);
      if (relayoutBrand == null) {
        break missingId;
      }

      id = R.id.reset_trans;
      ImageView resetTrans = rootView.findViewById(R.id.reset_trans);
      if (resetTrans == null) {
        break missingId;
      }

      id = R.id.reset_zoom;
      ImageView resetZoom = rootView.findViewById(R.id.reset_zoom);
      if (resetZoom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transparencySeekBar;
      TextSeekBar transparencySeekBar = rootView.findViewById(R.id.transparencySeekBar);
      if (transparencySeekBar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(R.id.view_fill);
      if (viewFill == null) {
        break missingId;
      }

      id = R.id.water_img;
      ImageView waterImg = rootView.findViewById(R.id.water_img);
      if (waterImg == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      RelativeLayout weatherLL = rootView.findViewById(R.id.weatherLL);
      if (weatherLL == null) {
        break missingId;
      }

      id = R.id.zoomSeekBar;
      TextSeekBar zoomSeekBar = rootView.findViewById(R.id.zoomSeekBar);
      if (zoomSeekBar == null) {
        break missingId;
      }

      id = R.id.zoom_type1;
      TextView zoomType1 = rootView.findViewById(R.id.zoom_type1);
      if (zoomType1 == null) {
        break missingId;
      }

      id = R.id.zoom_type2;
      TextView zoomType2 = rootView.findViewById(R.id.zoom_type2);
      if (zoomType2 == null) {
        break missingId;
      }

      id = R.id.zoom_type_rl1;
      RelativeLayout zoomTypeRl1 = rootView.findViewById(R.id.zoom_type_rl1);
      if (zoomTypeRl1 == null) {
        break missingId;
      }

      id = R.id.zoom_type_rl2;
      RelativeLayout zoomTypeRl2 = rootView.findViewById(R.id.zoom_type_rl2);
      if (zoomTypeRl2 == null) {
        break missingId;
      }

      // Many parameters share a type, such as the several TextViews and LinearLayouts. Swapping
      // two of them here would still compile but would point fields at the wrong views, so the
      // argument order must follow the constructor exactly.
      return new ZoomPicLayoutBinding((LinearLayout) rootView, brandImg, cbBox, cbRound, customTv,
          binding_includeBrand, liZoom, llBack, llOutline, llPosition, llRound, llStyle, moveImg,
          moveRl, moveRlGroup, positionRc, relayoutBrand, resetTrans, resetZoom, rlTop, rlVideo,
          tabLayout, transparencySeekBar, tvBrand, tvPosition, tvSave, tvStyle, viewFill, waterImg,
          weatherLL, zoomSeekBar, zoomType1, zoomType2, zoomTypeRl1, zoomTypeRl2);
    }
    // The id holds whichever lookup failed first, so only one missing view is reported even if
    // several are absent. The name is the full resource name, for example
    // "com.bradabex.watermarkcamera:id/cb_box".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the error is thrown here, callers never receive a binding with a null field. The
    // message carries only the first failing id, so after fixing one missing view, the next may
    // show up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
