/*
 * Gives typed, non-null references to the thirteen required views of the login layout. Both
 * inflate overloads build the tree from R.layout.activity_login and pass its root to bind. bind
 * finds each ID under that root in a fixed order. It returns an instance only when all thirteen
 * are present, and otherwise throws, naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Is the view passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Both code and phone fields are typed as AppCompatEditText, so the views with these IDs must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView loginMethod;

  @NonNull
  public final LinearLayout loginMethodLayout;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout wechatLogin;

  @NonNull
  public final TextView xieYi;

  @NonNull
  public final TextView yinSi;

  @NonNull
  public final LinearLayout youLogin;

  /**
   * Five TextViews and six LinearLayouts appear among the parameters, so the argument order in
   * bind must match this list exactly; the compiler cannot catch a swap between two views of the
   * same type.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayout layout1, @NonNull TextView loginMethod,
      @NonNull LinearLayout loginMethodLayout, @NonNull LinearLayout phoneLogin,
      @NonNull TextView sendCode, @NonNull TextView signIn, @NonNull LinearLayout wechatLogin,
      @NonNull TextView xieYi, @NonNull TextView yinSi, @NonNull LinearLayout youLogin) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.layout1 = layout1;
    this.loginMethod = loginMethod;
    this.loginMethodLayout = loginMethodLayout;
    this.phoneLogin = phoneLogin;
    this.sendCode = sendCode;
    this.signIn = signIn;
    this.wechatLogin = wechatLogin;
    this.xieYi = xieYi;
    this.yinSi = yinSi;
    this.youLogin = youLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root and must add it to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can report which lookup failed.
    int id;
    missingId: {
      // Example: if checkbox is found but et_code is missing, id ends as R.id.et_code and the
      // break sends control to the throw with that ID.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login_method;
      TextView loginMethod = rootView.findViewById(id);
      if (loginMethod == null) {
        break missingId;
      }

      id = R.id.login_method_layout;
      LinearLayout loginMethodLayout = rootView.findViewById(id);
      if (loginMethodLayout == null) {
        break missingId;
      }

      id = R.id.phone_login;
      LinearLayout phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = rootView.findViewById(id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      LinearLayout wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.xie_yi;
      TextView xieYi = rootView.findViewById(id);
      if (xieYi == null) {
        break missingId;
      }

      id = R.id.yin_si;
      TextView yinSi = rootView.findViewById(id);
      if (yinSi == null) {
        break missingId;
      }

      id = R.id.you_login;
      LinearLayout youLogin = rootView.findViewById(id);
      if (youLogin == null) {
        break missingId;
      }

      // rootView must be a LinearLayout itself; a different root class fails here with
      // ClassCastException, after every lookup has succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, etCode, etPhone, layout1,
          loginMethod, loginMethodLayout, phoneLogin, sendCode, signIn, wechatLogin, xieYi, yinSi,
          youLogin);
    }
    // Produces a message such as "Missing required view with ID:
    // com.bradabex.watermarkcamera:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order reaches the message, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
