/*
 * Binds the layout_color_pop resource to eleven typed fields: six TextViews, an EditText, a
 * ColorPickView, an AppCompatImageView, the child LinearLayout linearPopHex, and the root
 * LinearLayout exposed again as linearMixer. Both inflate overloads hand the inflated tree to
 * bind. bind resolves each id once in a fixed order and passes everything to the private
 * constructor. After that, the binding keeps these references and never looks them up again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.ColorPickView;

public final class LayoutColorPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorMixerModel;

  @NonNull
  public final TextView editColorModel;

  /**
   * Alias of the root view, taken from the cast of rootView in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout linearMixer;

  /**
   * Unlike linearMixer, this view is found by the linear_pop_hex id.
   */
  @NonNull
  public final LinearLayout linearPopHex;

  @NonNull
  public final AppCompatImageView mixerBackImg;

  @NonNull
  public final EditText mixerEdit;

  @NonNull
  public final ColorPickView mixerPickView;

  @NonNull
  public final TextView mixerPreview;

  @NonNull
  public final TextView mixerSave;

  @NonNull
  public final TextView mixerTextBg;

  @NonNull
  public final TextView mixerTitle;

  private LayoutColorPopBinding(@NonNull LinearLayout rootView, @NonNull TextView colorMixerModel,
      @NonNull TextView editColorModel, @NonNull LinearLayout linearMixer,
      @NonNull LinearLayout linearPopHex, @NonNull AppCompatImageView mixerBackImg,
      @NonNull EditText mixerEdit, @NonNull ColorPickView mixerPickView,
      @NonNull TextView mixerPreview, @NonNull TextView mixerSave, @NonNull TextView mixerTextBg,
      @NonNull TextView mixerTitle) {
    this.rootView = rootView;
    this.colorMixerModel = colorMixerModel;
    this.editColorModel = editColorModel;
    this.linearMixer = linearMixer;
    this.linearPopHex = linearPopHex;
    this.mixerBackImg = mixerBackImg;
    this.mixerEdit = mixerEdit;
    this.mixerPickView = mixerPickView;
    this.mixerPreview = mixerPreview;
    this.mixerSave = mixerSave;
    this.mixerTextBg = mixerTextBg;
    this.mixerTitle = mixerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation. Attaching is done separately
    // below, and asking for it with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_color_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break the code after the block knows which id was
    // missing. Ids are checked in order from color_mixer_model to mixer_title, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.color_mixer_model;
      TextView colorMixerModel = rootView.findViewById(id);
      if (colorMixerModel == null) {
        break missingId;
      }

      id = R.id.edit_color_model;
      TextView editColorModel = rootView.findViewById(id);
      if (editColorModel == null) {
        break missingId;
      }

      // The root cast sits between the second and third lookups. A missing color_mixer_model or
      // edit_color_model is therefore reported before a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout linearMixer = (LinearLayout) rootView;

      id = R.id.linear_pop_hex;
      LinearLayout linearPopHex = rootView.findViewById(id);
      if (linearPopHex == null) {
        break missingId;
      }

      id = R.id.mixer_back_img;
      AppCompatImageView mixerBackImg = rootView.findViewById(id);
      if (mixerBackImg == null) {
        break missingId;
      }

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

      id = R.id.mixer_save;
      TextView mixerSave = rootView.findViewById(id);
      if (mixerSave == null) {
        break missingId;
      }

      id = R.id.mixer_text_bg;
      TextView mixerTextBg = rootView.findViewById(id);
      if (mixerTextBg == null) {
        break missingId;
      }

      id = R.id.mixer_title;
      TextView mixerTitle = rootView.findViewById(id);
      if (mixerTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new LayoutColorPopBinding((LinearLayout) rootView, colorMixerModel, editColorModel,
          linearMixer, linearPopHex, mixerBackImg, mixerEdit, mixerPickView, mixerPreview,
          mixerSave, mixerTextBg, mixerTitle);
    }
    // The resource name has the form package:type/name, for example
    // "com.bradabex.watermarkcamera:id/mixer_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
