/*
 * Binds the recite-question screen's layout: a root ConstraintLayout holding an index anchor, an
 * exercise bar, a question index view, a top background, a pager and a water image. Both inflate
 * overloads route into bind, which resolves the six children by ID in turn. The first absent child
 * aborts with a NullPointerException carrying its resource name, so any instance returned has
 * every field set. The contentLayout field is the root itself, not a separate child.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.yard.question.YardExerciseBar;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardReciteQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space indexAnchor;

  @NonNull
  public final YardExerciseBar questionBar;

  @NonNull
  public final YardQuestionIndexView questionIndex;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final FbViewPager viewPager;

  @NonNull
  public final ImageView water;

  public JpbYardReciteQuestionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Space indexAnchor,
      @NonNull YardExerciseBar questionBar, @NonNull YardQuestionIndexView questionIndex,
      @NonNull ImageView topBg, @NonNull FbViewPager viewPager, @NonNull ImageView water) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indexAnchor = indexAnchor;
    this.questionBar = questionBar;
    this.questionIndex = questionIndex;
    this.topBg = topBg;
    this.viewPager = viewPager;
    this.water = water;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardReciteQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardReciteQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attachment happens
    // through addView below, and asking for it with a null parent throws.
    View root = inflater.inflate(R.layout.jpb_yard_recite_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardReciteQuestionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root cast, taken before any lookup, so it and rootView always point
      // to the same view. The cast throws ClassCastException if the layout root is some other
      // type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each step records the ID in id before the lookup, so if the search returns null the break
      // leaves id on the failing view. With index_anchor and water both missing, the message names
      // index_anchor because it is checked first.
      id = R.id.index_anchor;
      Space indexAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (indexAnchor == null) {
        break missingId;
      }

      id = R.id.question_bar;
      // Casts to custom types such as YardExerciseBar and FbViewPager throw ClassCastException,
      // not the missing-view error, when a view with the right ID has a different class.
      YardExerciseBar questionBar = (YardExerciseBar) ViewBindings.findChildViewById(rootView, id);
      if (questionBar == null) {
        break missingId;
      }

      id = R.id.question_index;
      YardQuestionIndexView questionIndex =
          (YardQuestionIndexView) ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.water;
      ImageView water = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new JpbYardReciteQuestionActivityBinding((ConstraintLayout) rootView, contentLayout,
          indexAnchor, questionBar, questionIndex, topBg, viewPager, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
