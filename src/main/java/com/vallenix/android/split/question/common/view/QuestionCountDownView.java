/*
 * Shows a countdown as minutes and seconds with four digit images, driven by a CountDownTimer that
 * ticks each second. startCountDown replaces any running timer, each tick redraws the digits
 * through updateDisplay and setDigit, and ticks and the finish are passed on to the optional
 * watcher.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

public class QuestionCountDownView extends FbLinearLayout {
    public CountDownTimer timer;
    /**
     * Indexed by digit value, so entry n is the image for n and the order must stay 0 to 9.
     */
    public int[] digitResIds = new int[]{
            R.drawable.count_down_0,
            R.drawable.count_down_1,
            R.drawable.count_down_2,
            R.drawable.count_down_3,
            R.drawable.count_down_4,
            R.drawable.count_down_5,
            R.drawable.count_down_6,
            R.drawable.count_down_7,
            R.drawable.count_down_8,
            R.drawable.count_down_9,
    };

    /**
     * Length of the last countdown started, in whole seconds.
     */
    public int initTime;
    public int remainingSeconds;

    public QuestionCountDownView(Context context) {
        super(context);
    }

    public QuestionCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        inflater.inflate(R.layout.split_question_count_down_view, this);
        ButterKnife.bind(this);
    }

    public final void updateDisplay(int seconds) {
        // Example: 754 seconds is 12 minutes 34 seconds, giving the digits 1, 2, 3, 4. From 100
        // minutes on, the tens value exceeds 9 and setDigit shows 0.
        setDigit(minuteTensView, seconds / 60 / 10);
        setDigit(minuteOnesView, seconds / 60 % 10);
        setDigit(secondTensView, seconds % 60 / 10);
        setDigit(secondOnesView, seconds % 60 % 10);
    }

    /**
     * 开始倒计时，时间为毫秒
     */
    public void startCountDown(long millisInFuture) {
        // Integer division drops part seconds, so 90500 ms gives 90.
        initTime = (int) (millisInFuture / 1000);
        // Cancelling first ensures only one timer drives the display.
        if (timer != null) {
            this.timer.cancel();
        }
        this.timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long time) {
                // Truncates, so 2999 ms left shows as 2 seconds.
                remainingSeconds = (int) (time / 1000);
                updateDisplay(remainingSeconds);
                if (watcher != null) {
                    watcher.onTick(remainingSeconds);
                }
            }

            @Override
            public void onFinish() {
                if (watcher != null) {
                    watcher.onFinish();
                }
            }
        };
        this.timer.start();
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    public final void setDigit(ImageView view, int digit) {
        if (view == null) {
            return;
        }
        // Out-of-range values show as 0 rather than indexing outside digitResIds.
        if (digit < 0 || digit > 9) {
            digit = 0;
        }
        view.setImageResource(digitResIds[digit]);
    }

    public long getInitTime() {
        return this.initTime;
    }

    /**
     * May be null; both callbacks check it before use.
     */
    public CountDownWatcher watcher;

    public CountDownWatcher getWatcher() {
        return this.watcher;
    }


    public void setWatcher(CountDownWatcher watcher) {
        this.watcher = watcher;
    }

    public interface CountDownWatcher {
        void onTick(long remainingSeconds);

        void onFinish();
    }

    @BindView(R.id.minute_tens)
    public ImageView minuteTensView;
    @BindView(R.id.minute_ones)
    public ImageView minuteOnesView;
    @BindView(R.id.second_tens)
    public ImageView secondTensView;
    @BindView(R.id.second_ones)
    public ImageView secondOnesView;
}
