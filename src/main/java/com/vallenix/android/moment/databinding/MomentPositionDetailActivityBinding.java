/*
 * Holds typed references to the views of the moment_position_detail_activity layout, so callers
 * can reach them without their own findViewById calls. A caller gets an instance from one of the
 * inflate methods, which build the layout and pass its root to bind, or calls bind directly on a
 * root it already has. bind looks up each of the 44 child views by id, stops at the first one that
 * is missing and throws, and otherwise passes them all with the root to the constructor, which
 * stores them in final fields. getRoot returns that root, typed as the ConstraintLayout the layout
 * must start with.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionHistoryScoreView;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionItemBottomFooterView;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionItemTopHeaderView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;
import com.vallenix.android.ui.shadow.ShadowView;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Once built, an instance never changes: every field is final, and bind only builds one when each
 * required view was found with the expected class.
 */
public final class MomentPositionDetailActivityBinding implements RootViewProvider {

  /**
   * The view given to bind, cast to ConstraintLayout. Every other field was searched for below it,
   * and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton articleDetail;

  @NonNull
  public final ImageView bg;

  /**
   * A ShadowLayout from the com.lihang library, not one of the shadow classes in the app's own
   * ui.shadow package like its neighbours.
   */
  @NonNull
  public final ShadowLayout bottomActionBg;

  @NonNull
  public final TextView comparePosition;

  @NonNull
  public final ShadowButton comparePositionNum;

  @NonNull
  public final ImageView competeStatArrow;

  @NonNull
  public final ShadowConstraintLayout competeStatContainer;

  @NonNull
  public final TextView competeStatTitle;

  /**
   * The scrolling container under R.id.content_container. The other views are searched for from
   * rootView rather than from this one, so lookup does not depend on which of them sit inside the
   * scroll view.
   */
  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final TextView enrollData;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView feedback;

  /**
   * Bound as its own class, so the layout must use PositionItemBottomFooterView under footer_view
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final PositionItemBottomFooterView footerView;

  @NonNull
  public final ShadowLinearLayout headerContainer;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class, and a RecyclerView without them shows no items, so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final PositionItemTopHeaderView headerView;

  @NonNull
  public final ShadowConstraintLayout historyScoreContainer;

  @NonNull
  public final ImageView historyScoreQuestionMark;

  @NonNull
  public final TextView historyScoreTitle;

  /**
   * Like footerView and headerView, this field is typed as a custom class, which the layout has to
   * match under history_score_view.
   */
  @NonNull
  public final PositionHistoryScoreView historyScoreView;

  @NonNull
  public final TextView passedNum;

  @NonNull
  public final TextView passedNumTitle;

  @NonNull
  public final TextView payedNum;

  @NonNull
  public final TextView payedNumTitle;

  @NonNull
  public final ShadowConstraintLayout personNumContainer;

  @NonNull
  public final android.view.View personNumDivider1;

  @NonNull
  public final android.view.View personNumDivider2;

  @NonNull
  public final ShadowView personNumInnerBg;

  @NonNull
  public final ImageView personNumQuestionMark;

  @NonNull
  public final TextView personNumTitle;

  @NonNull
  public final ShadowLinearLayout positionDetailContainer;

  /**
   * Same as headerRecyclerView: the caller sets up the adapter and layout manager for the position
   * detail list.
   */
  @NonNull
  public final RecyclerView positionDetailRecyclerView;

  @NonNull
  public final TextView positionDetailTitle;

  @NonNull
  public final ShadowLinearLayout positionInfoContainer;

  @NonNull
  public final RecyclerView positionInfoRecyclerView;

  @NonNull
  public final ShadowLinearLayout positionRequireContainer;

  @NonNull
  public final RecyclerView positionRequireRecyclerView;

  @NonNull
  public final TextView positionRequireTitle;

  @NonNull
  public final TextView requireNum;

  @NonNull
  public final TextView requireNumTitle;

  @NonNull
  public final TextView title;

  /**
   * The TitleBar under R.id.title_bar. It is a separate field from the plain TextView title below.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView updateStatus;

  @NonNull
  public final TextView updateTime;

  /**
   * Stores the given views without checking them. bind is the path that ensures each one is
   * non-null and of the right class, so code that calls this constructor directly takes on that
   * duty.
   */
  public MomentPositionDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton articleDetail, @NonNull ImageView bg,
      @NonNull ShadowLayout bottomActionBg, @NonNull TextView comparePosition,
      @NonNull ShadowButton comparePositionNum, @NonNull ImageView competeStatArrow,
      @NonNull ShadowConstraintLayout competeStatContainer, @NonNull TextView competeStatTitle,
      @NonNull NestedScrollView contentContainer, @NonNull TextView enrollData,
      @NonNull TextView favorite, @NonNull TextView feedback,
      @NonNull PositionItemBottomFooterView footerView,
      @NonNull ShadowLinearLayout headerContainer, @NonNull RecyclerView headerRecyclerView,
      @NonNull PositionItemTopHeaderView headerView,
      @NonNull ShadowConstraintLayout historyScoreContainer,
      @NonNull ImageView historyScoreQuestionMark, @NonNull TextView historyScoreTitle,
      @NonNull PositionHistoryScoreView historyScoreView, @NonNull TextView passedNum,
      @NonNull TextView passedNumTitle, @NonNull TextView payedNum,
      @NonNull TextView payedNumTitle, @NonNull ShadowConstraintLayout personNumContainer,
      @NonNull android.view.View personNumDivider1,
      @NonNull android.view.View personNumDivider2, @NonNull ShadowView personNumInnerBg,
      @NonNull ImageView personNumQuestionMark, @NonNull TextView personNumTitle,
      @NonNull ShadowLinearLayout positionDetailContainer,
      @NonNull RecyclerView positionDetailRecyclerView,
      @NonNull TextView positionDetailTitle, @NonNull ShadowLinearLayout positionInfoContainer,
      @NonNull RecyclerView positionInfoRecyclerView,
      @NonNull ShadowLinearLayout positionRequireContainer,
      @NonNull RecyclerView positionRequireRecyclerView, @NonNull TextView positionRequireTitle,
      @NonNull TextView requireNum, @NonNull TextView requireNumTitle, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull TextView updateStatus, @NonNull TextView updateTime) {
    // Each parameter goes to the field of the same name. The argument order in bind's constructor
    // call must match this parameter list, because many neighbouring parameters share a type
    // (TextView, ShadowButton, RecyclerView) and a swap would still compile and bind the wrong
    // view.
    this.rootView = rootView;
    this.articleDetail = articleDetail;
    this.bg = bg;
    this.bottomActionBg = bottomActionBg;
    this.comparePosition = comparePosition;
    this.comparePositionNum = comparePositionNum;
    this.competeStatArrow = competeStatArrow;
    this.competeStatContainer = competeStatContainer;
    this.competeStatTitle = competeStatTitle;
    this.contentContainer = contentContainer;
    this.enrollData = enrollData;
    this.favorite = favorite;
    this.feedback = feedback;
    this.footerView = footerView;
    this.headerContainer = headerContainer;
    this.headerRecyclerView = headerRecyclerView;
    this.headerView = headerView;
    this.historyScoreContainer = historyScoreContainer;
    this.historyScoreQuestionMark = historyScoreQuestionMark;
    this.historyScoreTitle = historyScoreTitle;
    this.historyScoreView = historyScoreView;
    this.passedNum = passedNum;
    this.passedNumTitle = passedNumTitle;
    this.payedNum = payedNum;
    this.payedNumTitle = payedNumTitle;
    this.personNumContainer = personNumContainer;
    this.personNumDivider1 = personNumDivider1;
    this.personNumDivider2 = personNumDivider2;
    this.personNumInnerBg = personNumInnerBg;
    this.personNumQuestionMark = personNumQuestionMark;
    this.personNumTitle = personNumTitle;
    this.positionDetailContainer = positionDetailContainer;
    this.positionDetailRecyclerView = positionDetailRecyclerView;
    this.positionDetailTitle = positionDetailTitle;
    this.positionInfoContainer = positionInfoContainer;
    this.positionInfoRecyclerView = positionInfoRecyclerView;
    this.positionRequireContainer = positionRequireContainer;
    this.positionRequireRecyclerView = positionRequireRecyclerView;
    this.positionRequireTitle = positionRequireTitle;
    this.requireNum = requireNum;
    this.requireNumTitle = requireNumTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.updateStatus = updateStatus;
    this.updateTime = updateTime;
  }

  /**
   * Satisfies RootViewProvider with the narrower ConstraintLayout return type. Java allows this
   * covariant override, so callers holding this class need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static MomentPositionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static MomentPositionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, so the inflater can build layout params for the new root from
    // it, but attachToRoot is false. That way the call returns the new root itself and not parent,
    // which is the view bind needs. Attaching by hand afterwards gives the same result as letting
    // the inflater attach.
    View root = inflater.inflate(R.layout.moment_position_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required id, so a layout
    // edit that removes or renames one breaks this call at runtime.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout
   * that holds every required id. The lookups run in the order below, so when several ids are
   * missing the message names the first one. For example, with bg and title both absent, it
   * reports bg.
   */
  @NonNull
  public static MomentPositionDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving this block by break is the only way to reach the throw. A complete set of views
    // returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.article_detail;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under article_detail throws ClassCastException instead
      // of being reported as a missing id.
      ShadowButton articleDetail = ViewBindings.findChildViewById(rootView, id);
      if (articleDetail == null) {
        break missingId;
      }

      id = R.id.bg;
      // The search covers the views below rootView, not rootView itself. A root that is not a
      // ViewGroup has no children to search, so it fails at the first id.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_action_bg;
      ShadowLayout bottomActionBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBg == null) {
        break missingId;
      }

      id = R.id.compare_position;
      TextView comparePosition = ViewBindings.findChildViewById(rootView, id);
      if (comparePosition == null) {
        break missingId;
      }

      id = R.id.compare_position_num;
      ShadowButton comparePositionNum = ViewBindings.findChildViewById(rootView, id);
      if (comparePositionNum == null) {
        break missingId;
      }

      id = R.id.compete_stat_arrow;
      ImageView competeStatArrow = ViewBindings.findChildViewById(rootView, id);
      if (competeStatArrow == null) {
        break missingId;
      }

      id = R.id.compete_stat_container;
      ShadowConstraintLayout competeStatContainer = ViewBindings.findChildViewById(rootView, id);
      if (competeStatContainer == null) {
        break missingId;
      }

      id = R.id.compete_stat_title;
      TextView competeStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (competeStatTitle == null) {
        break missingId;
      }

      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.enroll_data;
      TextView enrollData = ViewBindings.findChildViewById(rootView, id);
      if (enrollData == null) {
        break missingId;
      }

      id = R.id.favorite;
      TextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.footer_view;
      PositionItemBottomFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_container;
      ShadowLinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_recycler_view;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      PositionItemTopHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.history_score_container;
      ShadowConstraintLayout historyScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyScoreContainer == null) {
        break missingId;
      }

      id = R.id.history_score_question_mark;
      ImageView historyScoreQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (historyScoreQuestionMark == null) {
        break missingId;
      }

      id = R.id.history_score_title;
      TextView historyScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyScoreTitle == null) {
        break missingId;
      }

      id = R.id.history_score_view;
      PositionHistoryScoreView historyScoreView = ViewBindings.findChildViewById(rootView, id);
      if (historyScoreView == null) {
        break missingId;
      }

      id = R.id.passed_num;
      TextView passedNum = ViewBindings.findChildViewById(rootView, id);
      if (passedNum == null) {
        break missingId;
      }

      id = R.id.passed_num_title;
      TextView passedNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (passedNumTitle == null) {
        break missingId;
      }

      id = R.id.payed_num;
      TextView payedNum = ViewBindings.findChildViewById(rootView, id);
      if (payedNum == null) {
        break missingId;
      }

      id = R.id.payed_num_title;
      TextView payedNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (payedNumTitle == null) {
        break missingId;
      }

      id = R.id.person_num_container;
      ShadowConstraintLayout personNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (personNumContainer == null) {
        break missingId;
      }

      id = R.id.person_num_divider1;
      // Declared as a plain View, so any view class under person_num_divider1 passes and no cast
      // can fail for it. The same holds for person_num_divider2 below.
      View personNumDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (personNumDivider1 == null) {
        break missingId;
      }

      id = R.id.person_num_divider2;
      View personNumDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (personNumDivider2 == null) {
        break missingId;
      }

      id = R.id.person_num_inner_bg;
      ShadowView personNumInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (personNumInnerBg == null) {
        break missingId;
      }

      id = R.id.person_num_question_mark;
      ImageView personNumQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (personNumQuestionMark == null) {
        break missingId;
      }

      id = R.id.person_num_title;
      TextView personNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (personNumTitle == null) {
        break missingId;
      }

      id = R.id.position_detail_container;
      ShadowLinearLayout positionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailContainer == null) {
        break missingId;
      }

      id = R.id.position_detail_recycler_view;
      RecyclerView positionDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.position_detail_title;
      TextView positionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailTitle == null) {
        break missingId;
      }

      id = R.id.position_info_container;
      ShadowLinearLayout positionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoContainer == null) {
        break missingId;
      }

      id = R.id.position_info_recycler_view;
      RecyclerView positionInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.position_require_container;
      ShadowLinearLayout positionRequireContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionRequireContainer == null) {
        break missingId;
      }

      id = R.id.position_require_recycler_view;
      RecyclerView positionRequireRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionRequireRecyclerView == null) {
        break missingId;
      }

      id = R.id.position_require_title;
      TextView positionRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionRequireTitle == null) {
        break missingId;
      }

      id = R.id.require_num;
      TextView requireNum = ViewBindings.findChildViewById(rootView, id);
      if (requireNum == null) {
        break missingId;
      }

      id = R.id.require_num_title;
      TextView requireNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (requireNumTitle == null) {
        break missingId;
      }

      // The search starts at rootView, so a view with the id title outside this layout is never
      // matched, even if it sits in the same window.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.update_status;
      TextView updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Nothing above checks the class of rootView itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, after all 44 children were found.
      return new MomentPositionDetailActivityBinding((ConstraintLayout) rootView, articleDetail, bg,
          bottomActionBg, comparePosition, comparePositionNum, competeStatArrow,
          competeStatContainer, competeStatTitle, contentContainer, enrollData, favorite, feedback,
          footerView, headerContainer, headerRecyclerView, headerView, historyScoreContainer,
          historyScoreQuestionMark, historyScoreTitle, historyScoreView, passedNum, passedNumTitle,
          payedNum, payedNumTitle, personNumContainer, personNumDivider1, personNumDivider2,
          personNumInnerBg, personNumQuestionMark, personNumTitle, positionDetailContainer,
          positionDetailRecyclerView, positionDetailTitle, positionInfoContainer,
          positionInfoRecyclerView, positionRequireContainer, positionRequireRecyclerView,
          positionRequireTitle, requireNum, requireNumTitle, title, titleBar, updateStatus,
          updateTime);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, ending in,
    // say, id/update_time, so the message says which view is missing. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here. It reaches whoever called bind or inflate, and it signals
    // a layout that does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
