/*
 * Solution page used in search mode. newInstance packs the enter index, category and highlight
 * word into the arguments, and onAttach reads the category and highlight word back. The overrides
 * then use that category as the solution type for every solution and render answers through
 * loadAnswerAndRender.
 */
package com.vallenix.android.module.yingyu.ti.search.solution;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.history.CheckSolutionFragment;
import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;
import com.vallenix.android.split.question.common.data.Solution;

public class SearchSolutionFragment  extends CheckSolutionFragment {

    public int enterCategory;

    public static SearchSolutionFragment newInstance(final String refer, long questionId, int pos,
                                                     int enterIndex, int category, String highlightWord) {
        SearchSolutionFragment fragment = new SearchSolutionFragment();
        Bundle args = BaseSolutionFragment.newArgsWithPosition(refer, questionId, pos);
        args.putInt("key.enter.index", enterIndex);
        args.putInt("key.question.category", category);
        args.putString("key.highlight.word", highlightWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // With no arguments both fields keep their defaults, and a missing category key reads as
        // 0.
        if (args != null) {
            enterCategory = args.getInt("key.question.category");
            // The highlight word is stored in solutionKey.
            solutionKey = args.getString("key.highlight.word");
        }
    }

    @Override
    public boolean isPanelType(int type) {
        // Types 6 and 5 are not panel types; every other type is.
        return type != 6
                && type != 5;
    }

    @Override
    public boolean hasVisibleSupplier() {
        return true;
    }

    @Override
    public int getSolutionType(Solution solution) {
        // The solution argument is ignored, so each solution gets the category the page was opened
        // with.
        return enterCategory;
    }

    @Override
    public void bindSolution(final ViewGroup coverView, final Solution solution) {
        loadAnswerAndRender(coverView, solution);
    }


}
