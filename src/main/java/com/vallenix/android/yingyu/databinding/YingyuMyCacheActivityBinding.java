/*
 * Binds the yingyu_my_cache_activity layout: a ConstraintLayout root holding two AccountItemView
 * rows, course and testPaper, and a TitleBar. A caller either inflates through one of the inflate
 * overloads or passes an existing tree to bind, and both paths end in bind. bind resolves the
 * three children in a fixed order and returns a holder whose fields are all non-null, or throws if
 * any child is absent.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.account.view.AccountItemView;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyCacheActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AccountItemView course;

  @NonNull
  public final AccountItemView testPaper;

  @NonNull
  public final TitleBar titleBar;

  public YingyuMyCacheActivityBinding(@NonNull ConstraintLayout root,
      @NonNull AccountItemView course, @NonNull AccountItemView testPaper,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.course = course;
    this.testPaper = testPaper;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyCacheActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so breaking out of this block leaves id at the
    // child that failed. A tree lacking both course and title_bar reports course, since course is
    // checked first.
    missingId: {
      id = R.id.course;
      AccountItemView course = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.testPaper;
      AccountItemView testPaper = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (testPaper == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new YingyuMyCacheActivityBinding((ConstraintLayout) rootView, course, testPaper,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyCacheActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyCacheActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_cache_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
