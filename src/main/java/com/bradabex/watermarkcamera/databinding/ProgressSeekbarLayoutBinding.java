/*
 * Gives typed access to a LinearLayout root that holds one SeekBar and one TextView from
 * progress_seekbar_layout. Both inflate overloads end in bind. bind finds the two children by id
 * and throws an exception naming the missing one before any instance is built.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ProgressSeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbQuota;

  @NonNull
  public final TextView tvQuota;

  private ProgressSeekbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbQuota,
      @NonNull TextView tvQuota) {
    this.rootView = rootView;
    this.sbQuota = sbQuota;
    this.tvQuota = tvQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. The view is attached below when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSeekbarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // sb_quota is checked before tv_quota. If both are missing, only sb_quota appears in the
    // message.
    missingId: {
      id = R.id.sb_quota;
      SeekBar sbQuota = rootView.findViewById(id);
      if (sbQuota == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = rootView.findViewById(id);
      if (tvQuota == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ProgressSeekbarLayoutBinding((LinearLayout) rootView, sbQuota, tvQuota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
