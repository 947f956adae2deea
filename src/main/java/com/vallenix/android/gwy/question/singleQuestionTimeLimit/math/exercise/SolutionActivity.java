/*
 * A screen that pages through a finished math exercise's questions in solution mode, reached by a
 * route with a numeric exerciseId. onCreate sets up the pager, shows a loading dialog and requests
 * the report. On success, each question's expression is parsed, the report is posted to
 * reportHolder, and renderReport fills the adapter, the title and the position counter. On failure
 * it shows a toast and finishes. As the ExerciseHost, it exposes the report LiveData, the
 * adapter's questions and forward paging through onNext.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import unnamed.MathExerciseApi;

@Route("/exercise/math/solution/{exerciseId:\\d+}")
public class SolutionActivity extends BaseActivity implements ExerciseHost {

    @PathVariable
    public long exerciseId;
    @RequestParam
    public boolean onlyError;
    @RequestParam
    public int gotoIndex;

    @BindView(R.id.title_bar_back)
    public View backView;
    @BindView(R.id.title_bar_title)
    public TextView titleView;

    @BindView(R.id.title_bar_time_wrapper)
    public View timeWrapperView;
    @BindView(R.id.question_bar_time_text)
    public TextView timeView;
    @BindView(R.id.question_index)
    public TextView indexView;

    @BindView(R.id.view_pager)
    public FbViewPager viewPager;

    /**
     * Starts empty and gets a value only after loading succeeds, so getValue returns null before
     * that.
     */
    public MutableLiveData<Report> reportHolder;
    public QuestionPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportHolder = new MutableLiveData<>();

        // Hidden on this screen; timeView is bound but never set in this class.
        timeWrapperView.setVisibility(View.GONE);

        backView.setOnClickListener(this::onBackClick);

        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), 1, onlyError);

        viewPager.setPagingEnabled(true);
        viewPager.setAdapter(pagerAdapter);
        // Dismissed from the observer's onFinish callback.
        getDialogManager3().show2(this, "");

        MathExerciseApi.getInstance().getReport(exerciseId)
            .subscribe(new ApiObserverNew<BaseRsp<Report>>() {
                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.load_data_fail);
                    // Finishing here means a failed load never leaves an empty pager on screen.
                    finish();
                }

                @Override
                public void onData(BaseRsp<Report> resp) {
                    Report report = resp.getData();

                    // Expressions are parsed before the report is published, so anything reading
                    // reportHolder sees parsed questions.
                    for (Report.QuestionsBean question : report.questions) {
                        question.parseExpression();
                    }

                    reportHolder.setValue(report);
                    renderReport(report);
                }

                @Override
                public void onFinish() {
                    getDialogManager3().dismissCurrent();
                }
            });
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each call adds another page change listener, so it is meant to run once per loaded report.
     */
    public final void renderReport(Report report) {
        titleView.setText(report.title);
        pagerAdapter.setReport(report);
        pagerAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                updateIndex(report);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // gotoIndex is used only when it is a valid index other than the first. For example, 3
        // with 10 questions jumps to page 3, while 0, a negative value or 10 leaves the current
        // page.
        if (gotoIndex > 0 && gotoIndex < report.getQuestionCount()) {
            viewPager.setCurrentItem(gotoIndex);
        }

        // Called directly because setCurrentItem fires onPageSelected only when the page changes,
        // and the first page needs its counter too.
        updateIndex(report);
    }

    public final void updateIndex(Report report) {
        // The counter uses the question's position in the report rather than the pager position.
        // It can therefore differ from the page number when the adapter holds fewer questions; for
        // example, report index 4 of 12 shows 5/12.
        int index = report.questionIdToIndex(pagerAdapter.getQuestion(viewPager.getCurrentItem()).id);
        indexView.setText(String.format("%s/%s", index + 1, report.getQuestionCount()));
    }

    @Override
    public String getPageName() {
        return "practiceExplanation";
    }

    @Override
    public int getLayoutId() {
        return R.layout.exercise_math_activity;
    }

    @Override
    public MutableLiveData<Report> getReportData() {
        return reportHolder;
    }

    /**
     * Empty: choices made on this screen are not sent anywhere.
     */
    @Override
    public void submitAnswer(UserAnswer answer) {
    }

    @Override
    public List<Report.QuestionsBean> getQuestions() {
        return pagerAdapter.getQuestions();
    }

    @Override
    public int getQuestionCount() {
        return pagerAdapter.getCount();
    }

    @Override
    public void onNext() {
        // ViewPager clamps the target to the adapter range, so on the last page this stays where
        // it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }
}
