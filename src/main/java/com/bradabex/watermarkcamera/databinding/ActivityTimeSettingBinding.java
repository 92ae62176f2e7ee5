/*
 * Binds the activity_time_setting layout. Its LinearLayout root holds a save Button, two
 * EditTexts, three RadioButtons, a RadioGroup, a nested LinearLayout, a RelativeLayout, an
 * AppCompatImageView and two TextViews. Instances come only through inflate or bind. bind checks
 * all twelve child ids before building the object, so a binding either has every field set or is
 * never returned.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final AppCompatImageView llBack;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityTimeSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etEnd, @NonNull EditText etStart, @NonNull LinearLayout layoutTime,
      @NonNull AppCompatImageView llBack, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rg, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCompany, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.layoutTime = layoutTime;
    this.llBack = llBack;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.rlTop = rlTop;
    this.tvCompany = tvCompany;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Layout attributes on the root that need a parent
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when asked. Passing a parent lets its
   * LayoutParams type be used even when attachToParent is false. With attachToParent true, parent
   * must be non-null.
   */
  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; the break path reads it to report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names, et_end before et_start. That order decides
      // which id is reported when several are missing: if both EditTexts are absent, the message
      // names et_end.
      id = R.id.et_end;
      EditText etEnd = rootView.findViewById(id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_back;
      AppCompatImageView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // Each RadioButton is found independently by its own id. The binding does not check that
      // they sit inside the RadioGroup found next.
      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException. The
      // argument order must match the constructor's parameter order.
      return new ActivityTimeSettingBinding((LinearLayout) rootView, btnSave, etEnd, etStart,
          layoutTime, llBack, rb1, rb2, rb3, rg, rlTop, tvCompany, tvTime);
    }
    // Reached only through a break, so id is the one whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
