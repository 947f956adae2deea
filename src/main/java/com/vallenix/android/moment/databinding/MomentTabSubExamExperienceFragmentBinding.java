/*
 * Binds the exam-experience fragment layout: a ConstraintLayout root with a hint TextView, a
 * RecyclerView list and a SmartRefreshLayout pull-to-refresh container. Both inflate overloads
 * delegate to bind, which resolves the three children in the order hint, list_view,
 * pull_refresh_container and returns a binding only when all are found. A missing child ends the
 * lookups at once and raises a NullPointerException naming that child's resource.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentTabSubExamExperienceFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout pullRefreshContainer;

  public MomentTabSubExamExperienceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout pullRefreshContainer) {
    this.rootView = rootView;
    this.hint = hint;
    this.listView = listView;
    this.pullRefreshContainer = pullRefreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentTabSubExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentTabSubExamExperienceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent; addView attaches afterwards, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.moment_tab_sub_exam_experience_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentTabSubExamExperienceFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides which id is reported: if both hint and list_view are absent, only the
    // hint resource name appears in the message.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      SmartRefreshLayout pullRefreshContainer =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new MomentTabSubExamExperienceFragmentBinding((ConstraintLayout) rootView,
          hint, listView, pullRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
