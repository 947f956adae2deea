/*
 * Shows a course's wrong-answer questions one per page and lets the user delete the current one,
 * mark it, or open it in scratch mode. The ids come in as a JSON string, and getQuestionIdSource
 * parses them. createAdapter builds a CheckSolutionFragment for each id. A delete goes to one of
 * two services depending on isAbility. After a successful delete, the questionIds list, the pager
 * adapter and the question list view model are updated together so page count and ids agree.
 * onTick lets a page move the pager on once its question is finished.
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
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AbilitySkipTips;
import unnamed.AnalyticsTracker;
import unnamed.AndroidApi;
import retrofit2.Response;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.ExerciseTrackUtil;
import unnamed.JsonUtil2;
import io.reactivex.Observable;
import unnamed.RxUtils;
import unnamed.ServiceFactory;
import unnamed.QuestionIdsPagerAdapter;
import unnamed.CollectViewModel;
import unnamed.SupportAiRemarkPresenter;
import unnamed.TickListener;
import unnamed.ToastUtils2;
import com.google.gson.reflect.TypeToken;

@Route(value = {"/{tiCourse}/exercise/errors"}, priority = 1)
public class ErrorSolutionActivity extends BaseSolutionActivity implements TickListener {
    public ImageView favoriteView;
    public QuestionIdsPagerAdapter pagerAdapter;
    // Parsed as a JSON list of long question ids by parseQuestionIds.
    @RequestParam
    private String ids;
    // Chooses both the delete service in deleteQuestion and the view model class in
    // createSolutionViewModel.
    @RequestParam
    private boolean isAbility;
    @RequestParam
    private String title;

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        deleteCurrentQuestion();
        AnalyticsTracker.trackById(50020143L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Shows a progress dialog, then sends the delete; the observer's onData closes the dialog
    // before looking at the result.
    public void deleteQuestion(long questionId) {
        getDialogManager3().show2(getSelf(), "正在删除");
        ApiObserver<Boolean> delete = new ApiObserver<Boolean>(this) {
            @Override
            public void onData(Boolean deleted) {
                ErrorSolutionActivity.this.getDialogManager3().dismissCurrent();
                // A FALSE result leaves the list, pager and view model untouched.
                if (!deleted) {
                    return;
                }
                // The caller learns the list changed even when this screen finishes right after.
                ErrorSolutionActivity.this.setResult(RESULT_OK);
                // Removing the only remaining id would leave an empty pager, so the screen closes
                // instead of removing it.
                if (ErrorSolutionActivity.this.questionIds.size() <= 1) {
                    ToastUtils2.show8("没有错题了");
                    ErrorSolutionActivity.this.finish();
                    return;
                }
                ToastUtils2.show8("已删除");
                // Long.valueOf selects remove(Object), which drops the id by value; passing the
                // primitive long would not compile against remove(int).
                ErrorSolutionActivity.this.questionIds.remove(Long.valueOf(questionId));
                // The adapter and the list view model both get the shortened list, so page
                // positions and ids stay in step.
                ErrorSolutionActivity.this.pagerAdapter.setItems(ErrorSolutionActivity.this.questionIds);
                ErrorSolutionActivity.this.pagerAdapter.notifyDataSetChanged();
                ErrorSolutionActivity.this.questionListViewModel.setIds(ErrorSolutionActivity.this.questionIds);
                // Clamps the page to the new last index. Example: ids [7, 8, 9] on page 2;
                // deleting 9 leaves size 2, 2 is not below 2, so page 1 is chosen. Deleting 7 from
                // page 0 keeps page 0, which now shows 8.
                int currentItem = ErrorSolutionActivity.this.viewPager.getCurrentItem() < ErrorSolutionActivity.this.questionIds.size()
                        ? ErrorSolutionActivity.this.viewPager.getCurrentItem()
                        : ErrorSolutionActivity.this.questionIds.size() - 1;
                ErrorSolutionActivity.this.viewPager.setCurrentItem(currentItem);
                ErrorSolutionActivity.this.selectQuestion(currentItem);
            }
        };
        // The ability service reports success in its data field. For the other API, a response
        // with a successful HTTP status counts as deleted.
        if (this.isAbility) {
            ServiceFactory.createService(this.tiCourse).removeWrong(questionId)
                    .map(rsp -> readDeleteResult(rsp)).subscribe(delete);
        } else {
            AndroidApi.fetchService(this.tiCourse).reportError(questionId)
                    .map(response -> markDeleted(response)).subscribe(delete);
        }
    }

    @Override
    public CachedFragmentPagerAdapter createAdapter(FragmentManager fragmentManager, final String course, final List<Long> idList) {
        this.pagerAdapter = new QuestionIdsPagerAdapter(fragmentManager, course, idList) {
            // POSITION_NONE, so pages are rebuilt after a question is removed
            @Override
            public int getItemPosition(Object obj) {
                return -2;
            }

            @Override
            @NonNull
            public Fragment getItem(int i) {
                return CheckSolutionFragment.newInstance(ErrorSolutionActivity.this.getCourse(), idList.get(i), i, 0);
            }
        };
        this.pagerAdapter.setItems(idList);
        return this.pagerAdapter;
    }

    @Override
    public CollectViewModel createSolutionViewModel() {
        if (this.isAbility) {
            return new ViewModelProvider(this).get(SupportAiRemarkPresenter.class);
        }
        return super.createSolutionViewModel();
    }

    @Override
    public void updateMarkButton(boolean z, View.OnClickListener onClickListener) {
        // True shows the unfavorite drawable, false the favorite one; the click handling comes
        // entirely from the caller's listener.
        this.favoriteView.setImageResource(z ? R.drawable.cet_question_bar_unfavorite : R.drawable.cet_question_bar_favorite);
        this.favoriteView.setOnClickListener(onClickListener);
    }

    /**
     * A check page reports a finished question here; the pager moves on to the next question,
     * if there is one.
     */
    @Override
    public void onTick(long questionId) {
        // indexOf boxes the id to Long and matches by value. An unknown id gives -1, and the last
        // question has no next page, so both do nothing.
        int position = this.questionIds.indexOf(questionId);
        if (position >= 0 && position + 1 < this.questionIds.size()) {
            selectQuestion(position + 1);
        }
    }

    public final void deleteCurrentQuestion() {
        // Both checks keep get() from throwing when the list is empty or the pager position lies
        // past its end.
        if (!CollectionUtils.isEmpty(this.questionIds) && this.viewPager.getCurrentItem() < this.questionIds.size()) {
            deleteQuestion(this.questionIds.get(this.viewPager.getCurrentItem()).longValue());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated before the lookups below, which find the bar's buttons by id.
        this.titleBar.inflateMenu(R.menu.cet_question_errors_solution_bar);
        this.favoriteView = (ImageView) findViewById(R.id.question_bar_favorite);
        findViewById(R.id.question_bar_more).setOnClickListener(view -> onMoreButtonClick(view));
        findViewById(R.id.question_bar_scratch).setOnClickListener(view -> onScratchClick(view));
        findViewById(R.id.question_bar_delete).setOnClickListener(view -> onDeleteClick(view));
        setQuestionTitle(this.title);
        AbilitySkipTips.showAbilityErrorsDialog(this);
        AnalyticsTracker.trackById(50010462L);
    }

    // Uses the same guard as deleteCurrentQuestion; the current id is only passed to
    // trackScratchClick, with 0 as its second argument.
    public final void openScratchForCurrentQuestion() {
        if (!CollectionUtils.isEmpty(this.questionIds) && this.viewPager.getCurrentItem() < this.questionIds.size()) {
            long questionId = this.questionIds.get(this.viewPager.getCurrentItem()).longValue();
            ExerciseTrackUtil.trackScratchClick(getSelf(), 0L, questionId);
        }
    }

    public static Boolean readDeleteResult(BaseRsp rsp) throws Exception {
        return (Boolean) rsp.getData();
    }

    // The response body is ignored; only a successful HTTP status maps to TRUE.
    public static Boolean markDeleted(Response response) throws Exception {
        return Boolean.valueOf(response.isSuccessful());
    }

    private List<Long> parseQuestionIds() throws Exception {
        // The anonymous TypeToken subclass keeps the generic type List<Long> at run time, so Gson
        // returns Long elements that match the Long lookups in deleteQuestion and onTick.
        return (List<Long>) JsonUtil2.fromJsonType(this.ids, new TypeToken<List<Long>>() {
        }.getType());
    }

    @SensorsDataInstrumented
    private void onScratchClick(View view) {
        openScratchForCurrentQuestion();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Observable<List<AnswerAnalysis>> getAnalysisSource() {
        return null;
    }

    @Override
    public int getInitialPosition() {
        return 0;
    }

    @Override
    public Observable<List<Long>> getQuestionIdSource() {
        return RxUtils.fromCallable(() -> parseQuestionIds());
    }

    @Override
    public boolean isNightThemeEnabled() {
        return false;
    }

    @Override
    public String getCourse() {
        return this.tiCourse;
    }
}
