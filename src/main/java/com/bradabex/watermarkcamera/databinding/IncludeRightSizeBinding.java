/*
 * Gives typed access to the include_right_size layout: two reset images and two TextSeekBar views
 * under a LinearLayout root. inflate builds the layout and hands its root to bind. bind first
 * casts the root, then looks up the four children in order and throws on the first one missing,
 * naming it by its resource name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.TextSeekBar;

public final class IncludeRightSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSize;

  @NonNull
  public final ImageView resetAlone;

  @NonNull
  public final ImageView resetEntirety;

  @NonNull
  public final TextSeekBar seekBarAlone;

  @NonNull
  public final TextSeekBar seekBarEntirety;

  private IncludeRightSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSize, @NonNull ImageView resetAlone,
      @NonNull ImageView resetEntirety, @NonNull TextSeekBar seekBarAlone,
      @NonNull TextSeekBar seekBarEntirety) {
    this.rootView = rootView;
    this.linearSize = linearSize;
    this.resetAlone = resetAlone;
    this.resetEntirety = resetEntirety;
    this.seekBarAlone = seekBarAlone;
    this.seekBarEntirety = seekBarEntirety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRightSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params. The caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRightSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching by hand afterwards means bind always
    // receives the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_right_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRightSizeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-view check is made.
      LinearLayout linearSize = (LinearLayout) rootView;

      id = R.id.reset_alone;
      ImageView resetAlone = rootView.findViewById(id);
      if (resetAlone == null) {
        break missingId;
      }

      id = R.id.reset_entirety;
      ImageView resetEntirety = rootView.findViewById(id);
      if (resetEntirety == null) {
        break missingId;
      }

      id = R.id.seekBar_alone;
      // The result is typed to the app's TextSeekBar. If the view with this id is of an unrelated
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      TextSeekBar seekBarAlone = rootView.findViewById(id);
      if (seekBarAlone == null) {
        break missingId;
      }

      id = R.id.seekBar_entirety;
      TextSeekBar seekBarEntirety = rootView.findViewById(id);
      if (seekBarEntirety == null) {
        break missingId;
      }

      return new IncludeRightSizeBinding((LinearLayout) rootView, linearSize, resetAlone,
          resetEntirety, seekBarAlone, seekBarEntirety);
    }
    // This line is reached only through a break. For example, if both reset images are found but
    // seekBar_alone is not, id holds R.id.seekBar_alone when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
