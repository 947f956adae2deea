/*
 * Binds the exercise activity layout: a ConstraintLayout root holding an anchor Space, the
 * YardExerciseBar, the YardQuestionIndexView, two ImageViews and a ViewPager2. bind casts the root
 * first, then resolves six children in a fixed order: index_anchor, question_bar, question_index,
 * top_bg, view_pager, water. On the first one absent it throws with that id's resource name; if
 * all are found, one binding holds every view. The inflate overloads only inflate the layout,
 * optionally attach it, and then call bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.yard.question.YardExerciseBar;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionIndexView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardExerciseActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Not a separate child: bind passes the cast root for both rootLayout and this field.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Space indexAnchor;

  @NonNull
  public final YardExerciseBar questionBar;

  @NonNull
  public final YardQuestionIndexView questionIndex;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView water;

  public JpbYardExerciseActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull Space indexAnchor,
      @NonNull YardExerciseBar questionBar, @NonNull YardQuestionIndexView questionIndex,
      @NonNull ImageView topBg, @NonNull ViewPager2 viewPager, @NonNull ImageView water) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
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
    return rootLayout;
  }

  @NonNull
  public static JpbYardExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. Attaching happens through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_yard_exercise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardExerciseActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so the code after the block can report which one failed.
    // With a layout lacking view_pager, the four earlier lookups succeed, id becomes
    // R.id.view_pager, and the break skips the water lookup entirely.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.index_anchor;

      Space indexAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (indexAnchor == null) {
        break missingId;
      }

      id = R.id.question_bar;

      // The casts assume the layout declares these ids with these view types. A view of another
      // type under the same id throws ClassCastException instead of the missing-view message.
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

      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.water;

      ImageView water = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      return new JpbYardExerciseActivityBinding((ConstraintLayout) rootView,
          rootLayout, indexAnchor, questionBar, questionIndex, topBg, viewPager, water);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
