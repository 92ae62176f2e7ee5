/*
 * Binds the dialog_qrcode_type layout: four TextViews for initiator and time, each with a hint,
 * plus two ImageViews, qrcodeType1 and qrcodeType2, under a LinearLayout root. inflate loads the
 * layout, adds it to a parent only when asked, and hands the root to bind. bind looks up the six
 * views in a fixed order and returns a holder with all of them, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogQrcodeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qrcodeInitiator;

  @NonNull
  public final TextView qrcodeInitiatorHint;

  @NonNull
  public final TextView qrcodeTime;

  @NonNull
  public final TextView qrcodeTimeHint;

  @NonNull
  public final ImageView qrcodeType1;

  @NonNull
  public final ImageView qrcodeType2;

  private DialogQrcodeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qrcodeInitiator, @NonNull TextView qrcodeInitiatorHint,
      @NonNull TextView qrcodeTime, @NonNull TextView qrcodeTimeHint,
      @NonNull ImageView qrcodeType1, @NonNull ImageView qrcodeType2) {
    this.rootView = rootView;
    this.qrcodeInitiator = qrcodeInitiator;
    this.qrcodeInitiatorHint = qrcodeInitiatorHint;
    this.qrcodeTime = qrcodeTime;
    this.qrcodeTimeHint = qrcodeTimeHint;
    this.qrcodeType1 = qrcodeType1;
    this.qrcodeType2 = qrcodeType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added with addView, so the parent only
    // supplies layout params unless attachment is requested; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qrcode_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before calling findViewById, so after a break id holds the missing
    // view's id; the six checks run in declaration order and the first null stops the rest.
    missingId: {
      id = R.id.qrcode_initiator;
      TextView qrcodeInitiator = (TextView) rootView.findViewById(id);
      if (qrcodeInitiator == null) {
        break missingId;
      }

      id = R.id.qrcode_initiator_hint;
      TextView qrcodeInitiatorHint = (TextView) rootView.findViewById(id);
      if (qrcodeInitiatorHint == null) {
        break missingId;
      }

      id = R.id.qrcode_time;
      TextView qrcodeTime = (TextView) rootView.findViewById(id);
      if (qrcodeTime == null) {
        break missingId;
      }

      id = R.id.qrcode_time_hint;
      TextView qrcodeTimeHint = (TextView) rootView.findViewById(id);
      if (qrcodeTimeHint == null) {
        break missingId;
      }

      id = R.id.qrcode_type1;
      ImageView qrcodeType1 = (ImageView) rootView.findViewById(id);
      if (qrcodeType1 == null) {
        break missingId;
      }

      id = R.id.qrcode_type2;
      ImageView qrcodeType2 = (ImageView) rootView.findViewById(id);
      if (qrcodeType2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root or another
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogQrcodeTypeBinding((LinearLayout) rootView, qrcodeInitiator,
          qrcodeInitiatorHint, qrcodeTime, qrcodeTimeHint, qrcodeType1, qrcodeType2);
    }
    // For example, a root with all four text views and qrcode_type1 but no qrcode_type2 fails only
    // at the sixth lookup, and the message ends with qrcode_type2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
