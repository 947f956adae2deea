/*
 * Shows a finished math exercise's report as pages of question solutions, reached through a route
 * carrying the exercise id. onCreate sets up an empty LiveData holder and the pager adapter, then
 * fetches the report. On success it parses every question's expression, publishes the report to
 * the holder and hands it to showReport. Question fragments read the same holder through
 * getReportLiveData, and showReport and the page listener keep the title and the question counter
 * in step with the pager. A failed load shows a toast and closes the screen.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ExerciseHost2;
import unnamed.KvApiProvider;
import unnamed.ReportPagerAdapter;
import androidx.lifecycle.MutableLiveData;

@Route(priority = 1000, value = "/exercise/math/solution/{exerciseId:\\d+}")
public class SolutionActivity extends BaseActivity implements ExerciseHost2 {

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
     * Filled from the digits-only segment of the route path.
     */
    @PathVariable
    public long exerciseId;

    /**
     * Passed to the adapter as its onlyError setting when the adapter is built in onCreate.
     */
    @RequestParam
    public boolean onlyError;
    /**
     * The page to open once the report arrives. It is used only when it is above 0 and below the
     * question count.
     */
    @RequestParam
    public int gotoIndex;

    public ReportPagerAdapter adapter;
    /**
     * Shared with the hosted fragments, which call getReportLiveData().getValue() and must allow
     * null until the request succeeds.
     */
    public MutableLiveData<Report> reportHolder;

    @Override
    public int getLayoutId() {
        return R.layout.split_exercise_math_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the adapter and the request, so fragments never get a null holder from
        // getReportLiveData.
        reportHolder = new MutableLiveData<>();
        timeWrapperView.setVisibility(View.GONE);

        backView.setOnClickListener(this::onBackClick);

        adapter = new ReportPagerAdapter(getSupportFragmentManager(), 1, onlyError);
        viewPager.setPagingEnabled(true);
        viewPager.setAdapter(adapter);

        // The loading dialog opened here is closed in onFinish.
        getDialogManager3().show2(this, "");
        KvApiProvider.getApi().getExerciseReport(exerciseId).subscribe(new ApiObserverNew<BaseRsp<Report>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                e.printStackTrace();
                ToastUtils.showShort(R.string.load_data_fail);
                SolutionActivity.this.finish();
            }

            @Override
            public void onData(BaseRsp<Report> rsp) {
                Report report = rsp.getData();
                // Every expression is parsed before the report is published, so fragments reading
                // the holder already see parsed data.
                for (Report.QuestionsBean bean : report.questions) {
                    bean.parseExpression();
                }
                reportHolder.setValue(report);
                showReport(report);
            }

            @Override
            public void onFinish() {
                getDialogManager3().dismissCurrent();
            }
        });
    }

    /**
     * The adapter is given the report before any page jump, so setCurrentItem and updateIndex find
     * loaded pages. Each call adds another page listener.
     */
    public final void showReport(Report report) {
        titleView.setText(report.title);

        adapter.setReport(report);
        adapter.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndex(report);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 0 is skipped because the pager already starts there. With 10 questions, gotoIndex 10 or
        // -1 is ignored and the first page stays selected.
        if (gotoIndex > 0 && gotoIndex < report.getQuestionCount()) {
            viewPager.setCurrentItem(gotoIndex);
        }
        updateIndex(report);
    }

    /**
     * The counter uses the question's position in the full report, found by id, not the pager
     * position. It can therefore differ from the page number when the adapter's list is not the
     * whole report. With 20 questions, a page holding the seventh one reads "7/20".
     */
    public final void updateIndex(Report report) {
        Report.QuestionsBean questionsBean = adapter.getBean(viewPager.getCurrentItem());
        int index = report.questionIdToIndex(questionsBean.id);
        indexView.setText(String.format("%s/%s", index + 1, report.getQuestionCount()));
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public MutableLiveData<Report> getReportLiveData() {
        return reportHolder;
    }

    @Override
    public List<Report.QuestionsBean> getQuestions() {
        return adapter.getQuestions();
    }

    @Override
    public int getCurrentIndex() {
        return adapter.getCount();
    }

    /**
     * Asks the pager for the following page. ViewPager keeps the requested item within its page
     * range.
     */
    @Override
    public void moveNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void submitAnswer(UserAnswer answer) {

    }

    @Override
    public String getPageName() {
        return "practiceExplanation";
    }
}
