/*
 * Read-only page for one paper question: it reuses BrowseSolutionFragment but turns off the note
 * render flag, the answer render and word search, and reports itself as solution-only.
 */
package com.vallenix.android.cet.exercise.paper.solution;

import com.vallenix.android.cet.exercise.history.BrowseSolutionFragment;
import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;

public class PaperSolutionFragment extends BrowseSolutionFragment {
    /**
     * Builds its arguments through BaseSolutionFragment.newArgsWithPosition so the fragment keeps
     * its position in the pager.
     */
    public static PaperSolutionFragment newInstance2(String key, long questionId, int index) {
        PaperSolutionFragment fragment = new PaperSolutionFragment();
        fragment.setArguments(BaseSolutionFragment.newArgsWithPosition(key, questionId, index));
        return fragment;
    }

    @Override
    public boolean showNoteRenderFlag() {
        return false;
    }

    @Override
    public boolean showAnswerRender() {
        return false;
    }

    @Override
    public boolean canSearchWord() {
        return false;
    }

    @Override
    public boolean isSolutionOnly() {
        return true;
    }
}
