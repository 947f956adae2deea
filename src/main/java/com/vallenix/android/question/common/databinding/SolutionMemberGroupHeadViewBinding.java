/*
 * Binds the solution_member_group_head_view layout, whose ConstraintLayout root is exposed twice:
 * rootView and rootLayout refer to the same object. bind takes the root itself for rootLayout
 * without a lookup. It then finds a LinearLayout container, a constraint Group and three
 * ImageViews, in that order, and throws a NullPointerException naming the first one missing. Both
 * inflate overloads end in bind, so the same checks run whether the view is inflated fresh or
 * bound to an existing tree.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberGroupHeadViewBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Group memberViewsGroup;

  @NonNull
  public final ImageView payMember;

  @NonNull
  public final ImageView solutionMemberGroupHead;

  @NonNull
  public final ImageView solutionMemberGroupHeadRight;

  public SolutionMemberGroupHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout container, @NonNull Group memberViewsGroup,
      @NonNull ImageView payMember, @NonNull ImageView solutionMemberGroupHead,
      @NonNull ImageView solutionMemberGroupHeadRight) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.container = container;
    this.memberViewsGroup = memberViewsGroup;
    this.payMember = payMember;
    this.solutionMemberGroupHead = solutionMemberGroupHead;
    this.solutionMemberGroupHeadRight = solutionMemberGroupHeadRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_member_group_head_view, parent, false);
    if (attachToParent) {
      // addView uses the layout params the inflater built from parent, since the root was inflated
      // against it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMemberGroupHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.member_views_group;
      // memberViewsGroup is a ConstraintLayout helper that references other children by id;
      // finding it here only confirms that it is in the tree.
      Group memberViewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (memberViewsGroup == null) {
        break missingId;
      }

      id = R.id.pay_member;
      ImageView payMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (payMember == null) {
        break missingId;
      }

      id = R.id.solution_member_group_head;
      ImageView solutionMemberGroupHead =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberGroupHead == null) {
        break missingId;
      }

      id = R.id.solution_member_group_head_right;
      ImageView solutionMemberGroupHeadRight =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solutionMemberGroupHeadRight == null) {
        break missingId;
      }

      // The same rootLayout reference goes into both the rootView and rootLayout parameters, so
      // getRoot() and rootLayout return one object.
      return new SolutionMemberGroupHeadViewBinding(rootLayout, rootLayout, container,
          memberViewsGroup, payMember, solutionMemberGroupHead, solutionMemberGroupHeadRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
