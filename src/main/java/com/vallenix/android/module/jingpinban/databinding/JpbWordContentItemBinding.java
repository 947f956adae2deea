/*
 * Holds the views of a content section item: a head tip image, a head title and a UbbView for the
 * body, all under a ConstraintLayout root. The views are resolved once in bind and kept in public
 * final fields, so code filling the section reads fields instead of searching the tree each time.
 * inflate builds the layout and forwards to bind, while bind alone serves a root that already
 * exists.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordContentItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UbbView sectionContent;

  @NonNull
  public final ImageView sectionHeadTip;

  @NonNull
  public final TextView sectionHeadTitle;

  public JpbWordContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UbbView sectionContent, @NonNull ImageView sectionHeadTip,
      @NonNull TextView sectionHeadTitle) {
    this.rootView = rootView;
    this.sectionContent = sectionContent;
    this.sectionHeadTip = sectionHeadTip;
    this.sectionHeadTitle = sectionHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_word_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordContentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every miss. A break skips the constructor call
    // and falls through to the throw with whatever id was last assigned. For example, if
    // section_content was found but the tip was not, the throw reports section_head_tip.
    missingId: {
      id = R.id.section_content;
      UbbView sectionContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView sectionHeadTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTip == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView sectionHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadTitle == null) {
        break missingId;
      }

      return new JpbWordContentItemBinding((ConstraintLayout) rootView, sectionContent,
          sectionHeadTip, sectionHeadTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
