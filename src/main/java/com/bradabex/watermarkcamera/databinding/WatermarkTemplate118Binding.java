/*
 * Holds the view tree of layout watermark_template_11_8 and gives typed access to sixteen of its
 * views, one of them the project's OutLineView. The inflate overloads build that tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up fifteen
 * children by id in a fixed order, aborts at the first one absent, and only then calls the private
 * constructor. Every field is final and set once, so no field of a returned binding is null.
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
import com.bradabex.watermarkcamera.view.OutLineView;

public final class WatermarkTemplate118Binding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout to fill this, so the layout's top element has to be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  /**
   * Holds the root itself rather than a child, so it is the very object getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Typed as OutLineView, so the view under image_view must be that class or a subclass, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear11Bg;

  @NonNull
  public final LinearLayout linearBgTop;

  @NonNull
  public final TextView lola;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberColon;

  @NonNull
  public final LinearLayout numberLL;

  @NonNull
  public final TextView numberName;

  @NonNull
  public final LinearLayout shootingLL;

  @NonNull
  public final TextView speed;

  @NonNull
  public final View themeView;

  @NonNull
  public final ImageView waterImageVip;

  @NonNull
  public final TextView weather;

  /**
   * Private and reached only from bind, after all fifteen lookups have returned views.
   */
  private WatermarkTemplate118Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear11Bg, @NonNull LinearLayout linearBgTop, @NonNull TextView lola,
      @NonNull TextView number, @NonNull TextView numberColon, @NonNull LinearLayout numberLL,
      @NonNull TextView numberName, @NonNull LinearLayout shootingLL, @NonNull TextView speed,
      @NonNull View themeView, @NonNull ImageView waterImageVip, @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.group = group;
    this.imageView = imageView;
    this.linear11Bg = linear11Bg;
    this.linearBgTop = linearBgTop;
    this.lola = lola;
    this.number = number;
    this.numberColon = numberColon;
    this.numberLL = numberLL;
    this.numberName = numberName;
    this.shootingLL = shootingLL;
    this.speed = speed;
    this.themeView = themeView;
    this.waterImageVip = waterImageVip;
    this.weather = weather;
  }

  /**
   * Returns the root narrowed to LinearLayout, which the ViewBinding interface allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static WatermarkTemplate118Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static WatermarkTemplate118Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root; false keeps
    // the inflater from attaching it.
    View root = inflater.inflate(R.layout.watermark_template_11_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException when the inflated tree lacks any required id.
    return bind(root);
  }

  /**
   * findViewById checks the root and then its descendants, returning the first match, so when an
   * id is duplicated the earlier view is bound. A view of the wrong type under a required id
   * raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static WatermarkTemplate118Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break carries the failing id out. If image_view and
    // speed are both absent, the break at imageView skips every later check and only image_view is
    // reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      // No lookup is needed here; the cast comes after address and date are found, so a missing
      // one of those is reported before a non-LinearLayout root can throw.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_11_bg;
      LinearLayout linear11Bg = rootView.findViewById(R.id.linear_11_bg);
      if (linear11Bg == null) {
        break missingId;
      }

      id = R.id.linear_bg_top;
      LinearLayout linearBgTop = rootView.findViewById(R.id.linear_bg_top);
      if (linearBgTop == null) {
        break missingId;
      }

      id = R.id.lola;
      TextView lola = rootView.findViewById(R.id.lola);
      if (lola == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_colon;
      TextView numberColon = rootView.findViewById(R.id.number_colon);
      if (numberColon == null) {
        break missingId;
      }

      id = R.id.numberLL;
      LinearLayout numberLL = rootView.findViewById(R.id.numberLL);
      if (numberLL == null) {
        break missingId;
      }

      id = R.id.number_name;
      TextView numberName = rootView.findViewById(R.id.number_name);
      if (numberName == null) {
        break missingId;
      }

      id = R.id.shootingLL;
      LinearLayout shootingLL = rootView.findViewById(R.id.shootingLL);
      if (shootingLL == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(R.id.speed);
      if (speed == null) {
        break missingId;
      }

      id = R.id.theme_view;
      View themeView = rootView.findViewById(R.id.theme_view);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(R.id.weather);
      if (weather == null) {
        break missingId;
      }

      // Reached only when every check passed. The argument order has to match the constructor's,
      // since several neighbors share a type and a swap would compile unnoticed.
      return new WatermarkTemplate118Binding((LinearLayout) rootView, address, date, group,
          imageView, linear11Bg, linearBgTop, lola, number, numberColon, numberLL, numberName,
          shootingLL, speed, themeView, waterImageVip, weather);
    }
    // The name has the form package:type/entry, for example
    // "com.bradabex.watermarkcamera:id/image_view" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
