/*
 * Holds typed references to the views of the jpb_scholarship_reward_list_item layout, so callers
 * can reach its titles, rule texts, finish count, expand button, task flow list and backgrounds
 * without repeated id lookups. The usual path is inflate, which builds the view tree and
 * optionally adds it to a parent, then hands the root to bind. bind resolves each of the ten
 * children by id and builds the holder only when every one is found. All fields are final, so one
 * instance always describes exactly one inflated tree.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipRewardListItemBinding implements RootViewProvider {
  /**
   * The top-level container of the layout, and what getRoot returns; bind casts the root to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowView bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView emptyLecture;

  @NonNull
  public final ShadowButton expandAll;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final TextView lectureListTitle;

  @NonNull
  public final TextView rewardRuleDetail;

  @NonNull
  public final TextView rewardRuleSummary;

  @NonNull
  public final FbFlowLayout rewardTaskList;

  @NonNull
  public final TextView rewardTitle;

  /**
   * Stores the references as given and checks nothing. Only bind guarantees that they all come
   * from the same tree, so a direct caller has to ensure that itself.
   */
  public JpbScholarshipRewardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowView bgBottom, @NonNull View bgTop, @NonNull TextView emptyLecture,
      @NonNull ShadowButton expandAll, @NonNull TextView finishCount,
      @NonNull TextView lectureListTitle, @NonNull TextView rewardRuleDetail,
      @NonNull TextView rewardRuleSummary, @NonNull FbFlowLayout rewardTaskList,
      @NonNull TextView rewardTitle) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.emptyLecture = emptyLecture;
    this.expandAll = expandAll;
    this.finishCount = finishCount;
    this.lectureListTitle = lectureListTitle;
    this.rewardRuleDetail = rewardRuleDetail;
    this.rewardRuleSummary = rewardRuleSummary;
    this.rewardTaskList = rewardTaskList;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbScholarshipRewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbScholarshipRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the attach to the explicit addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.jpb_scholarship_reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbScholarshipRewardListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found. For example, if bg_bottom is found and bg_top is not, the block exits at the
    // second check with id equal to R.id.bg_top.
    missingId: {
      id = R.id.bg_bottom;
      ShadowView bgBottom = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.empty_lecture;
      TextView emptyLecture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLecture == null) {
        break missingId;
      }

      id = R.id.expand_all;
      ShadowButton expandAll = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (expandAll == null) {
        break missingId;
      }

      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.lecture_list_title;
      TextView lectureListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lectureListTitle == null) {
        break missingId;
      }

      id = R.id.reward_rule_detail;
      TextView rewardRuleDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardRuleDetail == null) {
        break missingId;
      }

      id = R.id.reward_rule_summary;
      TextView rewardRuleSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardRuleSummary == null) {
        break missingId;
      }

      id = R.id.reward_task_list;
      FbFlowLayout rewardTaskList = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardTaskList == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      return new JpbScholarshipRewardListItemBinding((ConstraintLayout) rootView, bgBottom, bgTop,
          emptyLecture, expandAll, finishCount, lectureListTitle, rewardRuleDetail,
          rewardRuleSummary, rewardTaskList, rewardTitle);
    }
    // Turns the numeric id into its readable resource name, so the message names the layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind, so a layout mismatch fails at bind time
    // and not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
