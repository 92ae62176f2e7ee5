/*
 * Gives typed access to the views of the popup_text_editing layout, whose root is a
 * RelativeLayout. The layout holds an edit text, two image views, three checkboxes, a radio group
 * with three buttons, three RelativeLayout sections, three RecyclerViews and three SeekBars.
 * Callers either inflate the layout, which then runs through bind, or call bind on an existing
 * view. bind resolves the nineteen children in a fixed order and stops at the first missing one. A
 * built instance therefore always has all twenty fields set.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PopupTextEditingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etWords;

  @NonNull
  public final AppCompatImageView imgAddClose;

  @NonNull
  public final AppCompatImageView imgAddWords;

  /**
   * Despite the img prefix, this field and the next two are AppCompatCheckBox instances. Code that
   * treats them as image views would need a cast that fails.
   */
  @NonNull
  public final AppCompatCheckBox imgColourSituation;

  @NonNull
  public final AppCompatCheckBox imgIsSituationStyle;

  @NonNull
  public final AppCompatCheckBox imgIsSituationTypeface;

  /**
   * r1 to r3 are filled from ids r_1 to r_3, which are looked up from the root rather than from
   * radioGroup. bind only proves that they exist somewhere under the root, not that they belong to
   * radioGroup.
   */
  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioButton r3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlColour;

  @NonNull
  public final RelativeLayout rlEditStyle;

  @NonNull
  public final RelativeLayout rlTypeface;

  /**
   * The three RecyclerViews come back from bind with no adapter or layout manager set here. Until
   * a caller assigns them, they show no items.
   */
  @NonNull
  public final RecyclerView rvColour;

  @NonNull
  public final RecyclerView rvStrokeColour;

  @NonNull
  public final RecyclerView rvTypeface;

  @NonNull
  public final SeekBar seekFontSize;

  @NonNull
  public final SeekBar seekStroke;

  @NonNull
  public final SeekBar seekTransparency;

  /**
   * The constructor is private, so bind is the only way in. That keeps the rule that every field
   * was checked non-null first.
   */
  private PopupTextEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etWords, @NonNull AppCompatImageView imgAddClose,
      @NonNull AppCompatImageView imgAddWords, @NonNull AppCompatCheckBox imgColourSituation,
      @NonNull AppCompatCheckBox imgIsSituationStyle,
      @NonNull AppCompatCheckBox imgIsSituationTypeface, @NonNull RadioButton r1,
      @NonNull RadioButton r2, @NonNull RadioButton r3, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlColour, @NonNull RelativeLayout rlEditStyle,
      @NonNull RelativeLayout rlTypeface, @NonNull RecyclerView rvColour,
      @NonNull RecyclerView rvStrokeColour, @NonNull RecyclerView rvTypeface,
      @NonNull SeekBar seekFontSize, @NonNull SeekBar seekStroke, @NonNull SeekBar seekTransparency) {
    this.rootView = rootView;
    this.etWords = etWords;
    this.imgAddClose = imgAddClose;
    this.imgAddWords = imgAddWords;
    this.imgColourSituation = imgColourSituation;
    this.imgIsSituationStyle = imgIsSituationStyle;
    this.imgIsSituationTypeface = imgIsSituationTypeface;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.radioGroup = radioGroup;
    this.rlColour = rlColour;
    this.rlEditStyle = rlEditStyle;
    this.rlTypeface = rlTypeface;
    this.rvColour = rvColour;
    this.rvStrokeColour = rvStrokeColour;
    this.rvTypeface = rvTypeface;
    this.seekFontSize = seekFontSize;
    this.seekStroke = seekStroke;
    this.seekTransparency = seekTransparency;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The caller adds getRoot() to a hierarchy later, and the
    // root's layout_ attributes get no parent to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams. The view is added
    // below only on request.
    View root = inflater.inflate(R.layout.popup_text_editing, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTextEditingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the fields. If both rv_colour and seek_stroke are missing,
    // the exception names rv_colour, because it is checked first.
    missingId: {
      id = R.id.et_words;
      // findViewById also matches the root itself, so a root carrying et_words would be returned
      // here.
      AppCompatEditText etWords = rootView.findViewById(id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.img_add_close;
      AppCompatImageView imgAddClose = rootView.findViewById(id);
      if (imgAddClose == null) {
        break missingId;
      }

      id = R.id.img_add_words;
      AppCompatImageView imgAddWords = rootView.findViewById(id);
      if (imgAddWords == null) {
        break missingId;
      }

      id = R.id.img_colour_situation;
      AppCompatCheckBox imgColourSituation = rootView.findViewById(id);
      if (imgColourSituation == null) {
        break missingId;
      }

      id = R.id.img_is_situation_style;
      AppCompatCheckBox imgIsSituationStyle = rootView.findViewById(id);
      if (imgIsSituationStyle == null) {
        break missingId;
      }

      id = R.id.img_is_situation_typeface;
      AppCompatCheckBox imgIsSituationTypeface = rootView.findViewById(id);
      if (imgIsSituationTypeface == null) {
        break missingId;
      }

      id = R.id.r_1;
      RadioButton r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_2;
      RadioButton r2 = rootView.findViewById(id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r_3;
      RadioButton r3 = rootView.findViewById(id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_colour;
      RelativeLayout rlColour = rootView.findViewById(id);
      if (rlColour == null) {
        break missingId;
      }

      id = R.id.rl_edit_style;
      RelativeLayout rlEditStyle = rootView.findViewById(id);
      if (rlEditStyle == null) {
        break missingId;
      }

      id = R.id.rl_typeface;
      RelativeLayout rlTypeface = rootView.findViewById(id);
      if (rlTypeface == null) {
        break missingId;
      }

      id = R.id.rv_colour;
      RecyclerView rvColour = rootView.findViewById(id);
      if (rvColour == null) {
        break missingId;
      }

      id = R.id.rv_stroke_colour;
      RecyclerView rvStrokeColour = rootView.findViewById(id);
      if (rvStrokeColour == null) {
        break missingId;
      }

      id = R.id.rv_typeface;
      RecyclerView rvTypeface = rootView.findViewById(id);
      if (rvTypeface == null) {
        break missingId;
      }

      id = R.id.seek_font_size;
      SeekBar seekFontSize = rootView.findViewById(id);
      if (seekFontSize == null) {
        break missingId;
      }

      id = R.id.seek_stroke;
      SeekBar seekStroke = rootView.findViewById(id);
      if (seekStroke == null) {
        break missingId;
      }

      id = R.id.seek_transparency;
      SeekBar seekTransparency = rootView.findViewById(id);
      if (seekTransparency == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups pass. A non-RelativeLayout root with
      // every child present throws ClassCastException here, not the missing-view exception.
      return new PopupTextEditingBinding((RelativeLayout) rootView, etWords, imgAddClose,
          imgAddWords, imgColourSituation, imgIsSituationStyle, imgIsSituationTypeface, r1, r2, r3,
          radioGroup, rlColour, rlEditStyle, rlTypeface, rvColour, rvStrokeColour, rvTypeface,
          seekFontSize, seekStroke, seekTransparency);
    }
    // Builds the message from the package-qualified resource name of the id that broke the block.
    // For a missing seek_transparency, the message ends ":id/seek_transparency".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
