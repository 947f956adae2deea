/*
 * Classroom version of the question screen, reached through the legacy route with a course and a
 * numeric exercise id. onCreate makes the activity-scoped KeTangSubmitViewModel, seeded with the
 * view-mode flag, which KeTangAnswerCardFragment later reads, and adds a video button to the
 * exercise bar. A "video.force.submit" broadcast does one of two things: it submits through
 * ExerciseViewModel.refresh, or, in view mode, closes the screen with RESULT_OK. A successful
 * submission shows a toast, sets RESULT_OK and finishes instead of opening a report.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.question.ExerciseViewModel;
import com.vallenix.android.split.gwy.question.exercise.question.QuestionActivity;
import com.vallenix.android.split.gwy.question.exercise.question.view.PagerExerciseView;
import com.vallenix.android.split.gwy.question.exercise.question.view.SingleQuestionExerciseView;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import unnamed.BroadcastRegistry;
import unnamed.CachedFragmentAdapter;
import unnamed.ExerciseQuestionHost;
import unnamed.ExercisePageListener;
import unnamed.QuestionPagerAdapter3;
import unnamed.VideoButtonHelper;

@Route("/legacy/ketang/{tiCourse}/exercise/{exerciseId:\\d+}")
@Deprecated
public class KeTangQuestionActivity extends QuestionActivity {

    /**
     * Route request parameter. In view mode the force-submit broadcast submits nothing, and the
     * answer card shows as already submitted.
     */
    @RequestParam
    private boolean isViewMode;
    @BindView(R.id.question_bar)
    public ExerciseBar exerciseBar;

    @Override
    public boolean isExerciseSubmitted() {
        return false;
    }

    /**
     * Takes the place of the report screen: a success toast, RESULT_OK for the caller, then the
     * activity closes.
     */
    @Override
    public void openReport(String caseId, Exercise exercise) {
        ToastUtils.showShort("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The view-mode flag becomes the model's submitted state. The factory applies only on first
     * creation; after that the activity's store returns the existing instance whatever flag is
     * passed.
     */
    public KeTangSubmitViewModel getSubmitViewModel(boolean isViewMode) {
        KeTangSubmitViewModel submitViewModel = new ViewModelProvider(this, new KeTangSubmitViewModel.Factory(isViewMode))
                .get(KeTangSubmitViewModel.class);
        return submitViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.split_question_activity;
    }


    /**
     * Sheets that SingleQuestionExerciseView treats as examine sheets get the single-question
     * view. A null exercise or sheet, or any other sheet, gets a pager whose answer cards and
     * cached page adapter both come from newKeTangInstance.
     */
    @Override
    public ExercisePageListener createExerciseView(Exercise exercise) {
        if (exercise != null && exercise.sheet != null) {
            if (SingleQuestionExerciseView.isExamineSheet(exercise.sheet)) {
                return new SingleQuestionExerciseView(this);
            }
        }
        return new PagerExerciseView(this, KeTangAnswerCardFragment::newKeTangInstance, downloadEnable) {
            @Override
            public QuestionPagerAdapter3 createAdapter(ExerciseQuestionHost provider) {
                return new CachedFragmentAdapter(KeTangQuestionActivity.this.getSupportFragmentManager(), provider, KeTangAnswerCardFragment::newKeTangInstance);
            }
        };

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned model is not used here; the call puts it in the activity's store before any
        // answer card looks it up without a factory.
        KeTangSubmitViewModel submitViewModel = getSubmitViewModel(isViewMode);
        exerciseBar.applyToContainer(KeTangQuestionActivity::configureExerciseBar);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds this handler on top of the parent's registrations.
        return super.getBroadcastRegistry().register("video.force.submit", intent -> handleForceSubmit(intent));
    }

    private void handleForceSubmit(Intent data) {
        // Any other action is ignored.
        if (TextUtils.equals(data.getAction(), "video.force.submit")) {
            ToastUtils.showShort("老师开始收卷");
            if (!isViewMode) {
                // No factory is passed, so this relies on an ExerciseViewModel already held by the
                // activity's store. refresh saves pending answers, submits, and reports through
                // the submit LiveData.
                ExerciseViewModel exerciseViewModel = new ViewModelProvider(this)
                        .get(ExerciseViewModel.class);
                exerciseViewModel.refresh();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    public static void configureExerciseBar(FrameLayout frameLayout) {
        VideoButtonHelper.addVideoButton(frameLayout);
    }

}
