/*
 * Binds the beat mode dialog's layout, a LinearLayout holding three TextViews for the 10, 3 and 5
 * options, to final typed fields. inflate creates the view and passes it to bind, which either
 * returns the binding or throws, naming the first view it could not find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class BeatModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beat10;

  @NonNull
  public final TextView beat3;

  @NonNull
  public final TextView beat5;

  /**
   * Only bind calls this, once all three TextViews are known to be non-null.
   */
  private BeatModeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView beat10,
      @NonNull TextView beat3, @NonNull TextView beat5) {
    this.rootView = rootView;
    this.beat10 = beat10;
    this.beat3 = beat3;
    this.beat5 = beat5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeatModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent leads to a NullPointerException at addView,
   * after the view has already been inflated.
   */
  @NonNull
  public static BeatModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beat_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeatModeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The lookup order is beat_10, then beat_3, then beat_5. That order decides which id the
      // error names when more than one is missing.
      id = R.id.beat_10;
      TextView beat10 = rootView.findViewById(id);
      if (beat10 == null) {
        break missingId;
      }

      id = R.id.beat_3;
      TextView beat3 = rootView.findViewById(id);
      if (beat3 == null) {
        break missingId;
      }

      id = R.id.beat_5;
      TextView beat5 = rootView.findViewById(id);
      if (beat5 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new BeatModeDialogBinding((LinearLayout) rootView, beat10, beat3, beat5);
    }
    // For example, if beat_3 and beat_5 are both missing, the search stops at beat_3, so the
    // message names beat_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
