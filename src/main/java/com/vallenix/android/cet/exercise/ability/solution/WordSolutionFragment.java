/*
 * Shows the solution of a word warm-up question in its own layout: the question content becomes a
 * centered title, and its translation accessory becomes a centered explanation. newInstance uses
 * the argument bundle without an index and stores the label under key.show.index instead. The
 * layout's next button and click hint are hidden, since nothing advances in solution view.
 */
package com.vallenix.android.cet.exercise.ability.solution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;
import com.vallenix.android.cet.exercise.solution.ExerciseSolutionFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.ubb.UbbView;

import unnamed.AccessoryUtils;

public class WordSolutionFragment extends ExerciseSolutionFragment {
    @BindView(R.id.word_title_ubb)
    public UbbView wordTitleUbb;
    @BindView(R.id.word_explain_ubb)
    public UbbView wordExplainUbb;
    @BindView(R.id.word_next_btn)
    public TextView wordNextBtn;
    @BindView(R.id.word_click_notify_view)
    public TextView notifyView;

    public static WordSolutionFragment newInstance(String tiCourse, long exerciseId, long questionId, String index) {
        WordSolutionFragment solutionFragment = new WordSolutionFragment();
        Bundle arguments = BaseSolutionFragment.newArgsNoIndex(tiCourse, questionId);
        arguments.putLong("exercise.id", exerciseId);
        arguments.putString("key.show.index", index);
        solutionFragment.setArguments(arguments);
        return solutionFragment;
    }

    /**
     * Rewrites every plain [p] paragraph tag into a centered one; null or empty input is returned
     * unchanged.
     */
    public static String centerParagraphs(String content) {
        return TextUtils.isEmpty(content) ? content : content.replace("[p]", "[p=align:center]");
    }

    @Override
    public void bindSolution(ViewGroup parent, Solution solution) {
        this.wordTitleUbb.setUbb(centerParagraphs(solution.getContent()));
        // Looks up accessory type 151 and casts it to a translation; when it is absent, the
        // explanation is set to an empty string.
        TranslationAccessory accessory = (TranslationAccessory) AccessoryUtils.findAccessory(solution.getAccessories(), 151);
        this.wordExplainUbb.setUbb(accessory == null ? "" : centerParagraphs(accessory.getTranslation()));
        this.wordNextBtn.setVisibility(View.GONE);
        this.notifyView.setVisibility(View.GONE);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_ability_word_warmup_fragment, container, false);
    }
}
