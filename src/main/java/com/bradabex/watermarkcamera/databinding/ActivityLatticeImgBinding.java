/*
 * Gives typed, non-null references to the thirty-eight required views of the lattice-image layout,
 * so callers read fields instead of repeating lookups. Both inflate overloads build the view tree
 * from R.layout.activity_lattice_img and pass its root to bind. bind looks up each required ID
 * under that root. If all are found, it returns one instance holding the root and every view; if
 * not, it throws on the first ID it cannot find. All fields are final and set once in the private
 * constructor, so an instance stays tied to the one tree it was bound to.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * getRoot satisfies ViewBinding with the narrower RelativeLayout type.
 */
public final class ActivityLatticeImgBinding implements ViewBinding {
  /**
   * Is the view that bind received, cast to RelativeLayout; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * img01 to img09 come from the IDs img_01 to img_09, with a leading zero, and are separate views
   * from img1 to img9 below.
   */
  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView img06;

  @NonNull
  public final ImageView img07;

  @NonNull
  public final ImageView img08;

  @NonNull
  public final ImageView img09;

  /**
   * img1 to img9 come from the IDs img_1 to img_9, without a leading zero, so each must exist in
   * the layout apart from img_01 to img_09.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectPicture;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llShowJiu;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Both RecyclerViews are only found and held here; no adapter or layout manager is set on them.
   */
  @NonNull
  public final RecyclerView reJiuTemplate;

  @NonNull
  public final RecyclerView reSelectColor;

  /**
   * rlImg01 to rlImg09 are looked up by the IDs rl_img01 to rl_img09; nothing in this class links
   * them to the image fields.
   */
  @NonNull
  public final RelativeLayout rlImg01;

  @NonNull
  public final RelativeLayout rlImg02;

  @NonNull
  public final RelativeLayout rlImg03;

  @NonNull
  public final RelativeLayout rlImg04;

  @NonNull
  public final RelativeLayout rlImg05;

  @NonNull
  public final RelativeLayout rlImg06;

  @NonNull
  public final RelativeLayout rlImg07;

  @NonNull
  public final RelativeLayout rlImg08;

  @NonNull
  public final RelativeLayout rlImg09;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvStyleReduction;

  /**
   * Many parameters share a type (twenty ImageViews, eleven RelativeLayouts), so swapping two of
   * them in the call from bind would still compile but would put the wrong view in a field.
   */
  private ActivityLatticeImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView img04,
      @NonNull ImageView img05, @NonNull ImageView img06, @NonNull ImageView img07,
      @NonNull ImageView img08, @NonNull ImageView img09, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull ImageView imgClose,
      @NonNull ImageView imgSelectPicture, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llShowJiu, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView reJiuTemplate, @NonNull RecyclerView reSelectColor,
      @NonNull RelativeLayout rlImg01, @NonNull RelativeLayout rlImg02,
      @NonNull RelativeLayout rlImg03, @NonNull RelativeLayout rlImg04,
      @NonNull RelativeLayout rlImg05, @NonNull RelativeLayout rlImg06,
      @NonNull RelativeLayout rlImg07, @NonNull RelativeLayout rlImg08,
      @NonNull RelativeLayout rlImg09, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvPreservation,
      @NonNull TextView tvStyleReduction) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.img06 = img06;
    this.img07 = img07;
    this.img08 = img08;
    this.img09 = img09;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgClose = imgClose;
    this.imgSelectPicture = imgSelectPicture;
    this.llColor = llColor;
    this.llShowJiu = llShowJiu;
    this.llTitle = llTitle;
    this.reJiuTemplate = reJiuTemplate;
    this.reSelectColor = reSelectColor;
    this.rlImg01 = rlImg01;
    this.rlImg02 = rlImg02;
    this.rlImg03 = rlImg03;
    this.rlImg04 = rlImg04;
    this.rlImg05 = rlImg05;
    this.rlImg06 = rlImg06;
    this.rlImg07 = rlImg07;
    this.rlImg08 = rlImg08;
    this.rlImg09 = rlImg09;
    this.rlTitle = rlTitle;
    this.rlTwo = rlTwo;
    this.tvPreservation = tvPreservation;
    this.tvStyleReduction = tvStyleReduction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatticeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatticeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to create layout params
    // for the root; the attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_lattice_img, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so inflate fails the same way bind does if a
    // required ID is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityLatticeImgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, its last value still names the
    // view that was not found.
    int id;
    // Any break skips the return and falls through to the throw below; only passing every lookup
    // reaches the constructor call.
    missingId: {
      id = R.id.img_01;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this ID but a different class throws ClassCastException instead of
      // breaking.
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      // Example: if only img_03 is missing, img_01 and img_02 are found, id becomes R.id.img_03,
      // the lookup returns null and the break makes the error name img_03.
      id = R.id.img_03;
      ImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img_04;
      ImageView img04 = rootView.findViewById(id);
      if (img04 == null) {
        break missingId;
      }

      id = R.id.img_05;
      ImageView img05 = rootView.findViewById(id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img_06;
      ImageView img06 = rootView.findViewById(id);
      if (img06 == null) {
        break missingId;
      }

      id = R.id.img_07;
      ImageView img07 = rootView.findViewById(id);
      if (img07 == null) {
        break missingId;
      }

      id = R.id.img_08;
      ImageView img08 = rootView.findViewById(id);
      if (img08 == null) {
        break missingId;
      }

      id = R.id.img_09;
      ImageView img09 = rootView.findViewById(id);
      if (img09 == null) {
        break missingId;
      }

      // Checks stop at the first miss, so if both img_09 and img_1 are missing only img_09 is
      // reported; the message shows one ID at a time.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img_8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img_9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_select_picture;
      ImageView imgSelectPicture = rootView.findViewById(id);
      if (imgSelectPicture == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_show_jiu;
      LinearLayout llShowJiu = rootView.findViewById(id);
      if (llShowJiu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.re_jiu_template;
      RecyclerView reJiuTemplate = rootView.findViewById(id);
      if (reJiuTemplate == null) {
        break missingId;
      }

      id = R.id.re_select_color;
      RecyclerView reSelectColor = rootView.findViewById(id);
      if (reSelectColor == null) {
        break missingId;
      }

      id = R.id.rl_img01;
      RelativeLayout rlImg01 = rootView.findViewById(id);
      if (rlImg01 == null) {
        break missingId;
      }

      id = R.id.rl_img02;
      RelativeLayout rlImg02 = rootView.findViewById(id);
      if (rlImg02 == null) {
        break missingId;
      }

      id = R.id.rl_img03;
      RelativeLayout rlImg03 = rootView.findViewById(id);
      if (rlImg03 == null) {
        break missingId;
      }

      id = R.id.rl_img04;
      RelativeLayout rlImg04 = rootView.findViewById(id);
      if (rlImg04 == null) {
        break missingId;
      }

      id = R.id.rl_img05;
      RelativeLayout rlImg05 = rootView.findViewById(id);
      if (rlImg05 == null) {
        break missingId;
      }

      id = R.id.rl_img06;
      RelativeLayout rlImg06 = rootView.findViewById(id);
      if (rlImg06 == null) {
        break missingId;
      }

      id = R.id.rl_img07;
      RelativeLayout rlImg07 = rootView.findViewById(id);
      if (rlImg07 == null) {
        break missingId;
      }

      id = R.id.rl_img08;
      RelativeLayout rlImg08 = rootView.findViewById(id);
      if (rlImg08 == null) {
        break missingId;
      }

      id = R.id.rl_img09;
      RelativeLayout rlImg09 = rootView.findViewById(id);
      if (rlImg09 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tv_style_reduction;
      TextView tvStyleReduction = rootView.findViewById(id);
      if (tvStyleReduction == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast runs only after all lookups pass, so a
      // wrong root type shows as ClassCastException, not as the missing-view message.
      return new ActivityLatticeImgBinding((RelativeLayout) rootView, img01, img02, img03, img04,
          img05, img06, img07, img08, img09, img1, img2, img3, img4, img5, img6, img7, img8, img9,
          imgClose, imgSelectPicture, llColor, llShowJiu, llTitle, reJiuTemplate, reSelectColor,
          rlImg01, rlImg02, rlImg03, rlImg04, rlImg05, rlImg06, rlImg07, rlImg08, rlImg09, rlTitle,
          rlTwo, tvPreservation, tvStyleReduction);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.bradabex.watermarkcamera:id/img_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return honest: bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
