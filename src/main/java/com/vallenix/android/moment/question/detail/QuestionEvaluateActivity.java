/*
 * Screen where the asker rates an answer: it shows the replier's avatar, name and issue date,
 * takes a score from a rating bar and a remark of up to 200 characters, and submits both. The
 * QuestionDetail arrives through the router as a request parameter. onCreate checks that parameter
 * and wires the listeners. The submit click builds an EvaluateRequest and sends it through the
 * service registry, and the page closes itself only on a true response.
 */
package com.vallenix.android.moment.question.detail;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.data.EvaluateRequest;
import com.vallenix.android.moment.question.data.QuestionDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.AvatarLoader;
import unnamed.LengthInputFilter;
import unnamed.ServiceLocator2;
import unnamed.TimeFormatter;

@Route("/moment/question/evaluate")
public class QuestionEvaluateActivity extends BaseActivity {
    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.score_bar)
    public RatingBar scoreBar;

    @BindView(R.id.score_value)
    public TextView scoreView;

    @BindView(R.id.score_input)
    public EditText scoreInputView;

    @BindView(R.id.submit_view)
    public TextView submitView;

    /**
     * Filled by the router from the questionDetail parameter that
     * QuestionDetailViewHolder.openEvaluatePage supplies; onCreate treats null as a load failure.
     */
    @RequestParam
    public QuestionDetail questionDetail;

    /**
     * Limits the remark length and also appears in the filter's message 最多输入200字 (at most 200
     * characters).
     */
    public final int maxLength = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a question there is nothing to rate, so the page shows 加载失败 (load failed) and
        // closes before any view is filled.
        if (questionDetail == null || questionDetail.getQuestion() == null){
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }

        AvatarLoader.load(this.questionDetail.getQuestion().getReplierInfo(),avatar);
        name.setText(this.questionDetail.getQuestion().getReplierInfo().getDisplayName());
        // Uses formatDate, not the formatDateTime used on the detail card.
        time.setText(TimeFormatter.formatDate(this.questionDetail.getQuestion().getIssuedTime()));
        scoreBar.setOnScoreChanged(this::onScoreChanged);
        LengthInputFilter lengthFilter = new LengthInputFilter(maxLength,String.format("最多输入%s字",maxLength));
        scoreInputView.setFilters(new InputFilter[]{lengthFilter});
        submitView.setOnClickListener(this::onSubmitClick);
        AnalyticsTracker.trackById(30060023L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_question_evaluate_activity;
    }

    /**
     * Any score other than 0 enables submit, and 0 disables it. The value is shown through
     * String.valueOf, so a score of 4 shows as 4.0.
     */
    private void onScoreChanged(float score){
        submitView.setEnabled(score != 0F);
        scoreView.setText(String.valueOf(score));
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v){
        submitEvaluate();
        AnalyticsTracker.trackById(30060024L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reads the score and remark at click time, and the float score widens to double in
     * EvaluateRequest. A true response shows 提交成功 (submitted) and finishes the page. A false
     * response shows 提交失败 (submit failed) and leaves the page open, so the user can submit again.
     */
    public final void submitEvaluate(){
        final EvaluateRequest evaluateRequest = new EvaluateRequest();
        evaluateRequest.setQuestionId(questionDetail.getQuestion().getId());
        evaluateRequest.setScore(scoreBar.getScore());
        evaluateRequest.setRemark(scoreInputView.getText().toString());
        ServiceLocator2.getRegistry().submitEvaluation(evaluateRequest)
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onRspData(@NonNull Boolean data) {
                        if (data){
                            ToastUtils.showShort("提交成功");
                            finish();
                        }else {
                            ToastUtils.showShort("提交失败");
                        }
                    }
                });
    }
}
