/*
 * Answer card for the new-user solution screen that uses a NewUserReportViewModel, scoped to this
 * fragment, as its report source.
 */
package com.vallenix.android.cet.exercise.newuser;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.ability.solution.SolutionAnswerCardFragment;

import unnamed.BaseReportViewModel;

public class NewUserSolutionAnswerCardFragment extends SolutionAnswerCardFragment {

    @Override
    public BaseReportViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewUserReportViewModel.class);
    }
}
