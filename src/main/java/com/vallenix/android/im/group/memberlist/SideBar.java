/*
 * Vertical alphabet strip drawn as 27 labels, A to Z then '#', that reports the label under the
 * finger. onDraw spaces the labels evenly down the view. dispatchTouchEvent maps the touch height
 * to an index and tints the background while the strip is touched. On each change of index it
 * tells the listener and shows the letter in the optional label view, and lifting or cancelling
 * the touch clears the tint, the index and the label.
 */
package com.vallenix.android.im.group.memberlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.im.R;

public class SideBar extends View {
    /**
     * Public and static, so this order is both the drawing order and the index that touches map
     * to.
     */
    public static String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    public OnTouchingLetterChangedListener listener;
    public Paint paint;
    /**
     * -1 means no letter is selected, and every constructor starts from it.
     */
    public int selectedIndex;
    public TextView labelView;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.labelView = textView;
    }

    public SideBar(Context context) {
        super(context);
        paint = new Paint();
        selectedIndex = -1;
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        selectedIndex = -1;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        selectedIndex = -1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Half a slot is taken off the total height before the slots are recomputed. A 540 px view
        // gives a first slot of 20, a margin of 10 and final slots of 530 / 27, about 19.6 px.
        float singleHeight = 1.0f * height / letters.length;
        float marginVertical = singleHeight / 2;
        singleHeight = (height * 1f - marginVertical) / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.text_gray));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.h4));
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The y value is the text baseline, so label i sits at the bottom of slot i + 1.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // The paint is reset after each label, which is why the color, typeface, antialiasing
            // and size are set again inside the loop.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int preSelectedIndex = selectedIndex;
        OnTouchingLetterChangedListener onTouchingLetterChangedListener = this.listener;
        // The index splits the full height into 27 parts, so y = 270 in a 540 px view gives 13,
        // the letter "N". Any index outside 0 to 26 is ignored below.
        int newSelectedIndex = (int) (y / getHeight() * letters.length);
        switch (action) {
            // ACTION_UP and ACTION_CANCEL clear the highlight and hide the label.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (labelView != null) {
                    labelView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundDrawable(new ColorDrawable(0x13161316));
                // The listener fires only when the index changes, so sliding within one letter
                // calls it once. The reset to -1 on release lets the same letter fire again on the
                // next touch.
                if (preSelectedIndex != newSelectedIndex) {
                    if (newSelectedIndex >= 0 && newSelectedIndex < letters.length) {
                        if (onTouchingLetterChangedListener != null) {
                            onTouchingLetterChangedListener.onLetterChanged(letters[newSelectedIndex]);
                        }

                        if (labelView != null) {
                            labelView.setText(letters[newSelectedIndex]);
                            labelView.setVisibility(View.VISIBLE);
                        }
                        selectedIndex = newSelectedIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Every event is consumed, so the view keeps receiving the whole gesture.
        return true;
    }

    /**
     * Implemented by the hosting screen to scroll its list to the chosen letter.
     */
    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }
}
