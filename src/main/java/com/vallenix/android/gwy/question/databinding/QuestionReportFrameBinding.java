/*
 * Binds the report frame, a layout with no root of its own that inflate adds directly into the
 * caller's parent. That parent is the view bind receives and is kept as root. Six required
 * children are then found in order: a QuestionReportBgView background, a bottom-bar FrameLayout, a
 * content LinearLayout, a NestedScrollView, a TitleBar and the FrameLayout around it. The first
 * one that is missing aborts binding with a NullPointerException naming its id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.exercise.report.QuestionReportBgView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportFrameBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final QuestionReportBgView bgContainer;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleBarWrapper;

  public QuestionReportFrameBinding(@NonNull View root,
      @NonNull QuestionReportBgView bgContainer, @NonNull FrameLayout bottomBar,
      @NonNull LinearLayout contentView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull FrameLayout titleBarWrapper) {
    this.root = root;
    this.bgContainer = bgContainer;
    this.bottomBar = bottomBar;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleBarWrapper = titleBarWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportFrameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the frame's views are inflated into it and it becomes the bound
    // root. A null parent fails fast with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the frame's views to parent. The
    // returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.question_report_frame, parent);
    // Lookups cover every child of parent, so parent should not already contain views with the
    // frame's ids, or those could be bound in place of the new ones.
    return bind(parent);
  }

  @NonNull
  public static QuestionReportFrameBinding bind(@NonNull View rootView) {
    // id follows each lookup in the order background, bottom bar, content, scroll view, title bar,
    // wrapper. For example, a missing scroll view stops the block with id equal to
    // R.id.scroll_view.
    int id;
    missingId: {
      id = R.id.bg_container;
      // The cast runs right after the lookup, so a view with this id but of another class raises
      // ClassCastException rather than the missing-view error.
      QuestionReportBgView bgContainer = (QuestionReportBgView) ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_wrapper;
      FrameLayout titleBarWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarWrapper == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so whatever ViewGroup received the inflated frame
      // serves as root.
      return new QuestionReportFrameBinding(rootView, bgContainer, bottomBar, contentView,
          scrollView, titleBar, titleBarWrapper);
    }
    // The message ends with the resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
