/*
 * Shows one answer option: a title text with a wrong-answer marker that is hidden at first.
 * showWrongAnswer disables the option, shows the marker, and schedules message 100 on a
 * main-looper handler one second later. The handler then hides the marker, shows the title, resets
 * its colour and enables the option again. Because the handler holds the view it resets, the
 * constructor binds them before anything can be scheduled.
 */
package com.vallenix.android.cet.exercise.listen.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

/**
 * 选择题的选项视图，支持显示闪动的错误
 */
public class OptionView extends ConstraintLayout {

    /**
     * A static Handler subclass that reaches its view only through the optionView field; a message
     * that arrives while that field is null is ignored.
     */
    public static class ResetHandler extends Handler {

        public OptionView optionView;

        public ResetHandler(Looper looper) {
            super(looper);
        }

        public void setOptionView(OptionView optionView) {
            this.optionView = optionView;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (optionView == null) {
                    return;
                }
                optionView.hideWrongView();
                optionView.showTitle();
                // Sets the title to the fixed opaque colour 0xFF3C464F, replacing any colour set
                // earlier through setTextColor.
                optionView.setTextColor(0xFF3C464F);
                optionView.setEnabled(true);
            }
        }
    }

    /**
     * Built on the main looper so the reset runs on the UI thread; the field exists before the
     * constructor body, which binds it to this view.
     */
    public final ResetHandler resetHandler = new ResetHandler(Looper.getMainLooper());
    public View wrongView;
    public TextView titleView;


    public OptionView(Context context) {
        this(context, null);
    }

    public OptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetHandler.setOptionView(this);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_listening_training_question_option_item, this);
        wrongView = findViewById(R.id.wrongView);
        titleView = findViewById(R.id.titleView);
        wrongView.setVisibility(GONE);
    }

    public void showWrongAnswer() {
        setEnabled(false);
        wrongView.setVisibility(VISIBLE);
        // Dropping a pending reset first means repeated wrong taps restart the full 1000 ms
        // window, so the marker stays until one second after the last tap.
        resetHandler.removeMessages(100);
        resetHandler.sendEmptyMessageDelayed(100, 1000);
    }

    public void hideWrongView() {
        wrongView.setVisibility(GONE);
    }

    /**
     * INVISIBLE keeps the title's space in the layout, so the option does not change size while
     * the title is hidden.
     */
    public void hideTitle() {
        titleView.setVisibility(INVISIBLE);
    }

    public void showTitle() {
        titleView.setVisibility(VISIBLE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }
}
