/*
 * Binds the pop_search_map layout to nineteen required references: eighteen views found by id and
 * one nested binding for the included title. inflate creates the tree and passes its root to bind.
 * bind looks up each id on that root and its descendants, stopping at the first absence. The
 * include is turned into a TopTitleBinding as soon as its view is found, and later lookups
 * continue only if that call returns. The result is a single immutable holder whose fields all
 * point into the one inflated tree.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.bradabex.watermarkcamera.view.KeyboardLayout;

public final class PopSearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout gText;

  /**
   * includeTitle holds a nested binding rather than a View. Its fields are reached through this
   * object, and its own root is the view found under include_title.
   */
  @NonNull
  public final TopTitleBinding includeTitle;

  /**
   * The view with id keyboardLayout must be a KeyboardLayout or a subclass, since the lookup is
   * assigned to that type.
   */
  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout ll;

  /**
   * recycler and recycler2 are separate RecyclerView instances with their own ids, and each must
   * be present for binding to succeed.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler2;

  /**
   * The search field is typed as AppCompatEditText, so the XML element with this id must produce
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText searchEdited;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCity;

  private PopSearchMapBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout gText,
      @NonNull TopTitleBinding includeTitle, @NonNull KeyboardLayout keyboardLayout,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout ll, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recycler2, @NonNull AppCompatEditText searchEdited,
      @NonNull TextView searchTv, @NonNull TextView text, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBack, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.gText = gText;
    this.includeTitle = includeTitle;
    this.keyboardLayout = keyboardLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearSearch = linearSearch;
    this.ll = ll;
    this.recycler = recycler;
    this.recycler2 = recycler2;
    this.searchEdited = searchEdited;
    this.searchTv = searchTv;
    this.text = text;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params but attachment is done separately. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow id-name order, so tv_12 is checked between tv_1 and tv_2. If both tv_12 and
      // tv_2 are missing, the exception names tv_12.
      id = R.id.g_text;
      RelativeLayout gText = rootView.findViewById(id);
      if (gText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's root view is fetched first, so a missing include_title is reported like any
      // other missing view.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built immediately from the included root. If TopTitleBinding.bind
      // throws, that exception leaves this method directly, without the message below. If a later
      // lookup fails, the nested binding is simply discarded.
      TopTitleBinding binding_includeTitle = TopTitleBinding.bind(includeTitle);

      id = R.id.keyboardLayout;
      KeyboardLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.search_edited;
      AppCompatEditText searchEdited = rootView.findViewById(id);
      if (searchEdited == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The id is literally text, and it resolves to a TextView required like the others.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout to match getRoot. Any other root type
      // fails here with ClassCastException after all lookups succeed.
      return new PopSearchMapBinding((ConstraintLayout) rootView, gText, binding_includeTitle,
          keyboardLayout, layout1, layout2, linearSearch, ll, recycler, recycler2, searchEdited,
          searchTv, text, tv0, tv1, tv12, tv2, tv3, tvBack, tvCity);
    }
    // id retains the value of the lookup that broke out. For example, when only tv_city is absent,
    // every earlier check passes and the message ends in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
