/*
 * Shows a time in seconds as MM:SS using four digit images. It runs an Android CountDownTimer that
 * redraws the digits each second and forwards every tick and the finish to an optional
 * CountDownWatcher. startCountDown cancels the previous timer before creating a new one, so this
 * view runs one timer at a time.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

public class QuestionCountDownView extends FbLinearLayout {

    @BindView(R.id.minute_tens)
    public ImageView minuteTensView;
    @BindView(R.id.minute_ones)
    public ImageView minuteOnesView;
    @BindView(R.id.second_tens)
    public ImageView secondTensView;
    @BindView(R.id.second_ones)
    public ImageView secondOnesView;
    /**
     * The drawable at index i shows digit i, and setDigit depends on this order.
     */
    public int[] digitResIds = {R.drawable.count_down_0, R.drawable.count_down_1,
            R.drawable.count_down_2, R.drawable.count_down_3,
            R.drawable.count_down_4, R.drawable.count_down_5,
            R.drawable.count_down_6, R.drawable.count_down_7,
            R.drawable.count_down_8, R.drawable.count_down_9};

    public CountDownTimer timer;
    /**
     * Whole seconds of the last requested duration, rounded down: 90500 ms gives 90.
     */
    public int initTime;
    public int remainingSeconds;
    public CountDownWatcher watcher;

    public QuestionCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public QuestionCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionCountDownView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.question_count_down_view, this);
        ButterKnife.bind(this);
    }


    /**
     * 754 s becomes 12 minutes and 34 seconds, shown as 1,2,3,4. At 100 minutes or more the tens
     * digit exceeds 9 and is shown as 0 (6000 s gives 00:00), and negative input gives negative
     * digits that are also shown as 0.
     */
    public final void showTime(int time) {
        int minute = time / 60;
        int second = time % 60;
        setDigit(minuteTensView, minute / 10);
        setDigit(minuteOnesView, minute % 10);
        setDigit(secondTensView, second / 10);
        setDigit(secondOnesView, second % 10);
    }

    /**
     * Views that are still null, for example before binding, are skipped.
     */
    public final void setDigit(ImageView view, int digit) {
        if (view == null) {
            return;
        }

        if (digit < 0 || digit > 9) {
            digit = 0;
        }
        view.setImageResource(digitResIds[digit]);
    }

    public void startCountDown(long millis) {
        initTime = (int) (millis / 1000);
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms; only a new timer object replaces the old one in the field.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded down, so 4999 ms left shows as 4. onFinish does not redraw, so the
                // display keeps the last ticked value.
                remainingSeconds = (int) (millisUntilFinished / 1000);
                showTime(remainingSeconds);
                if (watcher != null) {
                    watcher.onTick2(remainingSeconds);
                }
            }

            @Override
            public void onFinish() {
                if (watcher != null) {
                    watcher.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops without calling watcher.onFinish; the display and remainingSeconds keep their last
     * values.
     */
    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public long getInitTime() {
        return initTime;
    }

    public CountDownWatcher getWatcher() {
        return watcher;
    }

    public void setWatcher(CountDownWatcher watcher) {
        this.watcher = watcher;
    }

    public interface CountDownWatcher {
        public void onTick2(long remaining);

        public void onFinish();
    }
}
