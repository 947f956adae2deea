/*
 * Binds the my-answer layout, which is inflated into a caller's ViewGroup rather than under a root
 * of its own, so that parent becomes the holder's root. It gathers eleven children: the score
 * display (container, icon, mine, total and tip texts, and the aspect score list), the diagnose
 * section (Group, title, title decor and UbbView), and the StaticUbbView for the answer. inflate
 * attaches the layout and calls bind on the parent; bind can also be called on any view that
 * already holds these children. A missing child ends in a NullPointerException naming its resource
 * id.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitShenlunMyAnswerViewBinding implements RootViewProvider {
    /**
     * Typed only as View, because the root is whatever parent was passed to inflate or bind, not a
     * view defined by this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout aspectScores;

    /**
     * A ConstraintLayout Group helper, not a drawing container; bind looks it up and casts it like
     * the other children.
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
    public final ImageView solutionScoreIcon;

    @NonNull
    public final RoundCornerShadowLayout scoreContainer;

    @NonNull
    public final TextView solutionAnswerScoreMine;

    @NonNull
    public final TextView solutionAnswerScoreTip;

    @NonNull
    public final TextView solutionAnswerScoreTotal;

    /**
     * Stores references only. No argument is checked here, so a direct caller must supply every
     * view that bind would otherwise resolve.
     */
    public SplitShenlunMyAnswerViewBinding(@NonNull View rootView, @NonNull LinearLayout aspectScores,
        @NonNull Group diagnoseContainer, @NonNull TextView diagnoseTitle,
        @NonNull RoundCornerShadowLayout diagnoseTitleDecor, @NonNull UbbView diagnoseView,
        @NonNull StaticUbbView myAnswerView, @NonNull ImageView solutionScoreIcon,
        @NonNull RoundCornerShadowLayout scoreContainer, @NonNull TextView solutionAnswerScoreMine,
        @NonNull TextView solutionAnswerScoreTip, @NonNull TextView solutionAnswerScoreTotal) {
        this.rootView = rootView;
        this.aspectScores = aspectScores;
        this.diagnoseContainer = diagnoseContainer;
        this.diagnoseTitle = diagnoseTitle;
        this.diagnoseTitleDecor = diagnoseTitleDecor;
        this.diagnoseView = diagnoseView;
        this.myAnswerView = myAnswerView;
        this.solutionScoreIcon = solutionScoreIcon;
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

    // The layout is merged into the given parent, which then serves as the root.
    @NonNull
    public static SplitShenlunMyAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Null is rejected before inflating, because the parent is both the inflate target and the
        // root that bind searches.
        Objects.requireNonNull(parent, "parent");
        // There is no attachToParent flag. With a non-null parent, this two-argument inflate adds
        // the layout's views straight into parent.
        inflater.inflate(R.layout.split_shenlun_my_answer_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SplitShenlunMyAnswerViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first one that returns null leaves the block, so
        // when several children are absent only the earliest is reported. For example, with
        // diagnose_title and score_container both missing, id stays R.id.diagnose_title.
        missingId:
        {

            id = R.id.aspect_scores;
            LinearLayout aspectScores = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aspectScores == null) {
                break missingId;
            }

            id = R.id.diagnose_container;
            // The Group is cast like any other view. A view with this id but of another type gives
            // a ClassCastException instead of the missing-id message.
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

            // The id differs from the field name: solutionScoreIcon is found under
            // question_solution_score_icon, so renaming that id in the layout means changing this
            // line.
            id = R.id.question_solution_score_icon;
            ImageView solutionScoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (solutionScoreIcon == null) {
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

            // Unlike the holders with a typed root, rootView is passed on without a cast, so any
            // View type is accepted as the root.
            return new SplitShenlunMyAnswerViewBinding(rootView, aspectScores, diagnoseContainer, diagnoseTitle,
                diagnoseTitleDecor, diagnoseView, myAnswerView, solutionScoreIcon, scoreContainer,
                solutionAnswerScoreMine, solutionAnswerScoreTip, solutionAnswerScoreTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
