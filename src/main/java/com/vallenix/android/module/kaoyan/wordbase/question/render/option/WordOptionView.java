/*
 * Draws an answer-option row: the option text, a letter prefix such as "A." in a separate gray
 * paint to the left, and an optional icon on the right, centred vertically. setOptionText sets
 * both the prefix and the text. setSolution switches the row to white text with either the correct
 * or the wrong background and icon. The main text is fake-bold, but the prefix paint is copied
 * before that flag is set, so the prefix stays regular weight.
 */
package com.vallenix.android.module.kaoyan.wordbase.question.render.option;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.DimenUtils2;

public class WordOptionView extends AppCompatTextView {

    /**
     * Copy of the text paint used only for the prefix: 16sp and gray at first, then recoloured by
     * setSolution.
     */
    public final Paint paint;

    /**
     * When this is null or empty, onDraw draws no prefix.
     */
    public String prefixStr;

    /**
     * When this is null, onDraw draws no icon.
     */
    public Drawable icon;

    public WordOptionView(Context context) {
        this(context, null);
    }

    public WordOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Copied before setFakeBoldText below, so the prefix is not bold.
        paint = new Paint(getPaint());

        paint.setTextSize(DimenUtils2.sp(16));
        paint.setColor(context.getResources().getColor(R.color.fb_gray_enabled));

        setBackgroundResource(R.drawable.kaoyan_wordbase_option_normal_bg);

        getPaint().setFakeBoldText(true);
    }

    public void setOptionText(int no, String text) {
        // Maps the index to a letter: 0 gives 'A' and 2 gives 'C'. Indexes above 25 go past 'Z'
        // into other characters.
        char prefix = (char)('A' + no);
        setPrefixStr(prefix + ".");
        setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(prefixStr)) {
            // x is fixed at 35dp. The y value from getFirstBaselineToTopHeight includes the top
            // padding, which puts the prefix level with the first text line.
            canvas.drawText(prefixStr, DimenUtils2.dp(35), getFirstBaselineToTopHeight(), paint);
        }

        if(icon == null) {
            return;
        }

        // The icon's right edge sits 30dp in from the view's right edge. For a width of 1000px and
        // an icon 60px wide, left = 1000 − dp(30) − 60. The top value centres the icon vertically.
        int left = getWidth() - DimenUtils2.dp(30) - icon.getIntrinsicWidth();
        int top = (getHeight() - icon.getIntrinsicHeight()) / 2;
        icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
        // The alpha comes from an integer resource and is applied again on every draw.
        icon.setAlpha(getResources().getInteger(R.integer.kaoyan_night_alpha));
        icon.draw(canvas);
    }

    public void setIcon(int resId) {
        // Any resId of zero or less removes the icon. postInvalidate schedules the redraw and can
        // be called from any thread.
        if (resId > 0) {
            icon = getResources().getDrawable(resId);
        } else {
            icon = null;
        }
        postInvalidate();
    }

    public void setPrefixStr(final String prefixStr) {
        this.prefixStr = prefixStr;
        postInvalidate();
    }

    public void setSolution(boolean isCorrect) {
        setTextColor(getResources().getColor(R.color.kaoyan_white));
        // Keeps the prefix the same white as the text after the solution is shown.
        paint.setColor(getCurrentTextColor());
        if (isCorrect) {
            icon = getResources().getDrawable(R.drawable.kaoyan_wordbase_option_right);
            setBackgroundResource(R.drawable.kaoyan_wordbase_option_correct_bg);
        } else {
            icon = getResources().getDrawable(R.drawable.kaoyan_wordbase_option_wrong);
            setBackgroundResource(R.drawable.kaoyan_wordbase_option_wrong_bg);
        }
    }
}
