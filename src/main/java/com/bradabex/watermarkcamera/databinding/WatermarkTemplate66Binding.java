/*
 * Wraps the inflated watermark_template_66 layout in an object that holds one typed, final
 * reference per required child view, so callers set texts and images on fields instead of
 * searching the tree themselves. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that already exists. bind casts the root to LinearLayout, looks up nineteen
 * child ids in a fixed order, and throws NullPointerException naming the first one it cannot find.
 * A returned binding therefore never has a null field, and no call order matters after creation.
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

/**
 * The constructor is private, so instances come only from inflate or bind, and each field is
 * assigned once there.
 */
public final class WatermarkTemplate66Binding implements ViewBinding {
  /**
   * getRoot returns this view, and bind stores the same object here and in group.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView: it is cast from the root in bind rather than found by
   * id, so a change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * findViewById is generic, so if the layout puts a view of another class under image_view, the
   * assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item66Address;

  @NonNull
  public final ImageView item66Img1;

  @NonNull
  public final ImageView item66Img2;

  @NonNull
  public final ImageView item66ImgAddress;

  @NonNull
  public final ImageView item66ImgLalo;

  @NonNull
  public final ImageView item66ImgPeople;

  @NonNull
  public final ImageView item66ImgRemark;

  @NonNull
  public final TextView item66Lalo;

  @NonNull
  public final LinearLayout item66LineAddress;

  @NonNull
  public final LinearLayout item66LineLalo;

  @NonNull
  public final LinearLayout item66LinePeople;

  @NonNull
  public final LinearLayout item66LineRemark;

  @NonNull
  public final TextView item66People;

  @NonNull
  public final TextView item66Remark;

  @NonNull
  public final TextView item66Time;

  @NonNull
  public final TextView item66Title;

  @NonNull
  public final LinearLayout linear66Bg;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null.
   */
  private WatermarkTemplate66Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull OutLineView imageView, @NonNull TextView item66Address,
      @NonNull ImageView item66Img1, @NonNull ImageView item66Img2,
      @NonNull ImageView item66ImgAddress, @NonNull ImageView item66ImgLalo,
      @NonNull ImageView item66ImgPeople, @NonNull ImageView item66ImgRemark,
      @NonNull TextView item66Lalo, @NonNull LinearLayout item66LineAddress,
      @NonNull LinearLayout item66LineLalo, @NonNull LinearLayout item66LinePeople,
      @NonNull LinearLayout item66LineRemark, @NonNull TextView item66People,
      @NonNull TextView item66Remark, @NonNull TextView item66Time, @NonNull TextView item66Title,
      @NonNull LinearLayout linear66Bg, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.item66Address = item66Address;
    this.item66Img1 = item66Img1;
    this.item66Img2 = item66Img2;
    this.item66ImgAddress = item66ImgAddress;
    this.item66ImgLalo = item66ImgLalo;
    this.item66ImgPeople = item66ImgPeople;
    this.item66ImgRemark = item66ImgRemark;
    this.item66Lalo = item66Lalo;
    this.item66LineAddress = item66LineAddress;
    this.item66LineLalo = item66LineLalo;
    this.item66LinePeople = item66LinePeople;
    this.item66LineRemark = item66LineRemark;
    this.item66People = item66People;
    this.item66Remark = item66Remark;
    this.item66Time = item66Time;
    this.item66Title = item66Title;
    this.linear66Bg = linear66Bg;
    this.waterImageVip = waterImageVip;
  }

  /**
   * Returns the LinearLayout that inflate produced or that was passed to bind; this root, not a
   * child, is what a caller adds to a container when attachToParent was false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not apply the root's layout_ attributes from the XML,
   * so a container that adds getRoot later falls back to its own default layout params.
   */
  @NonNull
  public static WatermarkTemplate66Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the inflated view is the template's own root,
   * while a non-null parent still lets its layout_ attributes become matching layout params.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static WatermarkTemplate66Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_template_66, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the template's
      // LinearLayout; inflate with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids. The root itself must be a LinearLayout, or the cast to
   * group throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static WatermarkTemplate66Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // No null check is needed because this is the root itself; a root of the wrong class throws
      // instead of yielding null.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_66_address;
      TextView item66Address = rootView.findViewById(id);
      if (item66Address == null) {
        break missingId;
      }

      id = R.id.item_66_img1;
      ImageView item66Img1 = rootView.findViewById(id);
      if (item66Img1 == null) {
        break missingId;
      }

      id = R.id.item_66_img2;
      ImageView item66Img2 = rootView.findViewById(id);
      if (item66Img2 == null) {
        break missingId;
      }

      id = R.id.item_66_img_address;
      ImageView item66ImgAddress = rootView.findViewById(id);
      if (item66ImgAddress == null) {
        break missingId;
      }

      id = R.id.item_66_img_lalo;
      ImageView item66ImgLalo = rootView.findViewById(id);
      if (item66ImgLalo == null) {
        break missingId;
      }

      id = R.id.item_66_img_people;
      ImageView item66ImgPeople = rootView.findViewById(id);
      if (item66ImgPeople == null) {
        break missingId;
      }

      id = R.id.item_66_img_remark;
      ImageView item66ImgRemark = rootView.findViewById(id);
      if (item66ImgRemark == null) {
        break missingId;
      }

      id = R.id.item_66_lalo;
      TextView item66Lalo = rootView.findViewById(id);
      if (item66Lalo == null) {
        break missingId;
      }

      id = R.id.item_66_line_address;
      LinearLayout item66LineAddress = rootView.findViewById(id);
      if (item66LineAddress == null) {
        break missingId;
      }

      id = R.id.item_66_line_lalo;
      LinearLayout item66LineLalo = rootView.findViewById(id);
      if (item66LineLalo == null) {
        break missingId;
      }

      id = R.id.item_66_line_people;
      LinearLayout item66LinePeople = rootView.findViewById(id);
      if (item66LinePeople == null) {
        break missingId;
      }

      id = R.id.item_66_line_remark;
      LinearLayout item66LineRemark = rootView.findViewById(id);
      if (item66LineRemark == null) {
        break missingId;
      }

      id = R.id.item_66_people;
      TextView item66People = rootView.findViewById(id);
      if (item66People == null) {
        break missingId;
      }

      id = R.id.item_66_remark;
      TextView item66Remark = rootView.findViewById(id);
      if (item66Remark == null) {
        break missingId;
      }

      id = R.id.item_66_time;
      TextView item66Time = rootView.findViewById(id);
      if (item66Time == null) {
        break missingId;
      }

      // Lookups run in this order. If item_66_title and linear_66_bg are both absent, id is left
      // at R.id.item_66_title, that name is the one reported, and linear_66_bg is never searched.
      id = R.id.item_66_title;
      TextView item66Title = rootView.findViewById(id);
      if (item66Title == null) {
        break missingId;
      }

      id = R.id.linear_66_bg;
      LinearLayout linear66Bg = rootView.findViewById(id);
      if (linear66Bg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; that cast already succeeded for group,
      // so it cannot fail here.
      return new WatermarkTemplate66Binding((LinearLayout) rootView, group, imageView, item66Address,
          item66Img1, item66Img2, item66ImgAddress, item66ImgLalo, item66ImgPeople, item66ImgRemark,
          item66Lalo, item66LineAddress, item66LineLalo, item66LinePeople, item66LineRemark,
          item66People, item66Remark, item66Time, item66Title, linear66Bg, waterImageVip);
    }
    // This line is reached only through a break, so id holds the id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
