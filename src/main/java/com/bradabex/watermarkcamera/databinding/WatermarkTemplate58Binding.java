/*
 * Binds the watermark_template_58 layout to typed fields. These cover the address, date, sign and
 * time text views, the main image and the small address and sign icons, three nested
 * LinearLayouts, a plain view_58 View and the water_image_vip image. inflate builds the tree and
 * calls bind. bind looks up each id in a fixed order and builds the binding only when all twelve
 * are present, or throws naming the first missing one. The root is stored both as rootView and as
 * group.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate58Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: the root cast to LinearLayout, identical to rootView.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item58Address;

  @NonNull
  public final ImageView item58AddressImg;

  @NonNull
  public final TextView item58Date;

  @NonNull
  public final ImageView item58Img;

  @NonNull
  public final TextView item58Sign;

  @NonNull
  public final ImageView item58SignImg;

  @NonNull
  public final TextView item58Time;

  /**
   * A LinearLayout nested inside the root and found by id, separate from group.
   */
  @NonNull
  public final LinearLayout linear58;

  @NonNull
  public final LinearLayout linear58Address;

  @NonNull
  public final LinearLayout linear58Sign;

  /**
   * Declared as plain View, so any widget type with id view_58 binds here without a cast failure.
   */
  @NonNull
  public final View view58;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate58Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull TextView item58Address, @NonNull ImageView item58AddressImg,
      @NonNull TextView item58Date, @NonNull ImageView item58Img, @NonNull TextView item58Sign,
      @NonNull ImageView item58SignImg, @NonNull TextView item58Time,
      @NonNull LinearLayout linear58, @NonNull LinearLayout linear58Address,
      @NonNull LinearLayout linear58Sign, @NonNull View view58, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.item58Address = item58Address;
    this.item58AddressImg = item58AddressImg;
    this.item58Date = item58Date;
    this.item58Img = item58Img;
    this.item58Sign = item58Sign;
    this.item58SignImg = item58SignImg;
    this.item58Time = item58Time;
    this.linear58 = linear58;
    this.linear58Address = linear58Address;
    this.linear58Sign = linear58Sign;
    this.view58 = view58;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate58Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate58Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the conditional addView decides attachment.
    View root = inflater.inflate(R.layout.watermark_template_58, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate58Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If the inflated root is not a LinearLayout, ClassCastException is thrown before any
      // lookup.
      LinearLayout group = (LinearLayout) rootView;

      // Each step overwrites id before searching, so after a break id names the view that was not
      // found. If both sign and time were absent, the message would name item_58_sign.
      id = R.id.item_58_address;
      TextView item58Address = rootView.findViewById(id);
      if (item58Address == null) {
        break missingId;
      }

      id = R.id.item_58_address_img;
      ImageView item58AddressImg = rootView.findViewById(id);
      if (item58AddressImg == null) {
        break missingId;
      }

      id = R.id.item_58_date;
      TextView item58Date = rootView.findViewById(id);
      if (item58Date == null) {
        break missingId;
      }

      id = R.id.item_58_img;
      ImageView item58Img = rootView.findViewById(id);
      if (item58Img == null) {
        break missingId;
      }

      id = R.id.item_58_sign;
      TextView item58Sign = rootView.findViewById(id);
      if (item58Sign == null) {
        break missingId;
      }

      id = R.id.item_58_sign_img;
      ImageView item58SignImg = rootView.findViewById(id);
      if (item58SignImg == null) {
        break missingId;
      }

      id = R.id.item_58_time;
      TextView item58Time = rootView.findViewById(id);
      if (item58Time == null) {
        break missingId;
      }

      id = R.id.linear_58;
      LinearLayout linear58 = rootView.findViewById(id);
      if (linear58 == null) {
        break missingId;
      }

      id = R.id.linear_58_address;
      LinearLayout linear58Address = rootView.findViewById(id);
      if (linear58Address == null) {
        break missingId;
      }

      id = R.id.linear_58_sign;
      LinearLayout linear58Sign = rootView.findViewById(id);
      if (linear58Sign == null) {
        break missingId;
      }

      id = R.id.view_58;
      // No narrower cast happens for this lookup, so only absence of the id can fail here.
      View view58 = rootView.findViewById(id);
      if (view58 == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, keeping every @NonNull field non-null.
      return new WatermarkTemplate58Binding((LinearLayout) rootView, group, item58Address,
          item58AddressImg, item58Date, item58Img, item58Sign, item58SignImg, item58Time, linear58,
          linear58Address, linear58Sign, view58, waterImageVip);
    }
    // getResourceName resolves the int id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
