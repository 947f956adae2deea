/*
 * Shows live-question options in a container, followed by an answer dialog and a summary dialog.
 * showQuestion lazily adds a QuestionOptionsView. On submit, onOptionsSelected passes the choice
 * to the presenter, hides the container and drops the view, and setQuestion then opens an answer
 * dialog that closes itself after three seconds. showAnswerSummary opens a separate summary
 * dialog. Each dialog field is nulled from that dialog's own cancel and dismiss callbacks, so the
 * next call builds a fresh one, and onDestroy tears everything down.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionSummary;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BarStateListener;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.LifecycleListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionSummaryDialog;
import unnamed.QuestionView;
import unnamed.VideoQuestionAnswerDialog;
import unnamed.ViewUtils5;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;

public class QuestionComponent implements QuestionView, BarStateListener, LifecycleListener {

    public QuestionPresenter presenter;
    public LinearLayout container;
    public FbActivity activity;

    public QuestionOptionsView optionsView;
    public VideoQuestionAnswerDialog answerDialog;
    public QuestionSummaryDialog resultDialog;
    public Disposable timerDisposable;

    public QuestionComponent(FbActivity activity, LinearLayout container) {
        this.activity = activity;
        // Pairs with removeObserver in onDestroy; without this registration the teardown in
        // onDestroy would never run.
        activity.getLifecycle().addObserver(this);
        this.container = container;
    }

    public void setPresenter(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void resetQuestion() {
        container.setVisibility(View.GONE);
        // Dropping the reference makes the next showQuestion build a new view and clear the
        // container.
        optionsView = null;

        if (answerDialog != null) {
            answerDialog.dismiss();
        }
        // Cancels the pending auto-close so it cannot later dismiss an answer dialog opened after
        // this reset.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void showQuestion(Question question) {
        // The same view is reused across questions until resetQuestion or a submit clears it;
        // setupOptions rebuilds its option buttons each time.
        if (optionsView == null) {
            optionsView = new QuestionOptionsView(activity);

            container.removeAllViews();

            ViewUtils5.addView(container, optionsView);
        }

        optionsView.setupOptions(question, null, selectAnswer -> onOptionsSelected(question, selectAnswer));

        container.setVisibility(View.VISIBLE);

        optionsView.updateState();
    }

    @Override
    public void hideAnswerSummary() {
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    @Override
    public void onOrientationChanged(int position) {
        if (optionsView != null) {
            optionsView.onOrientationChanged(position);
        }
    }

    private void onOptionsSelected(Question question, List answer) {
        // Dropping the view right after submitting means the next showQuestion creates a new
        // QuestionOptionsView instead of one holding the old selection.
        presenter.submitAnswer(question, answer);

        container.setVisibility(View.GONE);
        optionsView = null;
    }

    /**
     * Concatenates one letter per option index, e.g. {0, 2} gives "AC"; an empty array gives an
     * empty string.
     */
    public static String formatOptions(int[] answer) {
        StringBuilder answerStr = new StringBuilder();
        for (int option : answer) {
            answerStr.append(optionLetter(option));
        }

        return answerStr.toString();
    }

    @Override
    public void setQuestion(Question question, List<Integer> answers) {
        // Only the first call creates the dialog and starts the timer. Later calls while it is
        // open only refresh its content, so it still closes three seconds after it first appeared.
        if (answerDialog == null) {
            answerDialog = new VideoQuestionAnswerDialog(activity, new AlertDialog2.AlertListener() {
                // Both cancel and dismiss route here. Nulling the field lets the next setQuestion
                // build a new dialog, and disposing the timer keeps it from closing that newer
                // dialog.
                public final void onDismissed() {
                    answerDialog = null;
                    if (timerDisposable != null && !timerDisposable.isDisposed()) {
                        timerDisposable.dispose();
                    }
                }

                @Override
                public void onCancel() {
                    onDismissed();
                }

                @Override
                public void onDismiss() {
                    onDismissed();
                }
            });
            answerDialog.show();

            // 3 秒后自动关闭答题弹窗
            timerDisposable = Observable.just(1)
                    .delay(3L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> dismissAnswerDialog(integer));
        }

        if (answerDialog != null) {
            answerDialog.showResultFromList(question, answers);
        }
    }

    /**
     * Reads the field when the timer fires, so it closes whichever answer dialog is current; the
     * emitted value is not used.
     */
    private void dismissAnswerDialog(Integer integer) throws Exception {
        if (answerDialog != null) {
            answerDialog.dismiss();
        }
    }

    @Override
    public void showAnswerSummary(Question question, QuestionSummary.AnswerSummary answerSummary, List<Integer> answer) {
        // Created once and reused; its listener clears the field on cancel or dismiss so a later
        // summary opens a new dialog.
        if (resultDialog == null) {
            resultDialog = new QuestionSummaryDialog(activity, new AlertDialog2.AlertListener() {
                @Override
                public void onCancel() {
                    resultDialog = null;
                }

                @Override
                public void onDismiss() {
                    resultDialog = null;
                }
            });
            resultDialog.show();
        }

        if (resultDialog != null) {
            // A null or empty answer becomes an empty int array, so the summary is shown without
            // any choice of the user's.
            resultDialog.showSummary(question, answerSummary, CollectionUtils.isEmpty(answer) ? new int[0] : CollectionUtils2.toIntArray(answer));
        }

    }

    /**
     * Maps a zero-based index to a capital letter: 0 gives "A", 3 gives "D".
     */
    public static String optionLetter(int option) {
        return String.valueOf((char) ('A' + option));
    }

    /**
     * Labels the correct options in one color at 17dp. Only when the user answered and the
     * question does not report the answer as correct does it append the user's options in a second
     * color.
     */
    public static CharSequence buildAnswerText(TextView questionText, Question question, int[] answer) {
        SpanUtils spanBuilder = SpanUtils.with(questionText)
                .append("正确答案: ")
                .append(formatOptions(question.correctOptions))
                .setForegroundColor(0xFF32CE36)
                .setFontSize(17, true);
        if (!CollectionUtils.isEmpty(answer) && !question.isCorrectAnswer(answer)) {
            spanBuilder.append(" 我的答案: ")
                    .append(formatOptions(answer))
                    .setForegroundColor(0xFFFF5654)
                    .setFontSize(17, true);
        }
        return spanBuilder.create();
    }

    /**
     * 生命周期相关
     **/
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes itself first, then hides the options container, dismisses both dialogs and
        // disposes the timer.
        activity.getLifecycle().removeObserver(this);
        resetQuestion();
        hideAnswerSummary();
        if (optionsView != null) {
            container.removeView(optionsView);
        }
    }
}
