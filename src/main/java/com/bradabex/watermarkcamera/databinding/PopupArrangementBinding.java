/*
 * Holds typed references to the views of the popup_arrangement layout: a cancel image, a title
 * group with its bold text, a table-head checkbox, four radio buttons, a save text and tv1.
 * inflate builds the view tree and delegates to bind. bind finds each child by id in a fixed order
 * and either returns a filled holder or throws, naming the first id it could not find. Every field
 * is final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * made from.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.weight.BoldTextView;

public final class PopupArrangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final BoldTextView includeTitleText;

  @NonNull
  public final CheckBox openTableHead;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tv1;

  private PopupArrangementBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull RelativeLayout includeTitleGroup, @NonNull BoldTextView includeTitleText,
      @NonNull CheckBox openTableHead, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull TextView save,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.includeTitleGroup = includeTitleGroup;
    this.includeTitleText = includeTitleText;
    this.openTableHead = openTableHead;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.save = save;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root from parent's layout params
    // but leaves it detached. The manual addView below attaches it, so a null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.popup_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArrangementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block sends every failed lookup to one shared throw. id is set before each
    // findViewById, so after a break it still names the view that came back null. For example, if
    // both rb2 and save were absent, the break happens at rb2 and the message names rb2, because
    // save is never searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.include_title_group;
      RelativeLayout includeTitleGroup = rootView.findViewById(id);
      if (includeTitleGroup == null) {
        break missingId;
      }

      id = R.id.include_title_text;
      BoldTextView includeTitleText = rootView.findViewById(id);
      if (includeTitleText == null) {
        break missingId;
      }

      id = R.id.open_table_head;
      CheckBox openTableHead = rootView.findViewById(id);
      if (openTableHead == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here, not the missing-view
      // exception.
      return new PopupArrangementBinding((LinearLayout) rootView, cancel, includeTitleGroup,
          includeTitleText, openTableHead, rb1, rb2, rb3, rb4, save, tv1);
    }
    // getResourceName returns the full package:type/entry form, so in the rb2 case above the
    // message ends in id/rb2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
