/*
 * Shows solutions for a list of question ids that arrives as a JSON string route parameter, on
 * both the collections and notes routes. The base activity gets the ids from getQuestionIdSource,
 * builds its pager with createAdapter, and opens it at getInitialPosition, which is the index
 * parameter. SolutionPagerAdapter uses exerciseMode to choose the fragment type for each page.
 * Each favorite refresh goes to the base class and is also passed on to CetNoteUtil.updateNote for
 * the current course.
 */
package com.vallenix.android.cet.exercise.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.solution.BaseSolutionActivity;
import com.vallenix.android.cet.exercise.utils.CetNoteUtil;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectViewModel;
import unnamed.JsonUtil2;
import io.reactivex.Observable;
import com.google.gson.reflect.TypeToken;
import unnamed.QuestionIdsPagerAdapter;
import unnamed.RxUtils;
import unnamed.SupportAiRemarkPresenter;

@Route(value = {"/{tiCourse}/exercise/collections", "/{tiCourse}/exercise/notes"}, priority = 1)
public class BrowseSolutionActivity extends BaseSolutionActivity {

    public ImageView favoriteButton;
    @RequestParam
    public int exerciseMode;
    @RequestParam
    public int index;
    @RequestParam
    private String ids;
    @RequestParam
    private String title;
    @RequestParam
    private boolean isAbility;

    @Override
    public CollectViewModel createSolutionViewModel() {
        // When isAbility is set, a SupportAiRemarkPresenter scoped to this activity is used
        // instead of the base class's view model, so it must be a CollectViewModel subtype.
        if(isAbility){
            return new ViewModelProvider(getSelf()).get(SupportAiRemarkPresenter.class);
        }
        return super.createSolutionViewModel();
    }

    @Override
    public void onRefreshResult(long questionId, boolean favorite) {

        super.onRefreshResult(questionId, favorite);
        CetNoteUtil.updateNote(tiCourse, questionId, favorite);
    }

    @Override
    public void updateMarkButton(boolean favorite, View.OnClickListener listener) {

        // The drawables are inverted: a favorited question shows the unfavorite icon and the
        // reverse, and the supplied listener replaces any earlier one.
        favoriteButton.setImageResource(
                favorite ? R.drawable.cet_question_bar_unfavorite : R.drawable.cet_question_bar_favorite);
        favoriteButton.setOnClickListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        titleBar.inflateMenu(R.menu.cet_question_brower_solution_bar);
        favoriteButton = findViewById(R.id.question_bar_favorite);
        findViewById(R.id.question_bar_more).setOnClickListener(v -> onMoreButtonClick(v));
        setQuestionTitle(title);
        AnalyticsTracker.trackById(50010462L);
    }

    private List parseIds() throws Exception {

        // Parses the ids string as a JSON array of Long values; a malformed string makes this
        // throw, and the exception leaves parseIds through the callable.
        return (List) JsonUtil2.fromJsonType(ids, new TypeToken<List<Long>>() {}.getType());
    }

    @Override
    public CachedFragmentPagerAdapter createAdapter(
            FragmentManager fm,
            String case_,
            List<Long> ids) {

        // exerciseMode and index go to the adapter so that each page can decide its own fragment
        // type.
        return new SolutionPagerAdapter(fm, case_, ids, exerciseMode, index);
    }

    @Override
    public Observable<List<AnswerAnalysis>> getAnalysisSource() {

        return null;
    }

    @Override
    public int getInitialPosition() {

        return index;
    }

    @Override
    public Observable<List<Long>> getQuestionIdSource() {

        // parseIds is wrapped in a callable, so parsing runs only when the base activity uses this
        // source, not when the activity is created.
        return RxUtils.fromCallable(this::parseIds);
    }

    @Override
    public String getCourse() {

        return tiCourse;
    }

    public static final class SolutionPagerAdapter extends QuestionIdsPagerAdapter {

        public final int mode;
        public final int startIndex;

        public SolutionPagerAdapter(
                @NonNull final FragmentManager fm,
                final String case_,
                final List<Long> ids,
                final int mode,
                final int startIndex) {

            super(fm, case_, ids);
            this.mode = mode;
            this.startIndex = startIndex;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {

            // Only mode 1 pages receive startIndex. For example, with index 0 and mode 1, page 3
            // becomes CheckSolutionFragment(course, ids[3], 3, 0), while any other mode gives
            // BrowseSolutionFragment(course, ids[3], 3).
            if (this.mode == 1) {
                return CheckSolutionFragment.newInstance(course, questionIds.get(position), position, startIndex);
            } else {
                return BrowseSolutionFragment.newInstance(course, questionIds.get(position), position);
            }
        }
    }
}
