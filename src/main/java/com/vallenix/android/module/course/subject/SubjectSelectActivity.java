/*
 * Runs the subject-selection flow inside one container: a subject list, then a course-set screen,
 * then an optional quiz screen. Each screen goes on the back stack with a shared-element
 * transition named after the clicked view's text. Choosing a quiz records a favorite in the
 * SubjectViewModel, fetches related quizzes that may be offered as extras, and pops back to the
 * list. Leaving from the first screen with unsaved changes asks the user to save, and the save
 * result goes to onLoadingChanged.
 */
package com.vallenix.android.module.course.subject;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.course.TikuApi;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.courseset.CourseSetSelectFragment;
import com.vallenix.android.module.course.subject.quiz.QuizSelectFragment;
import com.vallenix.android.module.course.subject.subject.SubjectSelectFragment;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SubjectActionListener;
import unnamed.ViewTextUtils;
import unnamed.WindowStyleUtils;

@Route(priority = 1, value = {"/subject/select"})
public class SubjectSelectActivity extends BaseActivity implements SubjectActionListener {

    // When true, a finished save is handed to AppRuntime instead of returning RESULT_OK and
    // finishing.
    @RequestParam
    public boolean gotoHome;

    @BindView(R.id.container)
    public FrameLayout container;

    public SubjectViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.course_select_subject_activity;
    }

    @Override
    public String getPageId() {
        return "course.edit";
    }

    // A refresh is handled exactly like a back press.
    @Override
    public void onRefresh() {
        onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this activity, and it holds the favorites that the rest of
        // the flow reads and saves.
        viewModel = new ViewModelProvider(this).get(SubjectViewModel.class);
        SubjectSelectFragment fragment = new SubjectSelectFragment();
        fragment.setListener(this);
        // The first fragment is itself placed on the back stack, so a count of 1 means the subject
        // list is showing; onBackPressed relies on this.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(SubjectSelectFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setLightStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
    }

    @Override
    public void onSubjectClick(View view, final Subject subject) {
        WindowStyleUtils.restoreStatusBar(getWindow());
        // The clicked view's text becomes the transition name, and the same string goes to the
        // fragment so it can tag its matching view.
        final String transition = ViewTextUtils.getViewText(view);
        CourseSetSelectFragment fragment = CourseSetSelectFragment.newInstance(subject, transition);
        fragment.setSelector(this);
        getSupportFragmentManager().beginTransaction()
                .addSharedElement(view, transition)
                .replace(R.id.container, fragment)
                .addToBackStack(CourseSetSelectFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onQuizSelected(final Subject subject, Quiz quiz) {
        // The subject must carry an AppItem, whose course set, KeCourseSet and icon build the
        // favorite. quiz is null when the course set has only one quiz.
        FavoriteQuiz favoriteQuiz = new FavoriteQuiz(subject.getAppItemVO().getCourseSet(), quiz,
                subject.getAppItemVO().getKeCourseSet(), subject.getAppItemVO().getIcon());
        viewModel.addFavoriteQuiz(favoriteQuiz, true);
        loadRelatedQuizzes(favoriteQuiz);
        // One pop removes the course-set screen. When a quiz was picked, a second pop also removes
        // the quiz screen. For example, a stack of [subject, courseSet, quiz] returns to
        // [subject].
        getSupportFragmentManager().popBackStack();
        if (quiz != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSubjectItemClick(View view, final Subject subject) {
        // Multi-quiz course sets open the quiz screen; any other course set is selected directly
        // with a null quiz.
        if (subject.getAppItemVO().getCourseSet().isMultiQuiz()) {
            final String transitionName = ViewTextUtils.getViewText(view);
            QuizSelectFragment fragment = QuizSelectFragment.newInstance(subject, transitionName);
            fragment.setListener(this);
            getSupportFragmentManager().beginTransaction()
                    .addSharedElement(view, transitionName)
                    .replace(R.id.container, fragment)
                    .addToBackStack(QuizSelectFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            onQuizSelected(subject, null);
        }
    }


    @Override
    public void onLoadingChanged(boolean done) {
        // This dismisses the progress dialog shown when saving. On failure the activity simply
        // stays open.
        dialogManager.dismissCurrent();
        if (done) {
            if (gotoHome) {
                AppRuntime.getInstance().onActivityResumed(this);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    public final void loadRelatedQuizzes(final FavoriteQuiz favoriteQuiz) {
        // The related quizzes are used only to offer extra subjects, so a null or empty result
        // does nothing.
        TikuApi.get().getRelatedQuizzes(favoriteQuiz.getCourseSet().getPrefix(), favoriteQuiz.getQuizId())
                .subscribe(new ApiObserver<List<RelatedQuiz>>(this) {
                    @Override
                    public void onData(List<RelatedQuiz> relatedQuizzes) {
                        if (CollectionUtils.isEmpty(relatedQuizzes)) {
                            return;
                        }
                        showRelatedQuizDialog(relatedQuizzes, favoriteQuiz);
                    }
                });
    }

    public final void showRelatedQuizDialog(List<RelatedQuiz> relatedQuizzes, final FavoriteQuiz quiz) {
        // Related quizzes that are already favorites are skipped. The new candidates carry no
        // KeCourseSet or icon.
        final List<FavoriteQuiz> toAdd = new LinkedList<>();
        for (RelatedQuiz relatedQuiz : relatedQuizzes) {
            CourseSet courseSet = new CourseSet();
            courseSet.setId(relatedQuiz.courseSetId);
            courseSet.setName(relatedQuiz.courseSetName);
            FavoriteQuiz favoriteQuiz = new FavoriteQuiz(courseSet, new Quiz(relatedQuiz.quizId, relatedQuiz.quizName),
                    null, null);
            if (!viewModel.containsFavoriteQuiz(favoriteQuiz)) {
                toAdd.add(favoriteQuiz);
            }
        }
        if (CollectionUtils.isEmpty(toAdd)) {
            return;
        }

        String quizName;
        // The dialog names the chosen item as the course-set name alone, or as "name-quiz" when a
        // quiz was chosen.
        if (quiz.getQuiz() == null) {
            quizName = quiz.getCourseSet().getName();
        } else {
            quizName = quiz.getCourseSet().getName() + "-" + quiz.getQuiz().getName();
        }
        // namesSb collects plain course-set names, while namesSpaceSb collects bracketed entries
        // with the quiz name appended when present. Each entry ends with a full-width comma.
        StringBuilder namesSb = new StringBuilder();
        StringBuilder namesSpaceSb = new StringBuilder();
        for (FavoriteQuiz favoriteQuiz : toAdd) {
            namesSb.append(favoriteQuiz.getCourseSet().getName()).append("，");
            namesSpaceSb.append("「").append(favoriteQuiz.getCourseSet().getName());
            if (favoriteQuiz.getQuiz() != null && !TextUtils.isEmpty(favoriteQuiz.getQuiz().getName())) {
                namesSpaceSb.append("-").append(favoriteQuiz.getQuiz().getName());
            }
            namesSpaceSb.append("」").append("，");
        }
        // This drops the trailing comma, and toAdd is non-empty here, so neither builder is empty.
        // For example, entries A with quiz q and B give "A，B" and "「A-q」，「B」".
        namesSb.deleteCharAt(namesSb.length() - 1);
        namesSpaceSb.deleteCharAt(namesSpaceSb.length() - 1);


        new AlertDialog2.AlertDialogBuilder(getSelf())
                .setManager(dialogManager)
                .setMessage(String.format("%s考试同时考察%s，是否需要帮您添加%s科目呢？", quizName, namesSb.toString(), namesSpaceSb.toString()))
                .setNegativeTextRes(R.string.no)
                .setPositiveTextRes(R.string.yes)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        for (FavoriteQuiz favoriteQuiz : toAdd) {
                            // Each candidate is added with false, whereas the chosen quiz was
                            // added with true.
                            viewModel.addFavoriteQuiz(favoriteQuiz, false);
                        }
                    }

                    @Override
                    public void onNegative() {
                    }
                }).build().show();
    }

    public final void showUnsavedDialog() {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setCancelable2(true)
                .setMessage("您的设置还没有保存，建议点击保存后离开")
                .setNegativeText("离开")
                .setPositiveText("保存")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // The progress dialog opened here is dismissed in onLoadingChanged once
                        // saving reports back.
                        dialogManager.show2(getSelf(), "");
                        // The save result is forwarded through the listener's private method to
                        // onLoadingChanged.
                        viewModel.saveFavorites(this::handleSaveResult);
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }

                    private void handleSaveResult(Boolean success) {
                        onLoadingChanged(success);
                    }

                }).build().show();
    }

    @Override
    public void onBackPressed() {
        // Only the subject list remains at this point, so back leaves the activity, asking first
        // if favorites changed. Deeper screens are simply popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (viewModel.isFavoriteChanged()) {
                showUnsavedDialog();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
