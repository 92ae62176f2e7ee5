/*
 * Binds a layout rooted in a LinearLayout and exposes an image, a SeekBar, two TextViews, and the
 * root again under the name linearVideo. inflate passes the inflated root to bind. bind finds four
 * children by ID and throws with the name of the first one it cannot find, so a returned binding
 * has every field set.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final SeekBar sbLoding;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvTime;

  private LayoutVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull LinearLayout linearVideo, @NonNull SeekBar sbLoding, @NonNull TextView tvAllTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.linearVideo = linearVideo;
    this.sbLoding = sbLoding;
    this.tvAllTime = tvAllTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done by the
    // explicit addView. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // linearVideo is the root itself, taken without a lookup between two ID checks, so it can
      // never raise the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException at this line instead.
      LinearLayout linearVideo = (LinearLayout) rootView;

      // If img_play is found but sb_loding is not, id now holds R.id.sb_loding, and the exception
      // names it.
      id = R.id.sb_loding;
      SeekBar sbLoding = rootView.findViewById(id);
      if (sbLoding == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutVideoBinding((LinearLayout) rootView, imgPlay, linearVideo, sbLoding,
          tvAllTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
