/*
 * Binds the countdown popup layout, whose root is a ScrollView, to typed references for its
 * stroke-text countdown number and unit, its text labels and two linear containers. inflate hands
 * the inflated root to bind, which resolves each child by id in order and throws with the first
 * missing id's name.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.weight.StrokeTextView;

public final class LayoutCountdownPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout countdownLL;

  @NonNull
  public final TextView projectCompletion;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StrokeTextView tvCountDown;

  @NonNull
  public final StrokeTextView tvCountDownUnit;

  @NonNull
  public final TextView tvCutOff;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final LinearLayout weatherLL;

  private LayoutCountdownPopBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout countdownLL, @NonNull TextView projectCompletion,
      @NonNull ScrollView scrollView, @NonNull StrokeTextView tvCountDown,
      @NonNull StrokeTextView tvCountDownUnit, @NonNull TextView tvCutOff,
      @NonNull TextView tvDayHint, @NonNull LinearLayout weatherLL) {
    this.rootView = rootView;
    this.countdownLL = countdownLL;
    this.projectCompletion = projectCompletion;
    this.scrollView = scrollView;
    this.tvCountDown = tvCountDown;
    this.tvCountDownUnit = tvCountDownUnit;
    this.tvCutOff = tvCutOff;
    this.tvDayHint = tvDayHint;
    this.weatherLL = weatherLL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the ScrollView itself rather than the parent, which
    // bind requires. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_countdown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order countdownLL, project_completion, tv_count_down, tv_count_down_unit,
   * tv_cut_off, tv_day_hint, weatherLL, and stops at the first null, so one failure hides any
   * later ones.
   */
  @NonNull
  public static LayoutCountdownPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countdownLL;
      LinearLayout countdownLL = rootView.findViewById(id);
      if (countdownLL == null) {
        break missingId;
      }

      id = R.id.project_completion;
      TextView projectCompletion = rootView.findViewById(id);
      if (projectCompletion == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root that is not a ScrollView throws ClassCastException
      // here, after the first two ids are checked but before the rest.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_count_down;
      StrokeTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_unit;
      StrokeTextView tvCountDownUnit = rootView.findViewById(id);
      if (tvCountDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_cut_off;
      TextView tvCutOff = rootView.findViewById(id);
      if (tvCutOff == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = rootView.findViewById(id);
      if (tvDayHint == null) {
        break missingId;
      }

      id = R.id.weatherLL;
      LinearLayout weatherLL = rootView.findViewById(id);
      if (weatherLL == null) {
        break missingId;
      }

      return new LayoutCountdownPopBinding((ScrollView) rootView, countdownLL, projectCompletion,
          scrollView, tvCountDown, tvCountDownUnit, tvCutOff, tvDayHint, weatherLL);
    }
    // Reached only through a break. For example, if tv_cut_off is absent, the name resolved here
    // ends in id/tv_cut_off and becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
