/*
 * Binds the include_edit_brand layout, a tree with a LinearLayout root that nests another bound
 * layout. The inflate overloads produce the view tree and delegate to bind. bind first resolves
 * the include_brand child and wraps it with LayoutColorBrandBinding.bind, then takes the root as
 * linearBrand and finds twelve more children by id. Any null lookup aborts construction and throws
 * an exception carrying the resource name of that id. A returned binding therefore holds non-null
 * references in every field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class IncludeEditBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding returned by LayoutColorBrandBinding.bind for the include_brand view, not
   * that view itself.
   */
  @NonNull
  public final LayoutColorBrandBinding includeBrand;

  /**
   * The root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearBrand;

  @NonNull
  public final CheckBox outlineBox;

  @NonNull
  public final RecyclerView recyclerZoom;

  @NonNull
  public final RelativeLayout rlOutline;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final CheckBox roundBox;

  @NonNull
  public final TextSeekBar transparencySeekBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView zoomHint;

  @NonNull
  public final TextSeekBar zoomSeekBar;

  /**
   * Private; bind is the only caller and passes fifteen references, the root included.
   */
  private IncludeEditBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutColorBrandBinding includeBrand, @NonNull LinearLayout linearBrand,
      @NonNull CheckBox outlineBox, @NonNull RecyclerView recyclerZoom,
      @NonNull RelativeLayout rlOutline, @NonNull RelativeLayout rlRound,
      @NonNull CheckBox roundBox, @NonNull TextSeekBar transparencySeekBar,
      @NonNull TextView tvBack, @NonNull TextView tvColor, @NonNull TextView tvPosition,
      @NonNull TextView tvStyle, @NonNull TextView zoomHint, @NonNull TextSeekBar zoomSeekBar) {
    this.rootView = rootView;
    this.includeBrand = includeBrand;
    this.linearBrand = linearBrand;
    this.outlineBox = outlineBox;
    this.recyclerZoom = recyclerZoom;
    this.rlOutline = rlOutline;
    this.rlRound = rlRound;
    this.roundBox = roundBox;
    this.transparencySeekBar = transparencySeekBar;
    this.tvBack = tvBack;
    this.tvColor = tvColor;
    this.tvPosition = tvPosition;
    this.tvStyle = tvStyle;
    this.zoomHint = zoomHint;
    this.zoomSeekBar = zoomSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes have nothing to resolve against, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this call returns the layout's root rather than the parent and
    // bind can work on it; the addView below performs any requested attach.
    View root = inflater.inflate(R.layout.include_edit_brand, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_brand;
      // Found as a plain View because it is handed on to the nested binding instead of being
      // stored directly.
      View includeBrand = rootView.findViewById(id);
      if (includeBrand == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. Nothing here catches its exceptions, so any
      // failure it raises for the included layout leaves this method unchanged.
      LayoutColorBrandBinding binding_includeBrand = LayoutColorBrandBinding.bind(includeBrand);

      // A cast instead of a lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, after include_brand has already been bound.
      LinearLayout linearBrand = (LinearLayout) rootView;

      id = R.id.outline_box;
      CheckBox outlineBox = rootView.findViewById(id);
      if (outlineBox == null) {
        break missingId;
      }

      id = R.id.recycler_zoom;
      RecyclerView recyclerZoom = rootView.findViewById(id);
      if (recyclerZoom == null) {
        break missingId;
      }

      id = R.id.rl_outline;
      RelativeLayout rlOutline = rootView.findViewById(id);
      if (rlOutline == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RelativeLayout rlRound = rootView.findViewById(id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.round_box;
      CheckBox roundBox = rootView.findViewById(id);
      if (roundBox == null) {
        break missingId;
      }

      id = R.id.transparency_seekBar;
      TextSeekBar transparencySeekBar = rootView.findViewById(id);
      if (transparencySeekBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.zoom_hint;
      TextView zoomHint = rootView.findViewById(id);
      if (zoomHint == null) {
        break missingId;
      }

      // The last lookup. For example, if zoom_hint and zoom_seekBar were both absent, the block
      // would already have been left with id set to zoom_hint, so only that name is reported.
      id = R.id.zoom_seekBar;
      TextSeekBar zoomSeekBar = rootView.findViewById(id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      return new IncludeEditBrandBinding((LinearLayout) rootView, binding_includeBrand, linearBrand,
          outlineBox, recyclerZoom, rlOutline, rlRound, roundBox, transparencySeekBar, tvBack,
          tvColor, tvPosition, tvStyle, zoomHint, zoomSeekBar);
    }
    // Only reached via break; turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
