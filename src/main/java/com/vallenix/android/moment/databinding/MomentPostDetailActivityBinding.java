/*
 * Holds the views of the moment_post_detail_activity layout: a comment actions bar, a floating
 * task view, a title bar, and the post detail layout as a nested binding. The inflate overloads
 * create the layout and hand its root to bind. bind resolves each id in alphabetical order and
 * delegates the post_detail_view subtree to MomentPostDetailViewBinding.bind. Any view that is not
 * found aborts construction with a NullPointerException, either here or inside the nested bind.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentActionsView;
import com.vallenix.android.moment.home.feed.signin.FloatTaskView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommentActionsView commentActionsView;

  @NonNull
  public final FloatTaskView floatTaskView;

  /**
   * A nested binding, not a raw view. Its fields reach into the included detail layout without a
   * second lookup.
   */
  @NonNull
  public final MomentPostDetailViewBinding detailView;

  @NonNull
  public final TitleBar titleBar;

  public MomentPostDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentActionsView commentActionsView, @NonNull FloatTaskView floatTaskView,
      @NonNull MomentPostDetailViewBinding detailView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commentActionsView = commentActionsView;
    this.floatTaskView = floatTaskView;
    this.detailView = detailView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards when requested, and
    // a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.moment_post_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the first view that was not
      // found.
      id = R.id.comment_actions_view;
      CommentActionsView commentActionsView = ViewBindings.findChildViewById(rootView, id);
      if (commentActionsView == null) {
        break missingId;
      }

      id = R.id.float_sign_in_task;
      FloatTaskView floatTaskView = ViewBindings.findChildViewById(rootView, id);
      if (floatTaskView == null) {
        break missingId;
      }

      // Only the root of the included layout is found here. Its inner views are checked by the
      // nested bind on the next step.
      id = R.id.post_detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }
      // The nested bind runs before title_bar is checked. If the included layout lacks one of its
      // own ids, that call throws its own NullPointerException naming the inner id, and the
      // handler below is never reached. It also casts the included root to CoordinatorLayout.
      MomentPostDetailViewBinding binding_detailView = MomentPostDetailViewBinding.bind(detailView);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new MomentPostDetailActivityBinding((ConstraintLayout) rootView, commentActionsView,
          floatTaskView, binding_detailView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
