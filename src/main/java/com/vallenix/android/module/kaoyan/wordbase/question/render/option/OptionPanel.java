/*
 * Builds a vertical list of tappable option rows from a string array and reports which row was
 * tapped. Each setData call discards the current children and creates one row per string, in array
 * order. A tap on a row stores that row's zero-based position in selectedIndex, notifies
 * choiceListener if one is set, and then reports the click to Sensors analytics. WordOptionView
 * rows get their text style and padding here and a letter prefix. TextOptionView rows are set up
 * through bindOption.
 */
package com.vallenix.android.module.kaoyan.wordbase.question.render.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils2;

/**
 * 选项面板
 */
public abstract class OptionPanel extends LinearLayout {

    /**
     * Read only when a row is tapped, so it can be set before or after setData. While it is null,
     * a tap only updates selectedIndex and the analytics.
     */
    public OnChoiceListener choiceListener;
    /**
     * Zero-based position of the last tapped row. It holds 0, the same as the first row's index,
     * until a tap happens. setData does not reset it.
     */
    public int selectedIndex;

    public OptionPanel(Context context) {
        this(context, null);
    }

    public OptionPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical orientation stacks the rows top to bottom in the order of the options array.
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.choiceListener = listener;
    }

    /**
     * @param options   选项数组
     */
    public abstract void setData(String[] options);

    /**
     * 字母选项面板
     */
    public static class WordOptionPanel extends OptionPanel {

        public WordOptionPanel(Context context) {
            super(context);
        }

        public WordOptionPanel(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public WordOptionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void setData(String[] options) {
            // Clearing first makes a repeated setData call replace the rows instead of appending
            // to them.
            removeAllViews();

            // The wide left padding leaves room for the prefix that WordOptionView draws at x =
            // 35dp. The text therefore starts at 65dp, right of the "A." prefix.
            int paddingLeft = DimenUtils2.dp(65);
            int paddingRight = DimenUtils2.dp(56);
            int paddingVer = DimenUtils2.dp(25);

            // An empty array leaves the panel with no rows.
            for(int i = 0; i < options.length; i++) {
                final WordOptionView optionView = new WordOptionView(getContext());
                addView(optionView, new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                optionView.setTextColor(getResources().getColor(R.color.kaoyan_black));
                optionView.setTextSize(16);
                optionView.setLineSpacing(DimenUtils2.dp(3), 1.f);

                optionView.setPadding(paddingLeft, paddingVer, paddingRight, paddingVer);
                optionView.setGravity(Gravity.TOP | Gravity.START);
                optionView.setOptionText(i, options[i]);
                // The loop variable changes on every pass, so the lambda captures a per-row copy.
                // Row 2 always reports index 2.
                final int optionIndex = i;
                optionView.setOnClickListener(v -> onOptionClicked(optionIndex, v));
            }
        }

        @SensorsDataInstrumented
        private void onOptionClicked(int index, View v) {
            // Stored before the listener runs, so the listener can already read the new
            // selectedIndex. It also receives the tapped row itself, which lets the caller restyle
            // that row.
            selectedIndex = index;
            if(choiceListener != null) {
                choiceListener.onChoice(v, index);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 文本选项选择面板
     */
    public static class TextOptionPanel extends OptionPanel {

        public TextOptionPanel(Context context) {
            super(context);
        }

        public TextOptionPanel(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        public TextOptionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void setData(String[] options) {
            removeAllViews();

            // Same rebuild rule as the word panel: old rows are removed and one row is added per
            // string.
            for(int i = 0; i < options.length; i++) {
                final TextOptionView optionView = new TextOptionView(getContext());
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                addView(optionView, params);

                optionView.bindOption(i, options[i], false);

                final int optionIndex = i;
                optionView.setOnClickListener(v -> onOptionClicked(optionIndex, v));
            }
        }

        @SensorsDataInstrumented
        private void onOptionClicked(int index, View v) {
            // Same order as the word panel: record the index, notify the optional listener, then
            // track the click.
            selectedIndex = index;
            if(choiceListener != null) {
                choiceListener.onChoice(v, index);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * optionView is the tapped row. index is its zero-based position in the array given to
     * setData.
     */
    public interface OnChoiceListener{
        void onChoice(View optionView, int index);
    }

}
