/*
 * Binds the item_title_address layout: a LinearLayout root with the CheckBox cb_box, an inner
 * LinearLayout rl_settings_address and the TextViews title and tv_value. Like the other item
 * bindings, inflate inflates unattached, optionally adds the root to parent and then relies on
 * bind, which checks the four children in order and throws on the first one it cannot find. The
 * cb_box id is also read by ItemSettingZiTiBinding, but findViewById resolves it only within the
 * root it is given.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemTitleAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final LinearLayout rlSettingsAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvValue;

  private ItemTitleAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull LinearLayout rlSettingsAddress, @NonNull TextView title, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.rlSettingsAddress = rlSettingsAddress;
    this.title = title;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; parent, if any, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_title_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAddressBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cb_box, rl_settings_address, title, tv_value; with only title absent, the first
    // two lookups succeed, id becomes R.id.title and tv_value is never searched.
    missingId: {
      CheckBox cbBox = rootView.findViewById(R.id.cb_box);
      if (cbBox == null) {
        id = R.id.cb_box;
        break missingId;
      }

      // rl_settings_address is held as a LinearLayout, so a different view class under that id
      // fails with ClassCastException instead of the missing-view message.
      LinearLayout rlSettingsAddress = rootView.findViewById(R.id.rl_settings_address);
      if (rlSettingsAddress == null) {
        id = R.id.rl_settings_address;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      // All four children are non-null here; the root cast requires the layout root to be a
      // LinearLayout.
      return new ItemTitleAddressBinding((LinearLayout) rootView, cbBox, rlSettingsAddress, title,
              tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
