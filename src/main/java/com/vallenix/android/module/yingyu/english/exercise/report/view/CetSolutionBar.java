/*
 * A bar of two solution buttons found by id, the left one for all solutions and the right one for
 * wrong answers only. initView inflates the layout and styles both buttons, and setButtons or
 * setClickListeners then sets their labels, listeners and visibility. Each lookup runs through
 * findViewById, so these calls only work after initView. Enabling is not symmetric: disabling the
 * right button also hides it, while the left one only changes its enabled state.
 */
package com.vallenix.android.module.yingyu.english.exercise.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseReportSolutionBarViewBinding;

import unnamed.CollectionUtils;
import unnamed.ExerciseColors;
import unnamed.ViewHelper;

public class CetSolutionBar extends FbLinearLayout {

    public CetSolutionBar(Context context) {
        super(context);
    }

    public CetSolutionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetSolutionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView getLeftBtn() {
        return findViewById(R.id.solution_all);
    }

    public View getRightBtn() {
        return findViewById(R.id.solution_wrong);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Because setRightEnable also hides its button, disabling the whole bar leaves only a
        // disabled left button visible.
        setLeftEnable(enabled);
        setRightEnable(enabled);
    }

    public void setRightEnable(boolean enabled) {
        findViewById(R.id.solution_wrong).setEnabled(enabled);
        // GONE takes the button out of layout, and enabling it again makes it visible.
        findViewById(R.id.solution_wrong).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setLeftEnable(boolean enabled) {
        findViewById(R.id.solution_all).setEnabled(enabled);
    }

    public void setClickListeners(View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        // The default labels read "all solutions" and "wrong-answer solutions", so both buttons
        // are shown.
        setButtons("全部解析", "错题解析", leftClickListener, rightClickListener);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_english_exercise_report_solution_bar_view, this);
        // getChildAt(0) is the root of the layout inflated just above, as long as the bar had no
        // children before initView.
        CetEnglishExerciseReportSolutionBarViewBinding binding = CetEnglishExerciseReportSolutionBarViewBinding.bind(getChildAt(0));
        ExerciseColors.applyDarkSolutionButtons(binding.solutionAll, binding.solutionWrong);
    }

    public void setButtons(String lTxt, String rTxt, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        // A label that CollectionUtils.isNotEmpty rejects hides its button, so setButtons("x", "",
        // l, r) shows only the left one. This visibility is set regardless of setRightEnable and
        // can undo its hiding.
        new ViewHelper(this)
                .setText(R.id.solution_all, lTxt).setOnClickListener(R.id.solution_all, leftClickListener)
                .setText(R.id.solution_wrong, rTxt).setOnClickListener(R.id.solution_wrong, rightClickListener)
                .setVisibility(R.id.solution_all, CollectionUtils.isNotEmpty(lTxt) ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.solution_wrong, CollectionUtils.isNotEmpty(rTxt) ? View.VISIBLE : View.GONE);
    }
}
