/*
 * Binds the jpb_evaluation_report_suggest layout, exposing a RecyclerView and a
 * WrapContentViewPager from under its ConstraintLayout root. inflate creates the layout and hands
 * the root to bind. bind returns a binding only when both ids resolve, and otherwise throws a
 * NullPointerException naming the one that was missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSuggestBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pageDotList;

  @NonNull
  public final WrapContentViewPager suggestPager;

  public JpbEvaluationReportSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pageDotList, @NonNull WrapContentViewPager suggestPager) {
    this.rootView = rootView;
    this.pageDotList = pageDotList;
    this.suggestPager = suggestPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root instead of parent. attachToParent
    // true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSuggestBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups guard the constructor. If page_dot_list is missing, suggest_pager is never
    // searched and the error names page_dot_list.
    missingId: {
      id = R.id.page_dot_list;
      RecyclerView pageDotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pageDotList == null) {
        break missingId;
      }

      id = R.id.suggest_pager;
      WrapContentViewPager suggestPager =
          (WrapContentViewPager) ViewBindings.findChildViewById(rootView, id);
      if (suggestPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new JpbEvaluationReportSuggestBinding((ConstraintLayout) rootView, pageDotList,
          suggestPager);
    }
    // The numeric id becomes its resource name so the exception text shows which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
