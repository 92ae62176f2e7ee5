/*
 * Binds the text_seekbar_layout layout: a LinearLayout root with two RelativeLayout containers, a
 * SeekBar, an ImageView and five TextViews. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind resolves all nine children by id in
 * alphabetical field order and returns only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first id not found. The binding only holds references and sets no
 * listeners or values on the SeekBar or the texts.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class TextSeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barLeftText;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final RelativeLayout rlMargin;

  @NonNull
  public final RelativeLayout rlSeekbar;

  @NonNull
  public final ImageView sbImg;

  /**
   * bind sets none of the range, progress or change listener, so they stay as the layout defines
   * them until the caller configures them.
   */
  @NonNull
  public final SeekBar sbQuota;

  @NonNull
  public final TextView seekLeft;

  @NonNull
  public final TextView seekRight;

  @NonNull
  public final TextView tvQuota;

  private TextSeekbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barLeftText, @NonNull TextView barRightText,
      @NonNull RelativeLayout rlMargin, @NonNull RelativeLayout rlSeekbar,
      @NonNull ImageView sbImg, @NonNull SeekBar sbQuota, @NonNull TextView seekLeft,
      @NonNull TextView seekRight, @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.barLeftText = barLeftText;
    this.barRightText = barRightText;
    this.rlMargin = rlMargin;
    this.rlSeekbar = rlSeekbar;
    this.sbImg = sbImg;
    this.sbQuota = sbQuota;
    this.seekLeft = seekLeft;
    this.seekRight = seekRight;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's XML layout params are dropped until the root is
    // added with new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params for the root, and adding happens on
    // the next lines. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.text_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSeekbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in sequence, so a layout missing several of them reports only the
    // earliest, for example rl_margin before sb_quota.
    missingId: {
      id = R.id.bar_left_text;
      TextView barLeftText = rootView.findViewById(id);
      if (barLeftText == null) {
        break missingId;
      }

      id = R.id.bar_right_text;
      TextView barRightText = rootView.findViewById(id);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.rl_margin;
      RelativeLayout rlMargin = rootView.findViewById(id);
      if (rlMargin == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = rootView.findViewById(id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.sb_img;
      ImageView sbImg = rootView.findViewById(id);
      if (sbImg == null) {
        break missingId;
      }

      id = R.id.sb_quota;
      SeekBar sbQuota = rootView.findViewById(id);
      if (sbQuota == null) {
        break missingId;
      }

      id = R.id.seek_left;
      TextView seekLeft = rootView.findViewById(id);
      if (seekLeft == null) {
        break missingId;
      }

      id = R.id.seek_right;
      TextView seekRight = rootView.findViewById(id);
      if (seekRight == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      return new TextSeekbarLayoutBinding((LinearLayout) rootView, barLeftText, barRightText,
          rlMargin, rlSeekbar, sbImg, sbQuota, seekLeft, seekRight, tvQuota);
    }
    // getResourceName yields the full package:type/entry form. An id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
