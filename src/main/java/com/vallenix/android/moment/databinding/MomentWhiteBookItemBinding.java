/*
 * Wraps the moment_white_book_item layout: a ShadowConstraintLayout root holding chapter sequence,
 * page and title TextViews. inflate builds the tree and calls bind, which looks the three up by id
 * in that order and either builds the binding or throws for the first one missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentWhiteBookItemBinding implements RootViewProvider {

  /**
   * The same object bind received, cast to ShadowConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final TextView chapterSeq;

  @NonNull
  public final TextView page;

  @NonNull
  public final TextView title;

  public MomentWhiteBookItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull TextView chapterSeq, @NonNull TextView page, @NonNull TextView title) {
    this.root = root;
    this.chapterSeq = chapterSeq;
    this.page = page;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentWhiteBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentWhiteBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_white_book_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentWhiteBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chapter_seq is checked first, so if both it and page are absent the exception names
      // chapter_seq.
      id = R.id.chapter_seq;
      TextView chapterSeq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterSeq == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MomentWhiteBookItemBinding((ShadowConstraintLayout) rootView, chapterSeq, page,
          title);
    }
    // getResourceName turns the stored int id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
