/*
 * Binds an inflated answer statistics view tree of eight TextViews, two Flow helpers and two plain
 * divider views. The caller inflates the layout and passes its root to bind. bind looks up all
 * twelve children in a fixed order and stops at the first one absent; otherwise it builds a holder
 * of final references. The root stays typed as View, and getRoot returns it unchanged.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewSolutionAnswerStatisticsBinding implements RootViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView answerStatisticsAccuracy;

    @NonNull
    public final TextView answerStatisticsAccuracyLabel;

    @NonNull
    public final TextView answerStatisticsFallibility;

    @NonNull
    public final TextView answerStatisticsFallibilityLabel;

    /**
     * Flow is a ConstraintLayout helper that positions other views by reference rather than
     * holding them as children. The views it arranges are reached through their own fields, not
     * through this one.
     */
    @NonNull
    public final Flow answerStatisticsLabelGroup;

    @NonNull
    public final TextView answerStatisticsTime;

    @NonNull
    public final TextView answerStatisticsTimeLabel;

    /**
     * The second Flow. Like answerStatisticsLabelGroup, it is cast to Flow in bind, so a view of
     * another class at answer_summary fails that cast.
     */
    @NonNull
    public final Flow answerSummary;

    @NonNull
    public final TextView correctAnswers;

    /**
     * Held as a plain View, so any view class works at divider_1, and the same holds for
     * divider_2.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView userAnswers;

    /**
     * The thirteen references are stored in the order bind passes them. With many parameters of
     * the same TextView type, swapping two arguments would still compile but bind the wrong views.
     */
    public ViewSolutionAnswerStatisticsBinding(@NonNull View rootView, @NonNull TextView answerStatisticsAccuracy, @NonNull TextView answerStatisticsAccuracyLabel, @NonNull TextView answerStatisticsFallibility, @NonNull TextView answerStatisticsFallibilityLabel, @NonNull Flow answerStatisticsLabelGroup, @NonNull TextView answerStatisticsTime, @NonNull TextView answerStatisticsTimeLabel, @NonNull Flow answerSummary, @NonNull TextView correctAnswers, @NonNull View divider1, @NonNull View divider2, @NonNull TextView userAnswers) {
        this.rootView = rootView;
        this.answerStatisticsAccuracy = answerStatisticsAccuracy;
        this.answerStatisticsAccuracyLabel = answerStatisticsAccuracyLabel;
        this.answerStatisticsFallibility = answerStatisticsFallibility;
        this.answerStatisticsFallibilityLabel = answerStatisticsFallibilityLabel;
        this.answerStatisticsLabelGroup = answerStatisticsLabelGroup;
        this.answerStatisticsTime = answerStatisticsTime;
        this.answerStatisticsTimeLabel = answerStatisticsTimeLabel;
        this.answerSummary = answerSummary;
        this.correctAnswers = correctAnswers;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.userAnswers = userAnswers;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSolutionAnswerStatisticsBinding bind(@NonNull View rootView) {
        // After a break, id names the first absent view in lookup order. Example: if the first
        // seven views are found and answer_summary is missing, id is R.id.answer_summary and the
        // message names it. The later views, such as correct_answers, are never searched.
        int id;
        missingId: {
            id = R.id.answer_statistics_accuracy;
            TextView answerStatisticsAccuracy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsAccuracy == null) {
                break missingId;
            }
            id = R.id.answer_statistics_accuracy_label;
            TextView answerStatisticsAccuracyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsAccuracyLabel == null) {
                break missingId;
            }
            id = R.id.answer_statistics_fallibility;
            TextView answerStatisticsFallibility = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsFallibility == null) {
                break missingId;
            }
            id = R.id.answer_statistics_fallibility_label;
            TextView answerStatisticsFallibilityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsFallibilityLabel == null) {
                break missingId;
            }
            id = R.id.answer_statistics_label_group;
            // The view at this ID must be a Flow. A different view class throws
            // ClassCastException, not the missing-view exception.
            Flow answerStatisticsLabelGroup = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsLabelGroup == null) {
                break missingId;
            }
            id = R.id.answer_statistics_time;
            TextView answerStatisticsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsTime == null) {
                break missingId;
            }
            id = R.id.answer_statistics_time_label;
            TextView answerStatisticsTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerStatisticsTimeLabel == null) {
                break missingId;
            }
            id = R.id.answer_summary;
            Flow answerSummary = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (answerSummary == null) {
                break missingId;
            }
            // correct_answers is also the ID used in the yanyu answer binding. Each binding
            // searches only under its own root, so the shared ID resolves to this tree's view.
            id = R.id.correct_answers;
            TextView correctAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctAnswers == null) {
                break missingId;
            }
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.user_answers;
            TextView userAnswers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userAnswers == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded. rootView is passed without a cast,
            // so any root class is accepted.
            return new ViewSolutionAnswerStatisticsBinding(rootView, answerStatisticsAccuracy, answerStatisticsAccuracyLabel, answerStatisticsFallibility, answerStatisticsFallibilityLabel, answerStatisticsLabelGroup, answerStatisticsTime, answerStatisticsTimeLabel, answerSummary, correctAnswers, divider1, divider2, userAnswers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time as a NullPointerException carrying the resource name
        // from getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
