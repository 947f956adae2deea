/*
 * Text view that paints a filled circle behind its text and keeps itself square, so it can show a
 * letter avatar. setBackgroundColor is redirected to the circle's Paint instead of the view
 * background. updateAvatar sets the text to the name's first character and picks the circle colour
 * from avatarColors by the first letter of PinyinHelper.getPinyin(name).
 */
package com.vallenix.android.module.im.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.module.im.common.R;

import unnamed.PinyinHelper;
import unnamed.StringHelper;

public class RoundTextView extends AppCompatTextView {

    /**
     * Indexes 0 to 25 map to A to Z, and the last entry is the fallback.
     */
    public static final int[] avatarColors = new int[]{
            R.color.avatar_a,
            R.color.avatar_b,
            R.color.avatar_c,
            R.color.avatar_d,
            R.color.avatar_e,
            R.color.avatar_f,
            R.color.avatar_g,
            R.color.avatar_h,
            R.color.avatar_i,
            R.color.avatar_j,
            R.color.avatar_k,
            R.color.avatar_l,
            R.color.avatar_m,
            R.color.avatar_n,
            R.color.avatar_o,
            R.color.avatar_p,
            R.color.avatar_q,
            R.color.avatar_r,
            R.color.avatar_s,
            R.color.avatar_t,
            R.color.avatar_u,
            R.color.avatar_v,
            R.color.avatar_w,
            R.color.avatar_x,
            R.color.avatar_y,
            R.color.avatar_z,
            R.color.avatar_else
    };

    public Paint paint = new Paint();

    public PaintFlagsDrawFilter drawFilter =
            new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
    }

    public RoundTextView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
    }

    /**
     * Only the circle colour changes; the view's own background is left untouched.
     */
    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
    }

    /**
     * The circle is drawn before super.draw so the text lands on top. Its radius is half the
     * larger side, which equals both sides after onMeasure.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        canvas.drawCircle(
                getWidth() / 2,
                getHeight() / 2,
                Math.max(getWidth(), getHeight()) / 2,
                paint);
        super.draw(canvas);
    }

    public void updateAvatar(String name) {
        // When StringHelper.isEmpty reports the name empty, the text is left unchanged and letter
        // stays empty, so the fallback colour is chosen.
        String letter = "";
        if (!StringHelper.isEmpty(name)) {
            setText(String.valueOf(name.charAt(0)));
            letter = PinyinHelper.getPinyin(name).substring(0, 1);
        }
        if (letter.matches("[A-Za-z]")) {
            // Example: letter "b" upper-cases to 'B', and 'B' - 'A' = 1 selects avatar_b.
            setBackgroundColor(getResources().getColor(avatarColors[letter.toUpperCase().charAt(0) - 'A']));
        } else {
            // the last color is used for anything that does not start with a Latin letter
            setBackgroundColor(getResources().getColor(avatarColors[avatarColors.length - 1]));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions take the larger measured side, e.g. 80 by 60 becomes 80 by 80.
        int maxSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(maxSize, maxSize);
    }
}
