/*
 * View binding for the enrollment screen: a ConstraintLayout root with a TitleBar and two
 * FrameLayouts, content and fail_content. bind finds all three by id or throws, naming the first
 * absent one; inflate creates the tree and passes it to bind.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 模考大赛界面   报名
 */
public final class SplitMkdsEnrollActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout failContent;

  @NonNull
  public final TitleBar titleBar;

  public SplitMkdsEnrollActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout content, @NonNull FrameLayout failContent,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.content = content;
    this.failContent = failContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitMkdsEnrollActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, fail_content, title_bar; id always holds the id being
    // searched, so after a break it names the view that was not found.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fail_content;
      FrameLayout failContent = ViewBindings.findChildViewById(rootView, id);
      if (failContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The generic findChildViewById returns the type the assignment asks for, here TitleBar; a
      // view of another class under that id throws ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SplitMkdsEnrollActivityBinding((ConstraintLayout) rootView, content, failContent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitMkdsEnrollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsEnrollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent; attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.split_mkds_enroll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
