/*
 * Gives typed access to the include_right_wz layout: two reset images, a TextSeekBar, and two
 * groups of text views, each with a value view and a plus and minus control, one group named hor
 * and one named ver. inflate builds the layout and passes its root to bind. bind casts the root,
 * finds the nine children in order and throws on the first absent one. The resulting holder's
 * final fields all refer into that single inflated hierarchy.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class IncludeRightWzBinding implements ViewBinding {
  /**
   * Holds the same object as linearWz, since the root also serves as that field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWz;

  @NonNull
  public final ImageView resetAlpha;

  @NonNull
  public final TextSeekBar seekBarAlpha;

  @NonNull
  public final TextView wzHorAdd;

  @NonNull
  public final TextView wzHorMinus;

  @NonNull
  public final TextView wzHorTv;

  @NonNull
  public final ImageView wzReset;

  @NonNull
  public final TextView wzVerAdd;

  @NonNull
  public final TextView wzVerMinus;

  @NonNull
  public final TextView wzVerTv;

  private IncludeRightWzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearWz,
      @NonNull ImageView resetAlpha, @NonNull TextSeekBar seekBarAlpha,
      @NonNull TextView wzHorAdd, @NonNull TextView wzHorMinus, @NonNull TextView wzHorTv,
      @NonNull ImageView wzReset, @NonNull TextView wzVerAdd, @NonNull TextView wzVerMinus,
      @NonNull TextView wzVerTv) {
    this.rootView = rootView;
    this.linearWz = linearWz;
    this.resetAlpha = resetAlpha;
    this.seekBarAlpha = seekBarAlpha;
    this.wzHorAdd = wzHorAdd;
    this.wzHorMinus = wzHorMinus;
    this.wzHorTv = wzHorTv;
    this.wzReset = wzReset;
    this.wzVerAdd = wzVerAdd;
    this.wzVerMinus = wzVerMinus;
    this.wzVerTv = wzVerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightWzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightWzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the inflater layout params but returns the
    // inflated root. addView then attaches it only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.include_right_wz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightWzBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout linearWz = (LinearLayout) rootView;

      id = R.id.reset_alpha;
      ImageView resetAlpha = rootView.findViewById(id);
      if (resetAlpha == null) {
        break missingId;
      }

      id = R.id.seekBar_alpha;
      // If the view with this id is not a TextSeekBar, the typed assignment throws
      // ClassCastException rather than taking the missing-view path.
      TextSeekBar seekBarAlpha = rootView.findViewById(id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      // Each lookup runs only after the previous one succeeded, so the order here decides which id
      // is reported when several views are missing. For example, with both wz_hor_add and wz_reset
      // absent, only wz_hor_add is named.
      id = R.id.wz_hor_add;
      TextView wzHorAdd = rootView.findViewById(id);
      if (wzHorAdd == null) {
        break missingId;
      }

      id = R.id.wz_hor_minus;
      TextView wzHorMinus = rootView.findViewById(id);
      if (wzHorMinus == null) {
        break missingId;
      }

      id = R.id.wz_hor_tv;
      TextView wzHorTv = rootView.findViewById(id);
      if (wzHorTv == null) {
        break missingId;
      }

      id = R.id.wz_reset;
      ImageView wzReset = rootView.findViewById(id);
      if (wzReset == null) {
        break missingId;
      }

      id = R.id.wz_ver_add;
      TextView wzVerAdd = rootView.findViewById(id);
      if (wzVerAdd == null) {
        break missingId;
      }

      id = R.id.wz_ver_minus;
      TextView wzVerMinus = rootView.findViewById(id);
      if (wzVerMinus == null) {
        break missingId;
      }

      id = R.id.wz_ver_tv;
      TextView wzVerTv = rootView.findViewById(id);
      if (wzVerTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linearWz, so both fields refer to the same
      // view.
      return new IncludeRightWzBinding((LinearLayout) rootView, linearWz, resetAlpha, seekBarAlpha,
          wzHorAdd, wzHorMinus, wzHorTv, wzReset, wzVerAdd, wzVerMinus, wzVerTv);
    }
    // getResourceName turns the last id tried into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
