/*
 * A solution page for one question whose SolutionViewModel is shared by all pages of the hosting
 * activity. The first call to createAnswerViewModel gets the activity's ExerciseIdsViewModel,
 * obtains the SolutionViewModel from the activity's provider, and observes the id list. Each new
 * list replaces the keys and prefetches around this page's question. The result is cached in
 * solutionViewModel2.
 */
package com.vallenix.android.cet.exercise.history;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.solution.BaseSolutionFragment;

import java.util.List;

import unnamed.ExerciseIdsViewModel;
import unnamed.PagedViewModel;
import unnamed.SolutionViewModel;

public class BrowseSolutionFragment extends BaseSolutionFragment {

    public SolutionViewModel solutionViewModel2;

    private void updateSolutions(PagedViewModel solutionViewModel, List list) {

        // Keys are replaced before the prefetch so that the prefetch works on the latest id list.
        solutionViewModel.setKeys(list);
        solutionViewModel.prefetchAround(questionId);
    }

    public static BrowseSolutionFragment newInstance(
            String tiCourse, long questionId, int position) {

        BrowseSolutionFragment fragment = new BrowseSolutionFragment();
        Bundle arg = BaseSolutionFragment.newArgsWithPosition(tiCourse, questionId, position);
        fragment.setArguments(arg);
        return fragment;
    }

    public final <T extends PagedViewModel> T createViewModel(
            ExerciseIdsViewModel exerciseIdsViewModel, Class<T> clazz) {

        // The activity scope makes every page share one instance, but the observer below is bound
        // to this fragment's lifecycle, so each page adds its own.
        T solutionViewModel = new ViewModelProvider(getActivity()).get(clazz);
        solutionViewModel.setSource(tiCourse);
        exerciseIdsViewModel.getIds().observe(this, list -> updateSolutions(solutionViewModel, list));
        return solutionViewModel;
    }
    @Override
    public SolutionViewModel createAnswerViewModel() {

        // Without this null check, each call would create another observer on the id list.
        if (solutionViewModel2 == null) {
            ExerciseIdsViewModel exerciseIdsViewModel = new ViewModelProvider(getFbActivity())
                    .get(ExerciseIdsViewModel.class);
            solutionViewModel2 = createViewModel(exerciseIdsViewModel, SolutionViewModel.class);
        }
        return solutionViewModel2;
    }
}
