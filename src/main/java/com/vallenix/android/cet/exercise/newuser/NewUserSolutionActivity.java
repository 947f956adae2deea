/*
 * Solution screen reached by a route that carries the course and the exercise id. It reuses the
 * ability solution screen but feeds it from the ability-report endpoint. The analysis list and the
 * question-id list each come from a separate request for the same report. The answer card is shown
 * as a bottom-up fragment whose view model is NewUserReportViewModel.
 */
package com.vallenix.android.cet.exercise.newuser;

import androidx.fragment.app.Fragment;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.ability.solution.AbilitySolutionActivity;
import com.vallenix.android.cet.exercise.ability.solution.SolutionAnswerCardFragment;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidApi;
import unnamed.FragmentUtils;
import io.reactivex.Observable;

@Route({"/{tiCourse}/new/user/exercise/solution/{exerciseId}"})
public class NewUserSolutionActivity extends AbilitySolutionActivity {

    // Filled from the {exerciseId} segment of the route path.
    @PathVariable
    public long exerciseId;

    @RequestParam
    public int index;

    @RequestParam
    public int channel;

    @Override
    public void showAnswerCard() {
        Fragment f = new NewUserSolutionAnswerCardFragment();
        f.setArguments(SolutionAnswerCardFragment.newArguments(tiCourse, exerciseId));
        FragmentUtils.showFragment(getSupportFragmentManager(), f, android.R.id.content, R.anim.pop_in_bottom_up, false);
    }

    @Override
    public Observable<List<AnswerAnalysis>> getAnalysisSource() {
        return AndroidApi.fetchService(tiCourse)
                .getAbilityReport(exerciseId)
                .map(NewUserSolutionActivity::getAnalysisList2);
    }

    @Override
    public Observable<List<Long>> getQuestionIdSource() {
        return AndroidApi.fetchService(tiCourse)
                .getAbilityReport(exerciseId)
                .map(this::collectQuestionIds2);
    }

    // Returns only the analysis of the exercise report, leaving out the pre-exercise part. When
    // there is no exercise report it returns an empty list rather than null.
    public static List getAnalysisList2(AbilityReport abilityReport) throws Exception {
        if (abilityReport.getExerciseReportVO() == null) {
            return new ArrayList();
        }
        return abilityReport.getExerciseReportVO().getAnalysis();
    }

    // Stores the report in the inherited abilityReport field, then collects question ids in a
    // fixed order: every pre-exercise answer first, then every exercise answer. For example, two
    // pre-exercise answers and three exercise answers give five ids, with the first two from the
    // pre-exercise part. A null report gives an empty list.
    private List collectQuestionIds2(AbilityReport abilityReport) throws Exception {
        this.abilityReport = abilityReport;
        List<Long> logicTrueLongList = new ArrayList<>();
        if (abilityReport == null) {
            return logicTrueLongList;
        }
        if (abilityReport.getPreExerciseReportVO() != null) {
            for (ExerciseReport.Answer answer : abilityReport.getPreExerciseReportVO().getAnswers()) {
                logicTrueLongList.add(answer.getQuestionId());
            }
        }
        if (abilityReport.getExerciseReportVO() != null) {
            for (ExerciseReport.Answer answer : abilityReport.getExerciseReportVO().getAnswers()) {
                logicTrueLongList.add(answer.getQuestionId());
            }
        }
        return logicTrueLongList;
    }
}
