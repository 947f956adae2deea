/*
 * Shows one quiz round in one of two modes chosen through setQuizData before the activity is
 * created: a question with three tappable options and a countdown, or a result with per-option
 * answer counts and the correct option marked. It talks to the rest of the app through EventBus
 * only while started: a tap posts QUIZ_ANSWER_DO_ACTION, and a later DO_SUCCESS or DO_FAILED event
 * for the same question id locks in or re-enables the options. AnswerManager supplies whether the
 * player is still in time and stores selections. Removal is requested by posting
 * QUIZ_REMOVE_FRAGMENT with a delay, and detaching from a result also posts QUIZ_ANSWER_CLOSE with
 * the answer.
 */
package com.zalbezo.app.dialog.quiz;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.florent37.viewanimator.ViewAnimator;
import com.github.florent37.viewanimator.AnimationListener;
import com.liulishuo.magicprogresswidget.MagicProgressCircle;
import com.zalbezo.app.R;
import com.zalbezo.app.quiz.AnswerManager;
import com.zalbezo.app.live.LivePollService;
import com.zalbezo.app.util.ActivityHelper;
import com.zalbezo.app.model.Answer;
import com.zalbezo.app.model.CommonEvent;
import com.zalbezo.app.model.Question;
import com.zalbezo.app.sound.SoundManager;
import com.zalbezo.app.sound.TYPE_SOUND;
import com.zalbezo.app.toast.ToastManager;
import com.zalbezo.app.ui.BaseFragment;
import com.zalbezo.app.widget.AnimTextView;
import com.zalbezo.app.widget.RatioButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizFragment extends BaseFragment {
    /**
     * Values for state; state starts at -1, which matches neither, so refreshView draws nothing
     * until setQuizData sets one of these.
     */
    public static final int STATE_QUESTION = 1;
    public static final int STATE_RESULT   = 2;

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.answer0)
    RatioButton answer0;
    @BindView(R.id.answer1)
    RatioButton answer1;
    @BindView(R.id.answer2)
    RatioButton answer2;
    @BindView(R.id.progressCircle)
    MagicProgressCircle progressCircle;
    @BindView(R.id.tvNumber)
    AnimTextView tvNumber;
    @BindView(R.id.ivCircle)
    ImageView ivCircle;
    @BindView(R.id.layoutCountDown)
    RelativeLayout layoutCountDown;
    @BindView(R.id.tvOnline)
    TextView tvOnline;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    Unbinder unbinder;

    private int state = -1;

    /**
     * Index i here is the same index into the option and stats lists, so every list must have
     * exactly three entries.
     */
    private RatioButton[] answerButtons;

    /**
     * Held so onDetach can cancel a countdown still running.
     */
    private AnimatorSet animatorSet;
    private Question question;
    private Answer   answer;
    /**
     * Read once in onActivityCreated; false dims the options and turns taps into the out-of-game
     * path instead of a submission.
     */
    private boolean  isInTime = true;

    public static QuizFragment newInstance() {
        QuizFragment fragment = new QuizFragment();
        return fragment;
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Built after bind because the answer fields are null until then.
        answerButtons = new RatioButton[]{answer0, answer1, answer2};
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isInTime = AnswerManager.getInstance().isInTime();

        // refreshView is called only here, so setQuizData has to run before the activity is
        // created for its state to show.
        refreshView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started, so answer and live-count events that arrive outside
        // onStart..onStop are not seen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        // Cancelling stops further update callbacks from touching views during and after teardown.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        // Only a fragment that showed a result reports its close, passing the answer along.
        if (state == STATE_RESULT) {
            CommonEvent ev = new CommonEvent();
            ev.action = "QUIZ_ANSWER_CLOSE";
            ev.answer = answer;
            EventBus.getDefault().post(ev);
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls every bound view, which is why event and animation callbacks check views
        // for null.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStatus(LivePollService.LiveStatus2 data) {
        if (data != null) {
            switch (data.type) {
            case "totalLive":
                // tvOnline is null once the view is destroyed, while the subscription can still be
                // active.
                if (tvOnline != null) {
                    tvOnline.setText(String.valueOf(data.value));
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent ev) {
        if (ev != null) {
            switch (ev.action) {
            case "QUIZ_ANSWER_DO_SUCCESS":
                // The id match drops success events for any question other than the one on screen.
                if (hasValidQuestion()
                        && ev.question != null
                        && question.getQuestionId() == ev.question.getQuestionId()) {
                    applyAnswerResult(ev.question);
                }
                break;

            case "QUIZ_ANSWER_DO_FAILED":
                // On failure the options go back to enabled so the player can tap again.
                if (hasValidQuestion()
                        && ev.question != null
                        && question.getQuestionId() == ev.question.getQuestionId()) {
                    resetOptions();
                }
                break;
            }
        }
    }

    /**
     * state is always overwritten, while a null question or answer keeps the earlier value, so a
     * call can switch mode without resending data.
     */
    public void setQuizData(int state,
                            Question question,
                            Answer answer) {
        this.state = state;
        if (question != null) {
            this.question = question;
        }
        if (answer != null) {
            this.answer = answer;
        }
    }

    /**
     * Exactly three options are needed because there are three buttons; any other count skips
     * drawing the question and the countdown.
     */
    private boolean hasValidQuestion() {
        return (question != null
                && question.getOptionList() != null
                && question.getOptionList().size() == 3);
    }

    private boolean hasValidAnswerStats() {
        return (answer != null
                && answer.getStats() != null
                && answer.getStats().size() == 3
                && answer.getOptionList().size() == 3);
    }


    private void refreshView() {
        // The tvMessage null check stops drawing when the view is not bound.
        if (state == STATE_QUESTION && tvMessage != null) {
            progressCircle.setVisibility(View.VISIBLE);
            ivCircle.setImageResource(R.drawable.voice);
            if (hasValidQuestion()) {
                tvMessage.setText(question.getDesc());
                if (isInTime) {
                    // tap options
                    showOptionsDefault();
                }
                else {
                    // show options out-time
                    showOptionsDimmed();
                }

                // A zero or negative answer time falls back to 10 seconds, and the corrected value
                // is written back into the question.
                if (question.getAnswerTime() <= 0) {
                    question.setAnswerTime(10);
                }

                startCountdown(question.getAnswerTime(), true);
            }
        }
        else if (state == STATE_RESULT && tvMessage != null) {
            progressCircle.setVisibility(View.GONE);
            if (hasValidAnswerStats()) {
                tvMessage.setText(answer.getDesc());

                if (isInTime) {
                    // Both the pick and its status come from what AnswerManager stored for this
                    // question id when the answer was accepted.
                    int selection = AnswerManager.getInstance().getUserSelection(answer.getQuestionId());
                    // show results
                    answer.setUserAnswerDoStatus(AnswerManager.getInstance().getAnswerStatus(answer.getQuestionId()));
                    showResultStats(selection);

                    // A stored selection equal to the correct option shows the true icon and
                    // sound; anything else, including no stored pick, shows the false ones.
                    if (answer.getCorrectOption() == selection) {
                        ivCircle.setImageResource(R.drawable.live_true);
                        SoundManager.getInstance().play(TYPE_SOUND.CORRECT);
                    }
                    else {
                        ivCircle.setImageResource(R.drawable.live_false);
                        SoundManager.getInstance().play(TYPE_SOUND.WRONG);
                    }
                }
                else {
                    ivCircle.setImageResource(R.drawable.voice);
                    // A player who was out is recorded with selection -1 and status -1 and sees
                    // stats with no pick highlighted.
                    AnswerManager.getInstance().saveAnswer(-1, answer.getQuestionId(), -1);

                    showResultStats(-1);
                }
            }

            // Removal is requested after 6 seconds even when the stats are invalid and nothing was
            // drawn.
            postRemoveFragment(6 * 1000);
        }
    }


    /**
     * The circle fills from 0 to 1 while the number counts down from durationTime to 0, both in
     * one set; with isAutoHideNumber the number is revealed and pulsed at 3.
     */
    private void startCountdown(int durationTime,
                                final boolean isAutoHideNumber) {
        layoutCountDown.setVisibility(View.VISIBLE);
        progressCircle.setPercent(0f);
        tvNumber.setProgress(durationTime);
        ObjectAnimator progressBar =  ObjectAnimator.ofFloat(progressCircle, "percent", 0f, 1f);
        final ObjectAnimator textProgress = ObjectAnimator.ofInt(tvNumber, "progress", durationTime, 0);
        textProgress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //when the countdown reaches 3, hide the icon, show the number and pulse it
                if (isAutoHideNumber  && (int)animation.getAnimatedValue() == 3) {
                    // The listener removes itself so the reveal and pulse run once, not on every
                    // frame that still reads 3.
                    textProgress.removeUpdateListener(this);
                    if (ivCircle == null || tvNumber == null) return;
                    ivCircle.setVisibility(View.GONE);
                    tvNumber.setVisibility(View.VISIBLE);
                    playTimeoutAnimation();
                }
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(progressBar,  textProgress);
        // One second more than the count: for an answer time of 10 the set runs 11000 ms while the
        // number goes from 10 to 0.
        animatorSet.setDuration((durationTime + 1) * 1000);
        animatorSet.start();
    }

    /**
     * Pulses the circle and the number in scale and alpha; when the pulses end it hides the
     * countdown, shows the timeout toast and asks for removal 2 seconds later.
     */
    private void playTimeoutAnimation() {
        ViewAnimator
            .animate(progressCircle, tvNumber)
            .scale(1.4f, 1.3f, 1.1f, 1f)
            .alpha(1.0f, 0.9f, 0.8f, 1.0f)
            .interpolator(new AccelerateDecelerateInterpolator())
            .duration(1000L)
            .repeatCount(2)
            .onStop(new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    if (layoutCountDown != null)    layoutCountDown.setVisibility(View.GONE);
                    ToastManager.showToast(getActivity(), ToastManager.TYPE_TOAST.TIMEOUT);
                    postRemoveFragment(2000);
                }
            })
            .start();
    }

    /**
     * The fragment does not remove itself; the handler of QUIZ_REMOVE_FRAGMENT does so after delay
     * milliseconds.
     */
    private void postRemoveFragment(long delay) {
        CommonEvent ev = new CommonEvent();
        ev.action = "QUIZ_REMOVE_FRAGMENT";
        ev.delay = delay;
        EventBus.getDefault().post(ev);
    }


    @OnClick({R.id.answer0, R.id.answer1, R.id.answer2})
    public void onViewClicked(View view) {
        // A player who is out gets the late or out toast, depending on AnswerManager.isLate, plus
        // a sound and handleOut, and no answer is sent.
        if (!isInTime) {
            if (AnswerManager.getInstance().isLate()) {
                ToastManager.showToast(getActivity(), ToastManager.TYPE_TOAST.OUT_LATE);
            }
            else {
                ToastManager.showToast(getActivity(), ToastManager.TYPE_TOAST.OUT);
            }
            SoundManager.getInstance().play(TYPE_SOUND.OUT_TAP);
            ActivityHelper.handleOut(getActivity());
        }
        else {
            // The button id maps to the option index 0, 1 or 2 used by every list.
            switch (view.getId()) {
                case R.id.answer0:
                    submitAnswer(0);
                    break;
                case R.id.answer1:
                    submitAnswer(1);
                    break;
                case R.id.answer2:
                    submitAnswer(2);
                    break;
            }
        }
    }


    private void submitAnswer(int selection) {

        // Marking first disables all buttons and stores the pick on the question, so the posted
        // question carries the selection and further taps wait for success or failure.
        markSelected(selection);

        //send action
        CommonEvent ev = new CommonEvent();
        ev.action = "QUIZ_ANSWER_DO_ACTION";
        ev.question = question;

        EventBus.getDefault().post(ev);
    }

    //normal status
    private void showOptionsDefault() {
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                // Style 0 with empty count text is the tappable look used here, in resetOptions
                // and for unselected buttons.
                answerButtons[i].setStyleAndTexts(
                        question.getOptionList().get(i),
                        "",
                        0,
                        0);
            }
        }
    }

    //options for a player who can no longer answer
    private void showOptionsDimmed() {
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                // Same as the default pass but with style -1 for every button.
                answerButtons[i].setStyleAndTexts(
                        question.getOptionList().get(i),
                        "",
                        0,
                        -1);
            }
        }
    }

    //tap the option
    private void markSelected(int selection) {
        // Stored on the shared question object that submitAnswer then posts.
        question.setUserSelected(selection);
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {

                if (i == selection) {
                    answerButtons[i].setStyleAndTexts(
                            question.getOptionList().get(i),
                            "",
                            0,
                            1);
                }
                else {
                    answerButtons[i].setStyleAndTexts(
                            question.getOptionList().get(i),
                            "",
                            0,
                            0);
                }
                answerButtons[i].setEnabled(false);
            }
            // The tap sound plays only when the buttons exist.
            SoundManager.getInstance().play(TYPE_SOUND.TAP);
        }
    }

    //reset back default options
    private void resetOptions() {
        // -1 clears the stored pick before the buttons are re-enabled.
        question.setUserSelected(-1);
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; ++i) {
                answerButtons[i].setStyleAndTexts(
                        question.getOptionList().get(i),
                        "",
                        0,
                        0);
                answerButtons[i].setEnabled(true);
            }
        }
    }

    //store the accepted answer and show the confirmed selection
    private void applyAnswerResult(Question question) {
        // The selection and status come from the event's question while the id comes from the
        // fragment's own; the caller has already checked that both ids are equal.
        AnswerManager.getInstance().saveAnswer(question.getUserSelected(), this.question.getQuestionId(), question.getUserAnswerDoStatus());

        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                // The confirmed pick from the event gets style 1; every button stays disabled.
                if (i == question.getUserSelected()) {
                    answerButtons[i].setStyleAndTexts(
                            this.question.getOptionList().get(i),
                            "",
                            0,
                            1);
                }
                else {
                    answerButtons[i].setStyleAndTexts(
                            this.question.getOptionList().get(i),
                            "",
                            0,
                            0);
                }
                answerButtons[i].setEnabled(false);
            }
        }
    }

    private void showResultStats(int selection) {
        // -1 means no pick, so no button takes the wrong-pick style below.
        answer.setUserSelected(selection);
        // Sum of the three counts, used as each bar's maximum; a zero sum becomes 3 so the maximum
        // is never 0. Example: counts 5, 3, 2 give 10, and option 1 shows "3" with progress 3 of
        // 10.
        int total = answer.getStats().get(0) + answer.getStats().get(1) + answer.getStats().get(2);
        if (total == 0)
            total = 3;

        int correctOption = answer.getCorrectOption();

        //show stats
        if (answerButtons != null) {
            for (int i = 0; i < answerButtons.length; i++) {
                answerButtons[i].setMaxProgress(total);

                // The correct option gets style 2; with zero votes its bar is filled to total
                // while its text still reads "0".
                if (i == correctOption) {
                    answerButtons[i].setStyleAndTexts(
                            answer.getOptionList().get(i),
                            answer.getStats().get(i) + "",
                            answer.getStats().get(i) == 0 ? total : answer.getStats().get(i),
                            2);
                }
                else if (i == selection) {
                    answerButtons[i].setStyleAndTexts(
                            answer.getOptionList().get(i),
                            answer.getStats().get(i) + "",
                            answer.getStats().get(i),
                            3);
                }
                else {
                    answerButtons[i].setStyleAndTexts(
                            answer.getOptionList().get(i),
                            answer.getStats().get(i) + "",
                            answer.getStats().get(i),
                            4);
                }
            }
        }
    }
}
