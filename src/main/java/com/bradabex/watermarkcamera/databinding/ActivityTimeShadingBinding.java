/*
 * Binds the activity_time_shading layout, whose RelativeLayout root holds a SignBoardView, three
 * RecyclerViews, two TextSeekBars, many ImageView controls and two included sub-layouts. For each
 * include, bind finds the include's root view by id and hands it to the nested binding class's own
 * bind. That makes includeSave and includeTitle binding objects rather than views. Every other
 * field is a direct view reference. As with the other bindings, each required id is resolved once,
 * and a missing one ends in a NullPointerException that names it.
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
import com.bradabex.watermarkcamera.view.SignBoardView;
import com.bradabex.watermarkcamera.weight.TextSeekBar;
import com.bradabex.watermarkcamera.weight.imgeview.RoundedImageView;

public final class ActivityTimeShadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Created during bind from the view with id include_save, by LayoutCollectionPopBinding.bind.
   */
  @NonNull
  public final LayoutCollectionPopBinding includeSave;

  /**
   * Created during bind from the view with id include_title, by TopTitleBinding.bind.
   */
  @NonNull
  public final TopTitleBinding includeTitle;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerShading;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RecyclerView rvColor1;

  @NonNull
  public final RecyclerView rvColor2;

  @NonNull
  public final TextSeekBar seekBarAlone;

  @NonNull
  public final TextSeekBar seekBarEntirety;

  @NonNull
  public final ImageView shadingAloneAdd;

  @NonNull
  public final ImageView shadingAloneLose;

  @NonNull
  public final ImageView shadingCanvas;

  /**
   * Unlike shadingCanvas, this one is typed as RoundedImageView. The layout element with id
   * shading_canvas1 must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView shadingCanvas1;

  @NonNull
  public final ImageView shadingDensityReset;

  @NonNull
  public final ImageView shadingEntiretyAdd;

  @NonNull
  public final ImageView shadingEntiretyLose;

  @NonNull
  public final ImageView shadingMode1;

  @NonNull
  public final ImageView shadingMode2;

  @NonNull
  public final ImageView shadingMode3;

  @NonNull
  public final ImageView shadingModePreview;

  @NonNull
  public final TextView shadingReset;

  @NonNull
  public final RelativeLayout shadingRl;

  @NonNull
  public final ImageView shadingThicknessReset;

  @NonNull
  public final SignBoardView signBoardView;

  /**
   * Private; every one of the twenty-four views and nested bindings must be non-null, and bind
   * ensures that before calling it.
   */
  private ActivityTimeShadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCollectionPopBinding includeSave, @NonNull TopTitleBinding includeTitle,
      @NonNull LinearLayout linearBottom, @NonNull RecyclerView recyclerShading,
      @NonNull RelativeLayout rlOpen, @NonNull RecyclerView rvColor1,
      @NonNull RecyclerView rvColor2, @NonNull TextSeekBar seekBarAlone,
      @NonNull TextSeekBar seekBarEntirety, @NonNull ImageView shadingAloneAdd,
      @NonNull ImageView shadingAloneLose, @NonNull ImageView shadingCanvas,
      @NonNull RoundedImageView shadingCanvas1, @NonNull ImageView shadingDensityReset,
      @NonNull ImageView shadingEntiretyAdd, @NonNull ImageView shadingEntiretyLose,
      @NonNull ImageView shadingMode1, @NonNull ImageView shadingMode2,
      @NonNull ImageView shadingMode3, @NonNull ImageView shadingModePreview,
      @NonNull TextView shadingReset, @NonNull RelativeLayout shadingRl,
      @NonNull ImageView shadingThicknessReset, @NonNull SignBoardView signBoardView) {
    this.rootView = rootView;
    this.includeSave = includeSave;
    this.includeTitle = includeTitle;
    this.linearBottom = linearBottom;
    this.recyclerShading = recyclerShading;
    this.rlOpen = rlOpen;
    this.rvColor1 = rvColor1;
    this.rvColor2 = rvColor2;
    this.seekBarAlone = seekBarAlone;
    this.seekBarEntirety = seekBarEntirety;
    this.shadingAloneAdd = shadingAloneAdd;
    this.shadingAloneLose = shadingAloneLose;
    this.shadingCanvas = shadingCanvas;
    this.shadingCanvas1 = shadingCanvas1;
    this.shadingDensityReset = shadingDensityReset;
    this.shadingEntiretyAdd = shadingEntiretyAdd;
    this.shadingEntiretyLose = shadingEntiretyLose;
    this.shadingMode1 = shadingMode1;
    this.shadingMode2 = shadingMode2;
    this.shadingMode3 = shadingMode3;
    this.shadingModePreview = shadingModePreview;
    this.shadingReset = shadingReset;
    this.shadingRl = shadingRl;
    this.shadingThicknessReset = shadingThicknessReset;
    this.signBoardView = signBoardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root's layout attributes that need a parent are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityTimeShadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the view to parent only when attachToParent is true. parent must
   * be non-null in that case.
   */
  @NonNull
  public static ActivityTimeShadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_shading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeShadingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.include_save;
      // Found as a plain View, because only its presence is checked here before it is passed whole
      // to the nested bind.
      View includeSave = rootView.findViewById(id);
      if (includeSave == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a later id is missing, this nested
      // binding is discarded when the exception is thrown.
      LayoutCollectionPopBinding binding_includeSave = LayoutCollectionPopBinding.bind(includeSave);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Same two steps for the title include: the id check first, then the nested bind on that
      // view.
      TopTitleBinding binding_includeTitle = TopTitleBinding.bind(includeTitle);

      id = R.id.linear_bottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.recycler_shading;
      RecyclerView recyclerShading = rootView.findViewById(id);
      if (recyclerShading == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rv_color1;
      RecyclerView rvColor1 = rootView.findViewById(id);
      if (rvColor1 == null) {
        break missingId;
      }

      id = R.id.rv_color2;
      RecyclerView rvColor2 = rootView.findViewById(id);
      if (rvColor2 == null) {
        break missingId;
      }

      // findViewById casts to the declared local type. If the view with this id is not a
      // TextSeekBar, the assignment throws ClassCastException rather than taking the null path.
      id = R.id.seekBar_alone;
      TextSeekBar seekBarAlone = rootView.findViewById(id);
      if (seekBarAlone == null) {
        break missingId;
      }

      id = R.id.seekBar_entirety;
      TextSeekBar seekBarEntirety = rootView.findViewById(id);
      if (seekBarEntirety == null) {
        break missingId;
      }

      id = R.id.shading_alone_add;
      ImageView shadingAloneAdd = rootView.findViewById(id);
      if (shadingAloneAdd == null) {
        break missingId;
      }

      id = R.id.shading_alone_lose;
      ImageView shadingAloneLose = rootView.findViewById(id);
      if (shadingAloneLose == null) {
        break missingId;
      }

      // The lookups follow alphabetical order of id names, so shading_canvas is checked before
      // shading_canvas1 and the shading_mode ids in numeric order.
      id = R.id.shading_canvas;
      ImageView shadingCanvas = rootView.findViewById(id);
      if (shadingCanvas == null) {
        break missingId;
      }

      id = R.id.shading_canvas1;
      RoundedImageView shadingCanvas1 = rootView.findViewById(id);
      if (shadingCanvas1 == null) {
        break missingId;
      }

      id = R.id.shading_density_reset;
      ImageView shadingDensityReset = rootView.findViewById(id);
      if (shadingDensityReset == null) {
        break missingId;
      }

      id = R.id.shading_entirety_add;
      ImageView shadingEntiretyAdd = rootView.findViewById(id);
      if (shadingEntiretyAdd == null) {
        break missingId;
      }

      id = R.id.shading_entirety_lose;
      ImageView shadingEntiretyLose = rootView.findViewById(id);
      if (shadingEntiretyLose == null) {
        break missingId;
      }

      id = R.id.shading_mode_1;
      ImageView shadingMode1 = rootView.findViewById(id);
      if (shadingMode1 == null) {
        break missingId;
      }

      id = R.id.shading_mode_2;
      ImageView shadingMode2 = rootView.findViewById(id);
      if (shadingMode2 == null) {
        break missingId;
      }

      id = R.id.shading_mode_3;
      ImageView shadingMode3 = rootView.findViewById(id);
      if (shadingMode3 == null) {
        break missingId;
      }

      id = R.id.shading_mode_preview;
      ImageView shadingModePreview = rootView.findViewById(id);
      if (shadingModePreview == null) {
        break missingId;
      }

      id = R.id.shading_reset;
      TextView shadingReset = rootView.findViewById(id);
      if (shadingReset == null) {
        break missingId;
      }

      id = R.id.shading_rl;
      RelativeLayout shadingRl = rootView.findViewById(id);
      if (shadingRl == null) {
        break missingId;
      }

      id = R.id.shading_thickness_reset;
      ImageView shadingThicknessReset = rootView.findViewById(id);
      if (shadingThicknessReset == null) {
        break missingId;
      }

      // sign_board_view sorts last, so it is checked after every shading_ id. It is reported only
      // if all earlier views were found.
      id = R.id.sign_board_view;
      SignBoardView signBoardView = rootView.findViewById(id);
      if (signBoardView == null) {
        break missingId;
      }

      // The constructor takes many ImageViews in a row. Swapping two of them here would still
      // compile but wire the wrong views to the fields, so the argument order must match the
      // parameter order exactly. The root must also be a RelativeLayout for the cast to succeed.
      return new ActivityTimeShadingBinding((RelativeLayout) rootView, binding_includeSave,
          binding_includeTitle, linearBottom, recyclerShading, rlOpen, rvColor1, rvColor2,
          seekBarAlone, seekBarEntirety, shadingAloneAdd, shadingAloneLose, shadingCanvas,
          shadingCanvas1, shadingDensityReset, shadingEntiretyAdd, shadingEntiretyLose, shadingMode1,
          shadingMode2, shadingMode3, shadingModePreview, shadingReset, shadingRl,
          shadingThicknessReset, signBoardView);
    }
    // Uses the id left by the failed lookup to build a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
