/*
 * Binds the views of the report_answer_time_type_dialog layout: a close icon, a shadowed content
 * container, a ViewPager2 and a TabLayout. inflate creates the tree and hands its root to bind,
 * which fetches the four children by id and returns a binding only when all are present. The pager
 * and the tab layout are exposed as separate fields and are not linked to each other here.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportAnswerTimeTypeDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView close;

  /**
   * Typed as ShadowConstraintLayout, so the view with id content_container must be that class or
   * the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout contentContainer;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final TabLayout typeTabLayout;

  public ReportAnswerTimeTypeDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView close, @NonNull ShadowConstraintLayout contentContainer,
      @NonNull ViewPager2 questionViewPager, @NonNull TabLayout typeTabLayout) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.contentContainer = contentContainer;
    this.questionViewPager = questionViewPager;
    this.typeTabLayout = typeTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportAnswerTimeTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAnswerTimeTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning this layout's root for bind. When attachToParent
    // is true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.report_answer_time_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAnswerTimeTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, content_container, question_view_pager, type_tab_layout, and id is updated
    // before each, so a break leaves it on the first missing view. For example, with only
    // type_tab_layout absent, the exception names type_tab_layout.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_container;
      ShadowConstraintLayout contentContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.question_view_pager;
      ViewPager2 questionViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = R.id.type_tab_layout;
      TabLayout typeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      return new ReportAnswerTimeTypeDialogBinding((ConstraintLayout) rootView, close,
          contentContainer, questionViewPager, typeTabLayout);
    }
    // Converts the numeric id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
