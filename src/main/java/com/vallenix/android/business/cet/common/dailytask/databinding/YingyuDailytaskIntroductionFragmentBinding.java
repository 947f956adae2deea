/*
 * Holds typed references to the views of the yingyu_dailytask_introduction_fragment layout, so
 * callers do not have to look them up again. Either inflate builds the layout and passes its root
 * to bind, or bind is called on a tree that is already inflated, as the home fragment binding does
 * for its introduction include. bind looks up four children by id and stops at the first one that
 * is absent.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.cet.common.dailytask.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskIntroductionFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout introductionBodyView;

  @NonNull
  public final TextView introductionCountView;

  @NonNull
  public final NestedScrollView introductionNestedScrollView;

  @NonNull
  public final TextView introductionSubmitView;

  public YingyuDailytaskIntroductionFragmentBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull LinearLayout introductionBodyView,
    @NonNull TextView introductionCountView,
    @NonNull NestedScrollView introductionNestedScrollView,
    @NonNull TextView introductionSubmitView) {
    this.rootView = rootView;
    this.introductionBodyView = introductionBodyView;
    this.introductionCountView = introductionCountView;
    this.introductionNestedScrollView = introductionNestedScrollView;
    this.introductionSubmitView = introductionSubmitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailytaskIntroductionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.introductionBodyView;
      // findChildViewById searches beneath rootView but never matches rootView itself, and the
      // cast throws ClassCastException if the view with this id is of another type.
      LinearLayout introductionBodyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introductionBodyView == null) {
        break missingId;
      }
      id = R.id.introductionCountView;
      TextView introductionCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introductionCountView == null) {
        break missingId;
      }
      id = R.id.introductionNestedScrollView;
      NestedScrollView introductionNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (introductionNestedScrollView == null) {
        break missingId;
      }
      id = R.id.introductionSubmitView;
      TextView introductionSubmitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introductionSubmitView == null) {
        break missingId;
      }
      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new YingyuDailytaskIntroductionFragmentBinding((ConstraintLayout) rootView, introductionBodyView,
          introductionCountView, introductionNestedScrollView, introductionSubmitView);
    }
    // Only the first missing id in lookup order is reported; if the count and submit views are
    // both absent, the message names the count view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuDailytaskIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailytaskIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only supplies layout parameters; addView below
    // attaches the root when asked, and bind runs either way.
    View root = inflater.inflate(R.layout.yingyu_dailytask_introduction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
