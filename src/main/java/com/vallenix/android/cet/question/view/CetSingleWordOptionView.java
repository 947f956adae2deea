/*
 * Draws a word-choice option as a text view, with two extras painted in onDraw. An optional prefix
 * string is drawn at the left padding with its own smaller paint, and an optional icon is aligned
 * to the right padding and centered vertically. setState applies the answering look and
 * setOptionSolution the solution look. Each one colors both the label and the prefix paint, and
 * sets the background and the horizontal padding.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;

import unnamed.DensityUtils;
import unnamed.ToastUtils2;

public class CetSingleWordOptionView extends AppCompatTextView implements OptionPanel.ItemStateView {
    public String prefixText;
    /**
     * A separate paint for the prefix, copied from the label's paint at construction so it shares
     * the typeface, then given the smaller size of 16 against the label's 18.
     */
    public Paint textPaint;

    public CetSingleWordOptionView(Context context) {
        this(context, null);
    }

    public CetSingleWordOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetSingleWordOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.toPx(18f));
        textPaint = new Paint(getPaint());
        textPaint.setTextSize(DensityUtils.toPx(16f));
    }

    @Override
    public void setState(OptionButton.QuestionState state) {
        boolean selected = state == OptionButton.QuestionState.SELECT;
        setTextColor(getResources().getColor(selected ? R.color.white_default : R.color.yingyu_black));
        // The prefix paint is colored separately because setTextColor does not reach it.
        textPaint.setColor(getResources().getColor(selected ? R.color.white_default : R.color.fb_gray_enabled));
        setBackgroundResource(selected ? R.drawable.cet_exercise_option_single_word_selected_bg :
                R.drawable.cet_exercise_option_single_word_bg);
        // The 40 of left padding leaves room for the prefix drawn there.
        setPadding(DensityUtils.dp2px(40), 0, DensityUtils.dp2px(40), 0);
    }

    /**
     * Null means no icon. Set by setIcon or setOptionSolution and picked up on the next draw.
     */
    public Drawable icon;

    @Override
    public void onDraw(Canvas canvas) {
        // Prefix and icon are drawn after super, so they appear above the label.
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(prefixText)) {
            int padding = getPaddingLeft();
            int textBaseY = getHeight() / 2;
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // Centers the prefix vertically using the label paint's metrics, not textPaint's. With
            // a height of 100, top -20 and bottom 5, the baseline is 50 + 12.5 - 5 = 57.5,
            // truncated to 57.
            textBaseY = (int) (textBaseY + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom);
            canvas.drawText(prefixText, padding, textBaseY, textPaint);
        }
        if (icon == null) return;

        // The icon ends at the right padding edge. With a width of 300, right padding of 30 and a
        // 24-wide icon, it spans x 246 to 270.
        int startX = getWidth() - getPaddingRight() - icon.getIntrinsicWidth();
        int startY = (getHeight() - icon.getIntrinsicHeight()) / 2;
        icon.setBounds(startX, startY, startX + icon.getIntrinsicWidth(),
                startY + icon.getIntrinsicHeight());
        icon.draw(canvas);
    }

    public void setIcon(int resId) {
        // An id of zero or less clears the icon. postInvalidate lets this be called off the main
        // thread.
        if (resId > 0) {
            icon = getResources().getDrawable(resId);
        } else {
            icon = null;
        }
        postInvalidate();
    }

    public void setOptionSolution(OptionButton.SolutionState state) {
        if (state == OptionButton.SolutionState.SOLUTION_STATE_CORRECT) {
            icon = getResources().getDrawable(R.drawable.yingyu_ui_option_right);
            setBackgroundResource(R.drawable.yingyu_ui_option_right_bg);
            setTextColor(getResources().getColor(R.color.white_default));
            textPaint.setColor(getResources().getColor(R.color.white_default));
        } else if (state == OptionButton.SolutionState.SOLUTION_STATE_INCORRECT) {
            icon = getResources().getDrawable(R.drawable.yingyu_ui_option_wrong);
            setBackgroundResource(R.drawable.yingyu_ui_option_wrong_bg);
            setTextColor(getResources().getColor(R.color.white_default));
            textPaint.setColor(getResources().getColor(R.color.white_default));
        } else if (state == OptionButton.SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED) {
            icon = null;
            setBackgroundResource(R.drawable.yingyu_ui_option_right_not_select_bg);
            setTextColor(getResources().getColor(R.color.yingyu_black));
            textPaint.setColor(getResources().getColor(R.color.fb_gray_enabled));
        } else {
            icon = null;
            setBackgroundResource(R.drawable.yingyu_ui_dialog_white_small_btn);
            setTextColor(getResources().getColor(R.color.yingyu_black));
            textPaint.setColor(getResources().getColor(R.color.fb_gray_enabled));
        }
        // The right padding here is 30 instead of setState's 40, so a right-aligned icon sits
        // closer to the edge.
        setPadding(DensityUtils.dp2px(40), 0, DensityUtils.dp2px(30), 0);
    }

    public void setPrefixStr(String prefixStr) {
        this.prefixText = prefixStr;
        postInvalidate();
    }
}
