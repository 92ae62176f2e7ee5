/*
 * Binds the layout_color_brand resource to an EditText, a ColorPickView and two TextViews, plus
 * the LinearLayout root exposed again as linearMixer. Inflation goes through bind, which casts the
 * root first and then resolves the four child ids in order. Every field in a constructed binding
 * is therefore non-null.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.ColorPickView;

public final class LayoutColorBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearMixer;

  @NonNull
  public final EditText mixerEdit;

  @NonNull
  public final ColorPickView mixerPickView;

  @NonNull
  public final TextView mixerPreview;

  @NonNull
  public final TextView mixerReset;

  private LayoutColorBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMixer, @NonNull EditText mixerEdit,
      @NonNull ColorPickView mixerPickView, @NonNull TextView mixerPreview,
      @NonNull TextView mixerReset) {
    this.rootView = rootView;
    this.linearMixer = linearMixer;
    this.mixerEdit = mixerEdit;
    this.mixerPickView = mixerPickView;
    this.mixerPreview = mixerPreview;
    this.mixerReset = mixerReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only supplies layout params. Attaching is
    // done by addView below, which throws NullPointerException when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_color_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-view error, even when every child id exists.
      LinearLayout linearMixer = (LinearLayout) rootView;

      // The lookup order is mixer_edit, mixer_pick_view, mixer_preview, mixer_reset, and the first
      // id not found is the one named in the exception.
      id = R.id.mixer_edit;
      EditText mixerEdit = rootView.findViewById(id);
      if (mixerEdit == null) {
        break missingId;
      }

      id = R.id.mixer_pick_view;
      ColorPickView mixerPickView = rootView.findViewById(id);
      if (mixerPickView == null) {
        break missingId;
      }

      id = R.id.mixer_preview;
      TextView mixerPreview = rootView.findViewById(id);
      if (mixerPreview == null) {
        break missingId;
      }

      id = R.id.mixer_reset;
      TextView mixerReset = rootView.findViewById(id);
      if (mixerReset == null) {
        break missingId;
      }

      return new LayoutColorBrandBinding((LinearLayout) rootView, linearMixer, mixerEdit,
          mixerPickView, mixerPreview, mixerReset);
    }
    // The resource name has the form package:type/name, for example
    // "com.bradabex.watermarkcamera:id/mixer_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
