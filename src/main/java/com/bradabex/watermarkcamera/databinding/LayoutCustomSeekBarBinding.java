/*
 * Binds the custom seek bar layout to typed references for a check box, two reset image views, two
 * TextSeekBar sliders and three layout containers. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on an existing tree. bind
 * looks up all eight children by id and builds the object only when each is found. Otherwise it
 * throws with the first missing id's name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class LayoutCustomSeekBarBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not searched for by id. bind casts the given view to
   * LinearLayout when building the instance, so a wrong root type throws ClassCastException only
   * after all eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final RelativeLayout llOutline;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llTransparency;

  @NonNull
  public final ImageView resetTrans;

  @NonNull
  public final ImageView resetZoom;

  @NonNull
  public final TextSeekBar transparencySeekBar;

  @NonNull
  public final TextSeekBar zoomSeekBar;

  private LayoutCustomSeekBarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull RelativeLayout llOutline, @NonNull LinearLayout llSize,
      @NonNull LinearLayout llTransparency, @NonNull ImageView resetTrans,
      @NonNull ImageView resetZoom, @NonNull TextSeekBar transparencySeekBar,
      @NonNull TextSeekBar zoomSeekBar) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.llOutline = llOutline;
    this.llSize = llSize;
    this.llTransparency = llTransparency;
    this.resetTrans = resetTrans;
    this.resetZoom = resetZoom;
    this.transparencySeekBar = transparencySeekBar;
    this.zoomSeekBar = zoomSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from cb_box to zoomSeekBar in that order, and the first null ends the search at
   * once. If both reset_trans and reset_zoom are absent, only reset_trans is reported.
   */
  @NonNull
  public static LayoutCustomSeekBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.ll_outline;
      RelativeLayout llOutline = rootView.findViewById(id);
      if (llOutline == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.ll_transparency;
      LinearLayout llTransparency = rootView.findViewById(id);
      if (llTransparency == null) {
        break missingId;
      }

      id = R.id.reset_trans;
      ImageView resetTrans = rootView.findViewById(id);
      if (resetTrans == null) {
        break missingId;
      }

      id = R.id.reset_zoom;
      ImageView resetZoom = rootView.findViewById(id);
      if (resetZoom == null) {
        break missingId;
      }

      id = R.id.transparencySeekBar;
      TextSeekBar transparencySeekBar = rootView.findViewById(id);
      if (transparencySeekBar == null) {
        break missingId;
      }

      id = R.id.zoomSeekBar;
      TextSeekBar zoomSeekBar = rootView.findViewById(id);
      if (zoomSeekBar == null) {
        break missingId;
      }

      // Every reference passed here has been checked for null, which lets the constructor's
      // @NonNull fields hold for the life of the binding.
      return new LayoutCustomSeekBarBinding((LinearLayout) rootView, cbBox, llOutline, llSize,
          llTransparency, resetTrans, resetZoom, transparencySeekBar, zoomSeekBar);
    }
    // Converts the id kept from the failed lookup into its resource name, for example one ending
    // in id/ll_size when that container is absent, so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
