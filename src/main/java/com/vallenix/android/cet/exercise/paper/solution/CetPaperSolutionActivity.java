/*
 * Shows the worked solutions of one paper, opened by a route that carries the course and the paper
 * id. getQuestionIdSource asks the course's ExerciseApi2 for the paper sheet and flattens its ids
 * into a list. The base activity pages through that list with a SolutionPagerAdapter, which builds
 * one PaperSolutionFragment per id. The favorite button in the title bar takes its icon and click
 * handler from updateMarkButton; tourists get the login prompt instead of the handler. Refreshed
 * results are also written to the course's notes through CetNoteUtil.
 */
package com.vallenix.android.cet.exercise.paper.solution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.solution.BaseSolutionActivity;
import com.vallenix.android.cet.exercise.utils.CetNoteUtil;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AndroidApi;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.ExerciseApi2;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.ServiceProvider;
import unnamed.QuestionIdsPagerAdapter;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

@Route(value = {"/{tiCourse}/paper/{paperId}/solution"}, priority = 1)
public class CetPaperSolutionActivity extends BaseSolutionActivity {
    @RequestParam
    public String title;
    @PathVariable
    public long paperId;
    @PathVariable
    public String tiCourse;
    public ImageView favoriteView;

    // Copies the sheet's primitive ids into a boxed list and wraps it in a one-item Observable, so
    // getQuestionIdSource can use it in flatMap; the throws clause matches the RxJava function
    // signature.
    public static ObservableSource<List<Long>> toQuestionIdSource(Sheet sheet) throws Exception {
        List<Long> questionIds = new ArrayList<>();

        for (long id : sheet.getQuestionIds()) {
            questionIds.add(id);
        }
        return Observable.just(questionIds);
    }

    // The pager always starts at the first question of the paper.
    @Override
    public int getInitialPosition() {
        return 0;
    }

    @Override
    public String getCourse() {
        return tiCourse;
    }

    @Override
    public Observable<List<Long>> getQuestionIdSource() {
        // The service is built for the course's base URL, so the same paper id under another
        // course asks a different endpoint.
        return ServiceProvider.getDefault()
                .getService(AndroidApi.buildUrl(tiCourse), ExerciseApi2.class)
                .getPaperSheet(paperId)
                .flatMap(CetPaperSolutionActivity::toQuestionIdSource);
    }

    @Override
    public Observable<List<AnswerAnalysis>> getAnalysisSource() {
        return null;
    }

    @Override
    public CachedFragmentPagerAdapter createAdapter(final FragmentManager fm, String key, final List<Long> questionIds) {
        return new SolutionPagerAdapter(fm, key, questionIds);
    }

    @Override
    public void onRefreshResult(long questionId, boolean solved) {
        // The base class handles the result first; then the note store for this course and
        // question gets the same solved flag.
        super.onRefreshResult(questionId, solved);
        CetNoteUtil.updateNote(tiCourse, questionId, solved);
    }

    @Override
    public void updateMarkButton(boolean solved, final View.OnClickListener listener) {
        // favoriteView is assigned only in onCreate, so this relies on onCreate having run. The
        // handler is replaced on every call, so only the latest listener stays attached.
        favoriteView.setImageResource(solved ? R.drawable.cet_question_bar_unfavorite : R.drawable.cet_question_bar_favorite);
        favoriteView.setOnClickListener(view -> onFavoriteClick(listener, view));
    }

    @SensorsDataInstrumented
    private void onFavoriteClick(View.OnClickListener listener, View view) {
        // A tourist only sees the login prompt and the listener is not run; the click is tracked
        // in every case.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(getSelf());
        } else if (listener != null) {
            listener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title bar menu is inflated before the favorite and more buttons are looked up by id.
        super.onCreate(savedInstanceState);
        this.titleBar.inflateMenu(R.menu.cet_question_brower_solution_bar);
        this.favoriteView = findViewById(R.id.question_bar_favorite);
        findViewById(R.id.question_bar_more).setOnClickListener(this::onMoreButtonClick);
        this.setQuestionTitle(title);
        AnalyticsTracker.trackById(50010462L);
    }

    // Pages through the question ids held by QuestionIdsPagerAdapter; position is both the index
    // into questionIds and the index given to the fragment.
    public static final class SolutionPagerAdapter extends QuestionIdsPagerAdapter {

        public SolutionPagerAdapter(final @NonNull FragmentManager fm, String key, List<Long> questionIds) {
            super(fm, key, questionIds);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            // course, the first argument, is passed as the fragment's key.
            return PaperSolutionFragment.newInstance2(course, questionIds.get(position), position);
        }

    }
}
