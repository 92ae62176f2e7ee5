/*
 * Binds the activity_setting_lo_la layout to typed view references. inflate builds the view tree
 * with a LayoutInflater and hands it to bind. bind runs findViewById for each of 40 required ids,
 * then the constructor stores every view in a public final field. Callers use inflate for a new
 * tree, or bind when the tree already exists, and both routes run the same checks. The first
 * absent id stops the walk and raises a NullPointerException naming that id, so a returned binding
 * never holds a null view.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * Holds one reference per id-bearing view of the layout. Instances come only from bind, since the
 * constructor is private.
 */
public final class ActivitySettingLoLaBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed as the ViewBinding root through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cb11 to cb23 are six RadioButtons that bind looks up under cb_1_1 through cb_2_3. The field
   * names drop the underscores of their ids.
   */
  @NonNull
  public final RadioButton cb11;

  @NonNull
  public final RadioButton cb12;

  @NonNull
  public final RadioButton cb13;

  @NonNull
  public final RadioButton cb21;

  @NonNull
  public final RadioButton cb22;

  @NonNull
  public final RadioButton cb23;

  /**
   * Eight RadioButtons paired by La and Lo suffix, with ids cb_3_1_la through cb_3_4_lo.
   */
  @NonNull
  public final RadioButton cb31La;

  @NonNull
  public final RadioButton cb31Lo;

  @NonNull
  public final RadioButton cb32La;

  @NonNull
  public final RadioButton cb32Lo;

  @NonNull
  public final RadioButton cb33La;

  @NonNull
  public final RadioButton cb33Lo;

  @NonNull
  public final RadioButton cb34La;

  @NonNull
  public final RadioButton cb34Lo;

  /**
   * Typed as CheckBox, not RadioButton, so a RadioGroup does not uncheck these when a sibling
   * button is chosen.
   */
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final CheckBox cbSwitch1;

  @NonNull
  public final CheckBox cbSwitch2;

  @NonNull
  public final ImageView icLola;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final LinearLayout layoutModel;

  /**
   * Despite the ll prefix, this is an image view. Its type must match the element under ll_back,
   * as the lookup in bind shows.
   */
  @NonNull
  public final AppCompatImageView llBack;

  @NonNull
  public final TextView modelLaAdd;

  @NonNull
  public final TextView modelLaMinus;

  @NonNull
  public final TextView modelLoAdd;

  @NonNull
  public final TextView modelLoMinus;

  /**
   * Four RadioGroups. The RadioButtons above are separate fields, so a caller can read a selection
   * either from a group's checked id or from each button.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3La;

  @NonNull
  public final RadioGroup radioGroup3Lo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21La;

  @NonNull
  public final TextView tv21Lo;

  @NonNull
  public final TextView tvLola;

  @NonNull
  public final TextView tvRefreshFrequency;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first, then the 40 views in field order. bind passes them in the same order, so
   * adding a view needs a field, a parameter and an argument in matching positions.
   */
  private ActivitySettingLoLaBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton cb11,
      @NonNull RadioButton cb12, @NonNull RadioButton cb13, @NonNull RadioButton cb21,
      @NonNull RadioButton cb22, @NonNull RadioButton cb23, @NonNull RadioButton cb31La,
      @NonNull RadioButton cb31Lo, @NonNull RadioButton cb32La, @NonNull RadioButton cb32Lo,
      @NonNull RadioButton cb33La, @NonNull RadioButton cb33Lo, @NonNull RadioButton cb34La,
      @NonNull RadioButton cb34Lo, @NonNull CheckBox cbSwitch, @NonNull CheckBox cbSwitch1,
      @NonNull CheckBox cbSwitch2, @NonNull ImageView icLola, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull LinearLayout layoutModel,
      @NonNull AppCompatImageView llBack, @NonNull TextView modelLaAdd,
      @NonNull TextView modelLaMinus, @NonNull TextView modelLoAdd, @NonNull TextView modelLoMinus,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioGroup radioGroup3La, @NonNull RadioGroup radioGroup3Lo,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv11, @NonNull TextView tv21La,
      @NonNull TextView tv21Lo, @NonNull TextView tvLola, @NonNull TextView tvRefreshFrequency,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    // Plain assignments with no null checks here. bind has already rejected every null before this
    // runs.
    this.rootView = rootView;
    this.cb11 = cb11;
    this.cb12 = cb12;
    this.cb13 = cb13;
    this.cb21 = cb21;
    this.cb22 = cb22;
    this.cb23 = cb23;
    this.cb31La = cb31La;
    this.cb31Lo = cb31Lo;
    this.cb32La = cb32La;
    this.cb32Lo = cb32Lo;
    this.cb33La = cb33La;
    this.cb33Lo = cb33Lo;
    this.cb34La = cb34La;
    this.cb34Lo = cb34Lo;
    this.cbSwitch = cbSwitch;
    this.cbSwitch1 = cbSwitch1;
    this.cbSwitch2 = cbSwitch2;
    this.icLola = icLola;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutModel = layoutModel;
    this.llBack = llBack;
    this.modelLaAdd = modelLaAdd;
    this.modelLaMinus = modelLaMinus;
    this.modelLoAdd = modelLoAdd;
    this.modelLoMinus = modelLoMinus;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3La = radioGroup3La;
    this.radioGroup3Lo = radioGroup3Lo;
    this.rlTop = rlTop;
    this.tv11 = tv11;
    this.tv21La = tv21La;
    this.tv21Lo = tv21Lo;
    this.tvLola = tvLola;
    this.tvRefreshFrequency = tvRefreshFrequency;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the reference stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the inflater
   * gives the root no LayoutParams from a container.
   */
  @NonNull
  public static ActivitySettingLoLaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivitySettingLoLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent. A given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_setting_lo_la, parent, false);
    // Attaching by hand after inflation keeps root as the value passed to bind, so bind sees the
    // same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks in bind also apply to fresh inflations.
    return bind(root);
  }

  /**
   * Finds each required view with findViewById, which searches rootView and all its descendants.
   * rootView itself must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingLoLaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block and skips the return. Control then falls
    // through to the throw, with id still holding the failing lookup. Order matters only for which
    // id is reported when several are absent; cb_1_1 is checked first.
    missingId: {
      id = R.id.cb_1_1;
      RadioButton cb11 = rootView.findViewById(R.id.cb_1_1);
      if (cb11 == null) {
        break missingId;
      }

      id = R.id.cb_1_2;
      RadioButton cb12 = rootView.findViewById(R.id.cb_1_2);
      if (cb12 == null) {
        break missingId;
      }

      id = R.id.cb_1_3;
      RadioButton cb13 = rootView.findViewById(R.id.cb_1_3);
      if (cb13 == null) {
        break missingId;
      }

      id = R.id.cb_2_1;
      RadioButton cb21 = rootView.findViewById(R.id.cb_2_1);
      if (cb21 == null) {
        break missingId;
      }

      id = R.id.cb_2_2;
      RadioButton cb22 = rootView.findViewById(R.id.cb_2_2);
      if (cb22 == null) {
        break missingId;
      }

      id = R.id.cb_2_3;
      RadioButton cb23 = rootView.findViewById(R.id.cb_2_3);
      if (cb23 == null) {
        break missingId;
      }

      id = R.id.cb_3_1_la;
      RadioButton cb31La = rootView.findViewById(R.id.cb_3_1_la);
      if (cb31La == null) {
        break missingId;
      }

      id = R.id.cb_3_1_lo;
      RadioButton cb31Lo = rootView.findViewById(R.id.cb_3_1_lo);
      if (cb31Lo == null) {
        break missingId;
      }

      id = R.id.cb_3_2_la;
      RadioButton cb32La = rootView.findViewById(R.id.cb_3_2_la);
      if (cb32La == null) {
        break missingId;
      }

      id = R.id.cb_3_2_lo;
      RadioButton cb32Lo = rootView.findViewById(R.id.cb_3_2_lo);
      if (cb32Lo == null) {
        break missingId;
      }

      id = R.id.cb_3_3_la;
      RadioButton cb33La = rootView.findViewById(R.id.cb_3_3_la);
      if (cb33La == null) {
        break missingId;
      }

      id = R.id.cb_3_3_lo;
      RadioButton cb33Lo = rootView.findViewById(R.id.cb_3_3_lo);
      if (cb33Lo == null) {
        break missingId;
      }

      id = R.id.cb_3_4_la;
      RadioButton cb34La = rootView.findViewById(R.id.cb_3_4_la);
      if (cb34La == null) {
        break missingId;
      }

      id = R.id.cb_3_4_lo;
      RadioButton cb34Lo = rootView.findViewById(R.id.cb_3_4_lo);
      if (cb34Lo == null) {
        break missingId;
      }

      // From here the element types change to CheckBox, ImageView and layouts. Each assignment
      // casts findViewById's generic result to the declared type.
      id = R.id.cb_switch;
      CheckBox cbSwitch = rootView.findViewById(R.id.cb_switch);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.cb_switch1;
      CheckBox cbSwitch1 = rootView.findViewById(R.id.cb_switch1);
      if (cbSwitch1 == null) {
        break missingId;
      }

      id = R.id.cb_switch2;
      CheckBox cbSwitch2 = rootView.findViewById(R.id.cb_switch2);
      if (cbSwitch2 == null) {
        break missingId;
      }

      id = R.id.ic_lola;
      ImageView icLola = rootView.findViewById(R.id.ic_lola);
      if (icLola == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(R.id.layout_2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = rootView.findViewById(R.id.layout_3);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      RelativeLayout layout4 = rootView.findViewById(R.id.layout_4);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_model;
      LinearLayout layoutModel = rootView.findViewById(R.id.layout_model);
      if (layoutModel == null) {
        break missingId;
      }

      // The generic result is cast to AppCompatImageView at this assignment. A different element
      // type under ll_back therefore fails here with ClassCastException, not with the missing-view
      // error below.
      id = R.id.ll_back;
      AppCompatImageView llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.model_la_add;
      TextView modelLaAdd = rootView.findViewById(R.id.model_la_add);
      if (modelLaAdd == null) {
        break missingId;
      }

      id = R.id.model_la_minus;
      TextView modelLaMinus = rootView.findViewById(R.id.model_la_minus);
      if (modelLaMinus == null) {
        break missingId;
      }

      id = R.id.model_lo_add;
      TextView modelLoAdd = rootView.findViewById(R.id.model_lo_add);
      if (modelLoAdd == null) {
        break missingId;
      }

      id = R.id.model_lo_minus;
      TextView modelLoMinus = rootView.findViewById(R.id.model_lo_minus);
      if (modelLoMinus == null) {
        break missingId;
      }

      // RadioGroups are checked after their buttons. A layout missing both a group and one of its
      // buttons reports the button's id.
      id = R.id.radio_group1;
      RadioGroup radioGroup1 = rootView.findViewById(R.id.radio_group1);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = rootView.findViewById(R.id.radio_group2);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radio_group3_la;
      RadioGroup radioGroup3La = rootView.findViewById(R.id.radio_group3_la);
      if (radioGroup3La == null) {
        break missingId;
      }

      id = R.id.radio_group3_lo;
      RadioGroup radioGroup3Lo = rootView.findViewById(R.id.radio_group3_lo);
      if (radioGroup3Lo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = rootView.findViewById(R.id.tv_1_1);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2_1_la;
      TextView tv21La = rootView.findViewById(R.id.tv_2_1_la);
      if (tv21La == null) {
        break missingId;
      }

      id = R.id.tv_2_1_lo;
      TextView tv21Lo = rootView.findViewById(R.id.tv_2_1_lo);
      if (tv21Lo == null) {
        break missingId;
      }

      id = R.id.tv_lola;
      TextView tvLola = rootView.findViewById(R.id.tv_lola);
      if (tvLola == null) {
        break missingId;
      }

      id = R.id.tv_refresh_frequency;
      TextView tvRefreshFrequency = rootView.findViewById(R.id.tv_refresh_frequency);
      if (tvRefreshFrequency == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup. Only if tv_title is also found does control reach the return below.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 40 lookups found a view. The cast assumes rootView is the
      // ConstraintLayout at the layout's top.
      return new ActivitySettingLoLaBinding((ConstraintLayout) rootView, cb11, cb12, cb13, cb21,
          cb22, cb23, cb31La, cb31Lo, cb32La, cb32Lo, cb33La, cb33Lo, cb34La, cb34Lo, cbSwitch,
          cbSwitch1, cbSwitch2, icLola, layout1, layout2, layout3, layout4, layoutModel, llBack,
          modelLaAdd, modelLaMinus, modelLoAdd, modelLoMinus, radioGroup1, radioGroup2, radioGroup3La,
          radioGroup3Lo, rlTop, tv11, tv21La, tv21Lo, tvLola, tvRefreshFrequency, tvSave, tvTitle);
    }
    // Turns the int id into its full resource name. For example, if tv_save were absent, id equals
    // R.id.tv_save and the name reads com.bradabex.watermarkcamera:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it. The caller fails at once instead of
    // holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
