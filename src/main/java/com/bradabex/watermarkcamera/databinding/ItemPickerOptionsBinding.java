/*
 * Binds the item_picker_options layout: six WheelView instances from the com.contrarywind.view
 * package, an inner LinearLayout and two TextViews, all under a LinearLayout root. inflate
 * produces the view tree and delegates to bind. bind resolves the nine ids in declaration order
 * and throws NullPointerException with the resource name of the first one it cannot find. A
 * successful bind therefore guarantees that all six wheels and both text views exist, and the
 * binding adds no behaviour beyond holding them.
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

import com.contrarywind.view.WheelView;
import com.bradabex.watermarkcamera.R;

public final class ItemPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * options1 through options6 are separate required views, and bind fails unless the layout
   * declares all six ids.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final WheelView options4;

  @NonNull
  public final WheelView options5;

  @NonNull
  public final WheelView options6;

  /**
   * Differs from the root unless the root itself has the optionspicker id, because findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  private ItemPickerOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull WheelView options4,
      @NonNull WheelView options5, @NonNull WheelView options6,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
    this.options5 = options5;
    this.options6 = options6;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the picker layout itself; addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The wheels are checked first. If options4 is missing, options1 to options3 are found, id
      // becomes R.id.options4 and the block exits before tv_cancel or tv_finish is looked up.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.options4;
      WheelView options4 = rootView.findViewById(id);
      if (options4 == null) {
        break missingId;
      }

      id = R.id.options5;
      WheelView options5 = rootView.findViewById(id);
      if (options5 == null) {
        break missingId;
      }

      id = R.id.options6;
      WheelView options6 = rootView.findViewById(id);
      if (options6 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ItemPickerOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          options4, options5, options6, optionspicker, tvCancel, tvFinish);
    }
    // Reached only through a break, with id holding the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
