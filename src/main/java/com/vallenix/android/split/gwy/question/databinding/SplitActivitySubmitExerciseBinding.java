/*
 * Binds a layout holding a commit button, a list view and a title bar into typed fields, either by
 * inflating the layout or by binding a view tree that already exists. Both inflate overloads end
 * in bind, which looks up each child by id and fails fast on the first one missing, so a returned
 * instance always has all fields set.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitActivitySubmitExerciseBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerButton commitButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBar;

  public SplitActivitySubmitExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerButton commitButton, @NonNull ListView listView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitActivitySubmitExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitActivitySubmitExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching is done
    // by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.split_activity_submit_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitActivitySubmitExerciseBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id still holding the id just
    // tried, so the error below names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_commit;
      RoundCornerButton commitButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a tree whose root is another type fails with a
      // ClassCastException instead of the missing-view error.
      return new SplitActivitySubmitExerciseBinding((LinearLayout) rootView, commitButton, listView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
