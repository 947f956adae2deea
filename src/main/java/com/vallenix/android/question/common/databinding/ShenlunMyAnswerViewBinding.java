/*
 * Binds the views of the shenlun_my_answer_view layout, which holds the answer text, a score area
 * and a diagnosis area. Unlike bindings that own their root, inflate adds the layout's content
 * directly into the given parent and then binds that parent. As a result, rootView is the caller's
 * container, and the eleven child references are found beneath it. bind checks the ids in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names it.
 * All twelve fields are final and set once in the constructor.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 申论我的答案的view（包含答案、得分、诊断信息等）
 */
public final class ShenlunMyAnswerViewBinding implements RootViewProvider {

  /**
   * Typed as a plain View because it is whatever container inflate was given, not a view created
   * from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout aspectScores;

  /**
   * This is a ConstraintLayout Group: changing its visibility applies to every view it references,
   * so the diagnosis block can be shown or hidden with one call.
   */
  @NonNull
  public final Group diagnoseContainer;

  @NonNull
  public final TextView diagnoseTitle;

  @NonNull
  public final RoundCornerShadowLayout diagnoseTitleDecor;

  @NonNull
  public final UbbView diagnoseView;

  @NonNull
  public final StaticUbbView myAnswerView;

  @NonNull
  public final ImageView questionSolutionScoreIcon;

  @NonNull
  public final RoundCornerShadowLayout scoreContainer;

  @NonNull
  public final TextView solutionAnswerScoreMine;

  @NonNull
  public final TextView solutionAnswerScoreTip;

  @NonNull
  public final TextView solutionAnswerScoreTotal;

  public ShenlunMyAnswerViewBinding(@NonNull View rootView, @NonNull LinearLayout aspectScores,
      @NonNull Group diagnoseContainer, @NonNull TextView diagnoseTitle,
      @NonNull RoundCornerShadowLayout diagnoseTitleDecor, @NonNull UbbView diagnoseView,
      @NonNull StaticUbbView myAnswerView, @NonNull ImageView questionSolutionScoreIcon,
      @NonNull RoundCornerShadowLayout scoreContainer,
      @NonNull TextView solutionAnswerScoreMine, @NonNull TextView solutionAnswerScoreTip,
      @NonNull TextView solutionAnswerScoreTotal) {
    this.rootView = rootView;
    this.aspectScores = aspectScores;
    this.diagnoseContainer = diagnoseContainer;
    this.diagnoseTitle = diagnoseTitle;
    this.diagnoseTitleDecor = diagnoseTitleDecor;
    this.diagnoseView = diagnoseView;
    this.myAnswerView = myAnswerView;
    this.questionSolutionScoreIcon = questionSolutionScoreIcon;
    this.scoreContainer = scoreContainer;
    this.solutionAnswerScoreMine = solutionAnswerScoreMine;
    this.solutionAnswerScoreTip = solutionAnswerScoreTip;
    this.solutionAnswerScoreTotal = solutionAnswerScoreTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunMyAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before inflating; this binding offers no overload without
    // a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. After this call the
    // layout's views are children of parent, so bind must search parent itself.
    inflater.inflate(R.layout.shenlun_my_answer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ShenlunMyAnswerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id being searched. For example, if diagnose_view is absent, the first four
    // lookups succeed, id is R.id.diagnose_view at the break, and the message names that id.
    missingId: {
      id = R.id.aspect_scores;
      LinearLayout aspectScores = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aspectScores == null) {
        break missingId;
      }

      id = R.id.diagnose_container;
      // The cast follows the lookup, so a view that has this id but a different type throws
      // ClassCastException rather than the missing-view exception.
      Group diagnoseContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (diagnoseContainer == null) {
        break missingId;
      }

      id = R.id.diagnose_title;
      TextView diagnoseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diagnoseTitle == null) {
        break missingId;
      }

      id = R.id.diagnose_title_decor;
      RoundCornerShadowLayout diagnoseTitleDecor =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (diagnoseTitleDecor == null) {
        break missingId;
      }

      id = R.id.diagnose_view;
      UbbView diagnoseView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (diagnoseView == null) {
        break missingId;
      }

      id = R.id.my_answer_view;
      StaticUbbView myAnswerView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
      if (myAnswerView == null) {
        break missingId;
      }

      id = R.id.question_solution_score_icon;
      ImageView questionSolutionScoreIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionSolutionScoreIcon == null) {
        break missingId;
      }

      id = R.id.score_container;
      RoundCornerShadowLayout scoreContainer =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_mine;
      TextView solutionAnswerScoreMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionAnswerScoreMine == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_tip;
      TextView solutionAnswerScoreTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionAnswerScoreTip == null) {
        break missingId;
      }

      id = R.id.solution_answer_score_total;
      TextView solutionAnswerScoreTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (solutionAnswerScoreTotal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what allows every
      // field to be marked @NonNull.
      return new ShenlunMyAnswerViewBinding(rootView, aspectScores, diagnoseContainer,
          diagnoseTitle, diagnoseTitleDecor, diagnoseView, myAnswerView, questionSolutionScoreIcon,
          scoreContainer, solutionAnswerScoreMine, solutionAnswerScoreTip,
          solutionAnswerScoreTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
