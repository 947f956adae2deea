/*
 * The screen, routed by question id, where a user reads a question and writes and submits an
 * answer. onCreate closes on a non-positive id; otherwise loadQuestion fetches the detail. Only a
 * question with status 1 reaches setupPages, which wires the view model observers, the publish
 * button, and the reject and image delegates, then shows the question page. Two bottom views
 * switch between the question page and the edit page, changing visibility, title and the publish
 * button. submitAnswer checks the text and hands it to the view model, whose LiveData drive the
 * dialog, toasts and closing. Image picker and viewer results replace the edit page's images, and
 * a successful reject result closes the screen.
 */
package com.vallenix.android.moment.question.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Question;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.data.AnswerRequest;
import com.vallenix.android.moment.question.data.QuestionDetail;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.AnalyticsTracker;
import unnamed.StringUtils5;

@Route("/moment/question/answer/{questionId}")
public class AnswerQuestionActivity extends BaseActivity {


    /**
     * These request codes let onActivityResult tell the picker, viewer and reject page results
     * apart.
     */
    private static final int REQUEST_IMAGE = 1901;
    private static final int REQUEST_IMAGE_VIEW = 1902;
    private static final int REQUEST_REJECT_PAGE = 5001;
    public AnswerQuestionViewModel viewModel = new AnswerQuestionViewModel();

    /**
     * onCreate treats any value of 0 or less as invalid and closes before any request is made.
     */
    @PathVariable
    public long questionId;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.question_page)
    public AnswerQuestionPage questionPage;
    @BindView(R.id.edit_page)
    public AnswerEditPage editPage;

    @BindView(R.id.question_view)
    public TextView questionView;
    @BindView(R.id.input_view)
    public TextView inputView;

    /**
     * Null until loadQuestion's response assigns it. setupPages, and therefore bindQuestion, runs
     * only after that assignment.
     */
    public Question question;

    /**
     * Opens the reject page for this screen's questionId with REQUEST_REJECT_PAGE, so its result
     * comes back through onActivityResult.
     */
    private void openRejectPage(Question question) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/question/reject/" + questionId)
                .setRequestCode(REQUEST_REJECT_PAGE)
                .build();
        Router.getInstance().open(getSelf(), request);
    }

    /**
     * The Boolean value is ignored. Any emitted value dismisses the dialog, shows the success
     * toast and closes the screen.
     */
    private void onSubmitSuccess(Boolean success) {
        dialogManager.dismissCurrent();
        ToastUtils.showShort("提交成功");
        finish();
    }

    /**
     * Dismisses the dialog and shows the failure toast but keeps the screen open, so the user's
     * text and images remain for another try.
     */
    private void onSubmitError(Throwable throwable) {
        dialogManager.dismissCurrent();
        ToastUtils.showShort("提交失败");
    }

    /**
     * A null message dismisses the current dialog. Any other message shows a progress dialog with
     * that text.
     */
    private void onSubmitProgress(String msg) {
        if (msg == null) {
            dialogManager.dismissCurrent();
        } else {
            dialogManager.show2(getSelf(), msg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_question_answer_activity;
    }

    /**
     * Must run only after question is loaded. Observers are registered here, before any submission
     * can start, and the method ends on the question page.
     */
    public final void setupPages() {
        observeViewModel();
        titleBar.setRightText("发布");
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                AnalyticsTracker.trackById(30060034L);
                submitAnswer();
            }
        });

        questionPage.bindQuestion(question);
        questionPage.setDelegate(this::openRejectPage);

        // Picking sends the current images to the picker; deleting opens the viewer at the tapped
        // index with the delete action. Both come back to onActivityResult as a replacement list.
        editPage.setDelegate(new AnswerEditPage.EditPageDelegate() {
            @Override
            public void onImagePick(List<Image> images) {
                AnalyticsTracker.trackById(30060033L);
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/moment/images/pick")
                        .putParam("images", images)
                        .setRequestCode(REQUEST_IMAGE)
                        .build();
                Router.getInstance().open(getSelf(), request);
            }

            @Override
            public void onImageDelete(int index, List<Image> images) {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/moment/images/view")
                        .putParam("initIndex", index)
                        .putParam("images", images)
                        .putParam("action", "delete")
                        .setRequestCode(REQUEST_IMAGE_VIEW)
                        .build();
                Router.getInstance().open(getSelf(), request);
            }
        });

        switchToQuestionPage();
    }

    /**
     * With null data, a picker or viewer code fails the first test and, not being the reject code,
     * falls through to super. The current images then stay unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = Image.class.getName();
        if ((requestCode == REQUEST_IMAGE || requestCode == REQUEST_IMAGE_VIEW) && data != null) {
            // The list is read from the extra keyed by the Image class name. If that extra is
            // absent, setImages(null) empties the grid.
            List<Image> images = (List<Image>) data.getSerializableExtra(key);
            editPage.setImages(images);
        } else if (requestCode == REQUEST_REJECT_PAGE) {
            // Only RESULT_OK from the reject page closes this screen. A cancel returns to the
            // question.
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back always opens a confirmation dialog and never calls super. The negative button closes
     * the screen; the positive button only records a tracking event and stays.
     */
    @Override
    public void onBackPressed() {
        AnalyticsTracker.trackById(30060030L);
        AlertDialog2 alert = new AlertDialog2.AlertDialogBuilder(getSelf())
                .setMessage("离开将丢失本页面内容")
                .setNegativeText("残忍离开")
                .setPositiveText("再想想")
                .setManager(getDialogManager())
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        finish();
                    }

                    @Override
                    public void onPositive() {
                        AnalyticsTracker.trackById(30060031L);
                    }
                }).build();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closing and returning here skips loadQuestion entirely for an invalid id.
        if (questionId <= 0) {
            finish();
            return;
        }
        loadQuestion();
    }

    public final void observeViewModel() {
        viewModel.getSuccessLiveData().observe(this, this::onSubmitSuccess);
        viewModel.getErrorLiveData().observe(this, this::onSubmitError);
        viewModel.getProgressLiveData().observe(this, this::onSubmitProgress);
    }


    /**
     * Runs updateInputHint first for the selected state, then overwrites inputView's text with the
     * fixed edit label.
     */
    @OnClick(R.id.input_view)
    public void switchToAnswerPage() {
        AnalyticsTracker.trackById(30060029L);
        questionPage.setVisibility(View.GONE);
        editPage.setVisibility(View.VISIBLE);
        updateInputHint();
        inputView.setText("编辑答案");
        titleBar.setTitle("编辑答案");
        titleBar.setRightVisible(true);
    }

    /**
     * Also called at the end of setupPages, so the screen always starts on the question page with
     * the publish button hidden.
     */
    @OnClick(R.id.question_view)
    public void switchToQuestionPage() {
        AnalyticsTracker.trackById(30060032L);
        questionPage.setVisibility(View.VISIBLE);
        editPage.setVisibility(View.GONE);
        updateInputHint();
        titleBar.setTitle("问题详情");
        titleBar.setRightVisible(false);
    }

    public final void loadQuestion() {
        // An HTTP error closes the screen after the base observer has handled it.
        ServiceLocator2.getRegistry().getQuestionDetail(questionId, -1L, null).subscribe(new BaseRspObserver<QuestionDetail>(this) {
            @Override
            public void onHttpError(int errCode, Throwable e) {
                super.onHttpError(errCode, e);
                finish();
            }

            @Override
            public void onRspData(@NonNull QuestionDetail questionDetail) {
                question = questionDetail.getQuestion();
                // Any status other than 1 is reported as already answered or expired, and the
                // screen closes without setting up pages.
                if (question.getStatus() != 1) {
                    ToastUtils.showShort("该问题已解答或已过期");
                    finish();
                    return;
                }
                setupPages();
            }
        });
    }

    /**
     * questionView is selected only while the question page is visible. The hint depends on
     * whether the answer text is empty.
     */
    public final void updateInputHint() {
        questionView.setSelected(questionPage.getVisibility() == View.VISIBLE);
        String hint = StringUtils5.isEmpty(editPage.getAnswer()) ?
                "输入答案..." : "编辑答案...";
        inputView.setText(hint);

    }

    /**
     * Rejects empty text or text shorter than 5 chars, as counted by String.length. For example,
     * "你好" has length 2 and is rejected. On success the request carries the text and questionId,
     * and the view model uploads images before submitting.
     */
    public final void submitAnswer() {
        String str = editPage.getAnswer();
        if (StringUtils5.isEmpty(str) || str.length() < 5) {
            ToastUtils.showShort("内容不能少于5个字");
            return;
        }
        AnswerRequest answer = new AnswerRequest();
        answer.setText(str);
        answer.setQuestionId(questionId);
        viewModel.submitAnswer(answer, editPage.getImages());
        // The submitting dialog is shown after the view model call starts. The success and error
        // handlers dismiss it.
        dialogManager.show2(getSelf(), "正在提交");
    }
}
