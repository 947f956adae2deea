/*
 * Binds the kaoyan_wordbase_filter_list_item layout, rooted at a ShadowConstraintLayout, to an
 * image, title and subtitle TextViews, and two views with the ids select_bg and selected. inflate
 * produces the tree, and bind checks the five ids in the order img, select_bg, selected,
 * sub_title, title. It builds the binding only when all five are found; any absent id ends in a
 * NullPointerException naming it.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseFilterListItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowImageView img;

  @NonNull
  public final ShadowFrameLayout selectBg;

  @NonNull
  public final ShadowView selected;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public KaoyanWordbaseFilterListItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowImageView img, @NonNull ShadowFrameLayout selectBg,
      @NonNull ShadowView selected, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.selectBg = selectBg;
    this.selected = selected;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies layout params; attaching by addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseFilterListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if select_bg is missing, img is found first, id becomes R.id.select_bg, the null
    // lookup breaks out, and selected, sub_title and title are never searched.
    missingId: {
      id = R.id.img;
      ShadowImageView img = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.select_bg;
      ShadowFrameLayout selectBg = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.selected;
      ShadowView selected = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ShadowConstraintLayout for
      // the cast.
      return new KaoyanWordbaseFilterListItemBinding((ShadowConstraintLayout) rootView, img,
          selectBg, selected, subTitle, title);
    }
    // Names the missing id through its resource name so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
