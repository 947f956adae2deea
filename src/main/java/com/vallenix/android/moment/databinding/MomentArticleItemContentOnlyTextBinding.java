/*
 * Binds the text-only article content layout, exposing its preface and title TextViews and the
 * ConstraintLayout root. Inflation goes through inflate, which hands the new view to bind. bind
 * can also wrap a view that is already inflated, and it resolves both children once before
 * building the binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemContentOnlyTextBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView preface;

  @NonNull
  public final TextView title;

  public MomentArticleItemContentOnlyTextBinding(@NonNull ConstraintLayout root,
      @NonNull TextView preface, @NonNull TextView title) {
    this.root = root;
    this.preface = preface;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemContentOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemContentOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the view.
    // Attachment, if requested, happens only through addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.moment_article_item_content_only_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemContentOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, preface then title. When both are missing, the exception names
    // only article_item_preface, because the first null breaks out of the block.
    missingId: {
      id = R.id.article_item_preface;
      TextView preface = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preface == null) {
        break missingId;
      }
      id = R.id.article_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Argument order, preface before title, matches the constructor's parameters. Swapping them
      // would still compile, since both are TextViews.
      return new MomentArticleItemContentOnlyTextBinding((ConstraintLayout) rootView, preface,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
