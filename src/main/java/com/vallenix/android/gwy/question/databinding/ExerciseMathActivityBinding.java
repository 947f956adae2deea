/*
 * Binds the views of the exercise_math_activity layout into one holder whose public final fields
 * give direct access to the question index text, the title bar's back button, background, time
 * wrapper and title, and the pager. Either inflate method builds the view tree and then hands it
 * to bind. bind looks up each child by id in a fixed order and either constructs the holder or
 * throws. The holder keeps nothing beyond the references set once in its constructor.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseMathActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final View titleBarBg;

  @NonNull
  public final LinearLayout titleBarTimeWrapper;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final FbViewPager viewPager;

  public ExerciseMathActivityBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView questionIndex,
      @NonNull ImageView titleBarBack,
      @NonNull View titleBarBg,
      @NonNull LinearLayout titleBarTimeWrapper,
      @NonNull TextView titleBarTitle,
      @NonNull FbViewPager viewPager) {
    this.root = root;
    this.questionIndex = questionIndex;
    this.titleBarBack = titleBarBack;
    this.titleBarBg = titleBarBg;
    this.titleBarTimeWrapper = titleBarTimeWrapper;
    this.titleBarTitle = titleBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseMathActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMathActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only to create layout parameters.
    // Attaching is done separately below so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.exercise_math_activity, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so callers asking
    // for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMathActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in this order, so when several views are missing only the first in the sequence
    // is reported. For example, if question_index is present but title_bar_back is absent, id
    // holds R.id.title_bar_back when the block is left.
    missingId: {
      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.title_bar_time_wrapper;
      LinearLayout titleBarTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTimeWrapper == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view
      // exception.
      return new ExerciseMathActivityBinding((ConstraintLayout) rootView, questionIndex,
          titleBarBack, titleBarBg, titleBarTimeWrapper, titleBarTitle, viewPager);
    }
    // Turns the last attempted id into its full resource name so the message identifies the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
