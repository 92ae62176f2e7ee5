/*
 * Wraps the dialog_recognize layout in an object whose final fields hold its thirteen child views,
 * so callers look each one up once instead of calling findViewById themselves. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException that names the first missing id. The root must be a LinearLayout because
 * bind casts it, and all fields are set once in the private constructor.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogRecognizeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its declared type is what bind casts the root
   * view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox recognizeCbPeople;

  @NonNull
  public final CheckBox recognizeCbStore;

  @NonNull
  public final CheckBox recognizeCbTime;

  @NonNull
  public final TextView recognizeClose;

  @NonNull
  public final ImageView recognizeCloseImg;

  @NonNull
  public final TextView recognizeCloseTv;

  /**
   * Declared as plain View, so bind accepts any view class that carries recognize_close_view.
   */
  @NonNull
  public final View recognizeCloseView;

  @NonNull
  public final EditText recognizeEdit;

  @NonNull
  public final TextView recognizeNo;

  @NonNull
  public final TextView recognizePeople;

  @NonNull
  public final TextView recognizeStore;

  @NonNull
  public final TextView recognizeTime;

  @NonNull
  public final TextView recognizeYes;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DialogRecognizeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox recognizeCbPeople,
      @NonNull CheckBox recognizeCbStore, @NonNull CheckBox recognizeCbTime,
      @NonNull TextView recognizeClose, @NonNull ImageView recognizeCloseImg,
      @NonNull TextView recognizeCloseTv, @NonNull View recognizeCloseView,
      @NonNull EditText recognizeEdit, @NonNull TextView recognizeNo,
      @NonNull TextView recognizePeople, @NonNull TextView recognizeStore,
      @NonNull TextView recognizeTime, @NonNull TextView recognizeYes) {
    this.rootView = rootView;
    this.recognizeCbPeople = recognizeCbPeople;
    this.recognizeCbStore = recognizeCbStore;
    this.recognizeCbTime = recognizeCbTime;
    this.recognizeClose = recognizeClose;
    this.recognizeCloseImg = recognizeCloseImg;
    this.recognizeCloseTv = recognizeCloseTv;
    this.recognizeCloseView = recognizeCloseView;
    this.recognizeEdit = recognizeEdit;
    this.recognizeNo = recognizeNo;
    this.recognizePeople = recognizePeople;
    this.recognizeStore = recognizeStore;
    this.recognizeTime = recognizeTime;
    this.recognizeYes = recognizeYes;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root's XML
   * layout_width and layout_height take effect only once something adds it to a parent.
   */
  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true the inflater returns the parent instead of the new
    // root, and bind needs the root; the parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_recognize, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecognizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes its id into id before the null check, so after a break, id holds the id
    // that failed. Checks run in field order and the first break ends the block: if
    // recognize_cb_store and recognize_yes were both absent, only recognize_cb_store would be
    // reported.
    missingId: {
      id = R.id.recognize_cb_people;
      CheckBox recognizeCbPeople = rootView.findViewById(id);
      if (recognizeCbPeople == null) {
        break missingId;
      }

      id = R.id.recognize_cb_store;
      CheckBox recognizeCbStore = rootView.findViewById(id);
      if (recognizeCbStore == null) {
        break missingId;
      }

      id = R.id.recognize_cb_time;
      CheckBox recognizeCbTime = rootView.findViewById(id);
      if (recognizeCbTime == null) {
        break missingId;
      }

      id = R.id.recognize_close;
      TextView recognizeClose = rootView.findViewById(id);
      if (recognizeClose == null) {
        break missingId;
      }

      id = R.id.recognize_close_img;
      ImageView recognizeCloseImg = rootView.findViewById(id);
      if (recognizeCloseImg == null) {
        break missingId;
      }

      id = R.id.recognize_close_tv;
      TextView recognizeCloseTv = rootView.findViewById(id);
      if (recognizeCloseTv == null) {
        break missingId;
      }

      id = R.id.recognize_close_view;
      View recognizeCloseView = rootView.findViewById(id);
      if (recognizeCloseView == null) {
        break missingId;
      }

      id = R.id.recognize_edit;
      EditText recognizeEdit = rootView.findViewById(id);
      if (recognizeEdit == null) {
        break missingId;
      }

      id = R.id.recognize_no;
      TextView recognizeNo = rootView.findViewById(id);
      if (recognizeNo == null) {
        break missingId;
      }

      id = R.id.recognize_people;
      TextView recognizePeople = rootView.findViewById(id);
      if (recognizePeople == null) {
        break missingId;
      }

      id = R.id.recognize_store;
      TextView recognizeStore = rootView.findViewById(id);
      if (recognizeStore == null) {
        break missingId;
      }

      id = R.id.recognize_time;
      TextView recognizeTime = rootView.findViewById(id);
      if (recognizeTime == null) {
        break missingId;
      }

      id = R.id.recognize_yes;
      TextView recognizeYes = rootView.findViewById(id);
      if (recognizeYes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new DialogRecognizeBinding((LinearLayout) rootView, recognizeCbPeople, recognizeCbStore,
          recognizeCbTime, recognizeClose, recognizeCloseImg, recognizeCloseTv, recognizeCloseView,
          recognizeEdit, recognizeNo, recognizePeople, recognizeStore, recognizeTime, recognizeYes);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
