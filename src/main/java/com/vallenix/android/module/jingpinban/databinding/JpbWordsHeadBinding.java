/*
 * Binds a header held in one ConstraintLayout: a head_bg view, title and sub_title TextViews, a
 * words_progress image, and three RoundCornerButton views (progress_text, words_progress_left,
 * words_progress_right). inflate creates the tree and hands it to bind. bind resolves the seven
 * children in declaration order and builds the instance only when every one is present. Callers
 * then update the header through the public final fields.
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
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordsHeadBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the head_bg id satisfies bind; it is the only
   * child bound without a cast.
   */
  @NonNull
  public final View headBg;

  @NonNull
  public final RoundCornerButton progressText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wordsProgress;

  @NonNull
  public final RoundCornerButton wordsProgressLeft;

  @NonNull
  public final RoundCornerButton wordsProgressRight;

  public JpbWordsHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View headBg,
      @NonNull RoundCornerButton progressText, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ImageView wordsProgress, @NonNull RoundCornerButton wordsProgressLeft,
      @NonNull RoundCornerButton wordsProgressRight) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.progressText = progressText;
    this.subTitle = subTitle;
    this.title = title;
    this.wordsProgress = wordsProgress;
    this.wordsProgressLeft = wordsProgressLeft;
    this.wordsProgressRight = wordsProgressRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header; getRoot must be added to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_words_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordsHeadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one id variable, and each assignment comes before its search so the
    // throw below reports exactly the view that broke the chain. For example, if sub_title is
    // absent, head_bg and progress_text were found and the message names sub_title.
    missingId: {
      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.progress_text;
      RoundCornerButton progressText = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      id = R.id.words_progress;
      ImageView wordsProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordsProgress == null) {
        break missingId;
      }

      id = R.id.words_progress_left;
      RoundCornerButton wordsProgressLeft = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (wordsProgressLeft == null) {
        break missingId;
      }

      id = R.id.words_progress_right;
      RoundCornerButton wordsProgressRight = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (wordsProgressRight == null) {
        break missingId;
      }

      return new JpbWordsHeadBinding((ConstraintLayout) rootView, headBg, progressText, subTitle,
          title, wordsProgress, wordsProgressLeft, wordsProgressRight);
    }
    // Reached only through a break. A successful pass returns from inside the block, so this throw
    // never runs when all seven views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
