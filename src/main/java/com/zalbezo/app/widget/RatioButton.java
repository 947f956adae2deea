/*
 * Draws a rounded progress button on top of a text view: a track with a fill proportional to
 * progress, a label whose color switches at the fill edge, optional right-aligned sub text, and in
 * the loading state three animated balls after the label. onDraw runs drawProgressBackground and
 * then drawText. The first computes mProgressPercent, which the second reads to split the label
 * colors. Progress changes go through mProgressAnimator, which eases mProgress toward
 * mTargetProgress. setStyleAndTexts, applyStyle and reset set the colors, radius and progress for
 * each preset style, and record it in mSavedStyle. SavedState carries the state, whole-number
 * progress, text and style across recreation.
 */
package com.zalbezo.app.widget;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zalbezo.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class RatioButton extends AppCompatTextView {

    private volatile Paint mTextPaint;

    /**
     * Values for mState. drawProgressBackground paints only in STATE_PROGRESS_ROUND, while
     * drawText has a case for each of the five.
     */
    public static final int STATE_NORMAL = 0;

    public static final int STATE_PROGRESS = 1;

    public static final int STATE_PROGRESS_FILL = 2;

    public static final int STATE_LOADING = 3;

    public static final int STATE_PROGRESS_ROUND = 4;

    /**
     * Picks the loading animation that setBallStyle builds: shrinking balls or bouncing balls.
     */
    public static final int BALL_STYLE_SCALE = 1;

    public static final int BALL_STYLE_BOUNCE = 2;

    public static final float DEFAULT_SCALE = 1f;

    /** progress bar color */
    private int mProgressColor;

    /** background color */
    private int mBackgroundColor;

    /** text color */
    private int mTextColor;

    /** text cover color */
    private int mTextCoverColor;

    /** sub text color */
    private int mSubTextColor;

    /** line color of button */
    private int mBorderColor;

    /** line width of button */
    private float mBorderWidth;

    /** button radius */
    private float mRadius;

    /** button animate style */
    private int mBallStyle = BALL_STYLE_BOUNCE;

    /** user input the style of button */
    public static final int STYLE_LIGHT_GRAY = -1;
    /**
     * Styles at or above STYLE_LIGHT_GREEN make setStyleAndTexts animate to the given progress,
     * and make applyStyle disable the button.
     */
    public static final int STYLE_WHITE = 0;
    public static final int STYLE_YELLOW = 1;
    public static final int STYLE_LIGHT_GREEN = 2;
    public static final int STYLE_PINK = 3;
    public static final int STYLE_GRAY = 4;

    /**
     * Horizontal gap in pixels between neighboring loading balls, added once per ball index in
     * drawBalls.
     */
    private float mSpacing = 4.0F;

    private Paint mPaint;

    private RectF mBackgroundRect;

    /** rectangle of border line */
    private RectF mBorderRect;

    /** whether show background border */
    private boolean mIsShowBorder;

    /** whether inner round */
    private boolean mIsInnerRound = false;

    /**
     * Label drawn by drawText itself, kept apart from the text held by the TextView; null is
     * turned into an empty string when drawn.
     */
    private CharSequence mText;

    /** the target progress to progress */
    private float mTargetProgress;

    /** current progress */
    private float mProgress = -1;

    /** progress as a fraction of the max progress */
    private float mProgressPercent;

    /**
     * Lower bound used only by the range checks in setProgressWithText and setProgressAnim. The
     * fill fraction divides by mMaxProgress alone and does not subtract it.
     */
    private int mMinProgress;

    private int mMaxProgress;

    /**
     * After drawText, holds the x of the right edge of the centered label, which is where
     * drawBalls starts.
     */
    private float mTextBaseX;

    /**
     * Baseline y computed by drawText to center the label vertically; drawBalls translates to it.
     */
    private float mTextBaseY;

    /**
     * Secondary text drawn right-aligned in the progress states; an empty value skips it.
     */
    private CharSequence mSubText = "";

    /**
     * Rebuilt on each draw while the fill edge lies inside the label, giving a two-color label.
     */
    private LinearGradient mProgressTextGradient;

    /**
     * Runs 0 to 1 over 500 ms. Each update moves mProgress part of the way to mTargetProgress.
     */
    private ValueAnimator mProgressAnimator;

    private int mState;

    /** animators for the loading balls */
    private ArrayList<ValueAnimator> mBallAnimators;

    /** whether the ball animators were running when the view was detached */
    private boolean mBallsStoppedOnDetach;

    /** ball scales */
    private float[] mBallScales = new float[]{DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE};

    /**
     * Vertical offsets from the baseline, one per ball, written by the bounce animators.
     */
    private float[] mBallOffsets = new float[3];

    /** ball default radius */
    private float mBallRadius = 6.0F;

    /**
     * Style last passed to applyStyle; setStyleAndTexts compares against it to decide whether to
     * reset first.
     */
    private int mSavedStyle = STYLE_WHITE;

    public RatioButton(Context context) {
        this(context, null);
    }

    public RatioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no attributes, paints or animators are set up, and onDraw skips
        // custom drawing to match.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            initPaints();
            initAnimator();
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Colors, radius, border width and ball style come from XML, with fallbacks. Text color
        // falls back to the progress color already read, so that line must stay after it.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RatioButton);
        try {
            mProgressColor = attributes.getColor(R.styleable.RatioButton_progress_btn_background_color, Color.parseColor("#3385FF"));
            mBackgroundColor = attributes.getColor(R.styleable.RatioButton_progress_btn_background_second_color, Color.parseColor("#E8E8E8"));

            mRadius = attributes.getDimension(R.styleable.RatioButton_progress_btn_radius, 0);

            mTextColor = attributes.getColor(R.styleable.RatioButton_progress_btn_text_color, mProgressColor);

            mTextCoverColor = attributes.getColor(R.styleable.RatioButton_progress_btn_text_cover_color, Color.WHITE);

            mBorderWidth = attributes.getDimension(R.styleable.RatioButton_progress_btn_border_width, dpToPx(2));

            mBallStyle = attributes.getInt(R.styleable.RatioButton_progress_btn_ball_style, BALL_STYLE_BOUNCE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            attributes.recycle();
        }
    }

    private void initPaints() {
        // Progress runs from 0 to 100 by default; mProgress goes from its initial -1 to 0 here.
        mMaxProgress = 100;
        mMinProgress = 0;
        mProgress = 0;

        mIsShowBorder = true;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dpToPx(16));

        // Renders the view in a software layer, so the SRC_ATOP fill in drawProgressBackground
        // blends with the pixels this view has just drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, mTextPaint);
        }

        // Set directly rather than through setState, so no ball animator is started or stopped
        // here.
        mState = STATE_PROGRESS_ROUND;
        invalidate();
    }

    private void initAnimator() {

        // progress animation control
        mProgressAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Each update moves mProgress a share of the remaining distance, set by the
                // animated value. From 0 toward 100, a value of 0.1 gives 10, then 0.2 gives 10 +
                // 0.2 × 90 = 28, and the last update at 1 lands exactly on the target.
                mProgress = mProgress + value * (mTargetProgress - mProgress);
                invalidate();
            }
        });

        // ball animator
        setBallStyle(mBallStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            // Custom drawing comes after super.onDraw, so it paints over whatever the TextView
            // drew.
            drawAll(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the balls only if they were running at detach time and the button is still
        // loading; the flag is then cleared for the next detach.
        if (mBallsStoppedOnDetach && mState == STATE_LOADING) {
            startBallAnimators();
        }
        mBallsStoppedOnDetach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reads whether the first ball animator had started before stopping them all, so
        // onAttachedToWindow can resume. Stopping them keeps detached views from posting redraws.
        mBallsStoppedOnDetach = mBallAnimators != null && !mBallAnimators.isEmpty()
                && mBallAnimators.get(0).isStarted();
        stopBallAnimators();
        super.onDetachedFromWindow();
    }

    /**
     * Background must come first: it paints the track under the text and sets mProgressPercent,
     * which drawText reads in the same pass.
     */
    private void drawAll(Canvas canvas) {
        // round progress bar
        drawProgressBackground(canvas);

        // text
        drawText(canvas);
    }

    private void drawBorderAndProgress(Canvas canvas) {
        mBackgroundRect = new RectF();
        mBackgroundRect.left = mIsShowBorder ? mBorderWidth : 0;
        mBackgroundRect.top = mIsShowBorder ? mBorderWidth : 0;
        mBackgroundRect.right = getMeasuredWidth() - (mIsShowBorder ? mBorderWidth : 0);
        mBackgroundRect.bottom = getMeasuredHeight() - (mIsShowBorder ? mBorderWidth : 0);

        if (mIsShowBorder) {
            // LINE
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mProgressColor);
            mPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        switch (mState) {
            case STATE_NORMAL:
                mPaint.setColor(mProgressColor);
                canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
                break;
            case STATE_PROGRESS_FILL:
            case STATE_PROGRESS:
                mProgressPercent = mProgress / (1.0f * (0 + mMaxProgress));

                mPaint.setColor(mBackgroundColor);
                canvas.save();
                canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);

                PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                mPaint.setColor(mProgressColor);
                mPaint.setXfermode(xfermode);
                float buttonRight = mBackgroundRect.right;
                float progressRight = buttonRight * mProgressPercent;
                canvas.drawRect(
                        mBackgroundRect.left,
                        mBackgroundRect.top,
                        progressRight,
                        mBackgroundRect.bottom,
                        mPaint);
                canvas.restore();
                mPaint.setXfermode(null);
                break;
            case STATE_LOADING:
                mPaint.setColor(mProgressColor);
                canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
                break;
        }
    }

    private void drawProgressBackground(Canvas canvas) {
        // Paints only in STATE_PROGRESS_ROUND; in other states only the text and balls from
        // drawText appear.
        if(mState == STATE_PROGRESS_ROUND){

            // The fill is measured against the full view bounds, while the track and border use
            // mBorderRect, which is inset by the border width when the border is shown.
            mBackgroundRect = new RectF();
            mBackgroundRect.left = 0;
            mBackgroundRect.top = 0;
            mBackgroundRect.right = getMeasuredWidth();
            mBackgroundRect.bottom = getMeasuredHeight();

            mBorderRect = new RectF();
            mBorderRect.left = mIsShowBorder ? mBorderWidth : 0;
            mBorderRect.top = mIsShowBorder ? mBorderWidth : 0;
            mBorderRect.right = getMeasuredWidth() - (mIsShowBorder ? mBorderWidth : 0);
            mBorderRect.bottom = getMeasuredHeight() - (mIsShowBorder ? mBorderWidth : 0);

            if (mIsShowBorder) {
                // LINE
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mBorderColor);
                mPaint.setStrokeWidth(mBorderWidth);
                canvas.drawRoundRect(mBorderRect, mRadius, mRadius, mPaint);
            }

            mPaint.setStyle(Paint.Style.FILL);
            switch (mState) {
                case STATE_NORMAL:
                    mPaint.setColor(mProgressColor);
                    canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
                    break;
                case STATE_PROGRESS_FILL:
                case STATE_PROGRESS:
                    mProgressPercent = mProgress / (1.0f * (0 + mMaxProgress));

                    mPaint.setColor(mBackgroundColor);
                    canvas.save();
                    canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);

                    PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                    mPaint.setColor(mProgressColor);
                    mPaint.setXfermode(xfermode);
                    float buttonRight = mBackgroundRect.right;
                    float progressRight = buttonRight * mProgressPercent;

                    if(!mIsInnerRound) {
                        canvas.drawRect(
                                mBackgroundRect.left,
                                mBackgroundRect.top,
                                progressRight,
                                mBackgroundRect.bottom,
                                mPaint);
                    } else {
                        RectF roundRect = new RectF(mBackgroundRect);
                        roundRect.right = progressRight;
                        canvas.drawRoundRect(roundRect, mRadius, mRadius, mPaint);
                    }

                    canvas.restore();
                    mPaint.setXfermode(null);
                    break;
                case STATE_LOADING:
                    mPaint.setColor(mProgressColor);
                    canvas.drawRoundRect(mBackgroundRect, mRadius, mRadius, mPaint);
                    break;
                case STATE_PROGRESS_ROUND:
                    // Fraction of the bar to fill, e.g. progress 25 with max 100 gives 0.25.
                    mProgressPercent = mProgress / (1.0f * (0 + mMaxProgress));

                    mPaint.setColor(mBackgroundColor);
                    canvas.save();
                    // Grey track first, so the SRC_ATOP fill below has pixels to land on.
                    canvas.drawRoundRect(mBorderRect, mRadius, mRadius, mPaint);

                    // SRC_ATOP keeps the fill only where pixels already exist, so a square-ended
                    // rectangle takes the rounded shape of the track.
                    PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
                    mPaint.setColor(mProgressColor);
                    mPaint.setXfermode(mode);

                    float buttonRight_ = mBackgroundRect.right;
                    // Fill edge in pixels: a 300 px wide view at 0.4 gives 120.
                    float progressRight_ = buttonRight_ * mProgressPercent;

                    // With inner round set, the fill has its own rounded right end instead of a
                    // straight edge.
                    if(!mIsInnerRound) {
                        canvas.drawRect(
                                mBackgroundRect.left,
                                mBackgroundRect.top,
                                progressRight_,
                                mBackgroundRect.bottom,
                                mPaint);
                    } else {
                        RectF roundRect = new RectF(mBackgroundRect);
                        roundRect.right = progressRight_;
                        canvas.drawRoundRect(roundRect, mRadius, mRadius, mPaint);
                    }

                    canvas.restore();
                    mPaint.setXfermode(null);
                    break;
            }
        }
    }

    private void drawText(Canvas canvas) {
        // Centers the text box vertically: height 100, ascent -30, descent 8 gives 50 - (4 - 15) =
        // 61. The height is halved in integer math first.
        float textBaseY = (canvas.getHeight() / 2) - ((mTextPaint.descent() / 2) + (mTextPaint.ascent() / 2));

        if (mText == null) {
            mText = "";
        }

        float textWidth = mTextPaint.measureText(mText.toString());
        mTextBaseX = textWidth;
        mTextBaseY = textBaseY;
        final float buttonWidth = getMeasuredWidth();
        final float progressWidth = buttonWidth * mProgressPercent;
        final float textX1 = mRadius / 2;
        final float textX2 = mRadius / 2 + textWidth;
        // Right edge of a centered label: button 300 and text 100 place the text from 100 to 200,
        // so this is 200.
        final float length = (mTextBaseX + buttonWidth) / 2;
        mTextBaseX = length;

        switch (mState) {
            case STATE_NORMAL:
                mTextPaint.setShader(null);
                mTextPaint.setColor(mTextCoverColor);
                canvas.drawText(mText.toString(),
                        (buttonWidth - textWidth) / 2,
                        textBaseY, mTextPaint);
                break;
            case STATE_PROGRESS_FILL:
            case STATE_PROGRESS_ROUND:
            case STATE_PROGRESS:
                // Fraction across the left-aligned text where the fill edge falls: text starting at
                // 20 with width 100 and fill 70 gives 50 / 100 = 0.5.
                final float relativeOffset = progressWidth - textX1;
                float offset = relativeOffset / textWidth;

                // Three cases. If the fill has not reached the label start, the whole label uses
                // the text color. If the edge falls inside the label, the colors are split. If the
                // fill has passed the label, the whole label uses the cover color.
                if (progressWidth <= textX1) {
                    mTextPaint.setShader(null);
                    mTextPaint.setColor(mTextColor);
                } else if (textX1 < progressWidth && progressWidth <= textX2) {
                    mProgressTextGradient = new LinearGradient(
                            textX1,
                            0,
                            textX2,
                            0,
                            new int[]{mTextCoverColor, mTextColor},
                            new float[]{offset, offset + 0.001f},
                            Shader.TileMode.CLAMP);
                    mTextPaint.setColor(mTextColor);
                    mTextPaint.setShader(mProgressTextGradient);
                } else {
                    mTextPaint.setShader(null);
                    mTextPaint.setColor(mTextCoverColor);
                }
                // In progress states the label is left-aligned at half the radius, matching textX1
                // used for the gradient.
                canvas.drawText(mText.toString(),
                        mRadius/2,
                        textBaseY, mTextPaint);
                if (!TextUtils.isEmpty(mSubText)) {
                    mTextPaint.setShader(null);
                    mTextPaint.setColor(mSubTextColor);
                    float subTextWidth = mTextPaint.measureText(mSubText.toString());
                    // Sub text ends half a radius from the right edge and is drawn without the
                    // gradient so it keeps one color.
                    canvas.drawText(mSubText.toString(), buttonWidth - mRadius/2 - subTextWidth, textBaseY, mTextPaint);
                }
                break;
            case STATE_LOADING:
                mTextPaint.setShader(null);
                mTextPaint.setColor(mTextCoverColor);
                canvas.drawText(mText.toString(), (buttonWidth - textWidth) / 2, textBaseY, mTextPaint);
                // Balls are drawn with the same paint, so they take the cover color set just
                // above.
                drawBalls(canvas);
                break;
        }
    }

    /**
     * draws the three loading balls after the text
     */
    public void drawBalls(Canvas canvas) {
        for (int i = 0; i < 3; i++) {
            canvas.save();
            // Ball centers start 10 px past the label end and step by diameter plus spacing. With
            // radius 6 and spacing 4, a label ending at 200 gives x = 210, 226, 242.
            canvas.translate(mTextBaseX + 10 + (mBallRadius * 2) * i + (mSpacing * i), mTextBaseY);
            float currentYOffset = mBallOffsets[i];
            // Scale animators shrink the radius; bounce animators move the center up from the
            // baseline.
            canvas.drawCircle(0, currentYOffset, mBallRadius * mBallScales[i], mTextPaint);
            canvas.restore();
        }
    }

    /**
     * start animate
     */
    private void startBallAnimators() {
        // Expects the list from setBallStyle, which the constructor builds outside edit mode.
        for (int i = 0; i < mBallAnimators.size(); i++) {
            mBallAnimators.get(i).start();
        }
    }

    /**
     * stop animate for ball
     */
    private void stopBallAnimators() {
        if (mBallAnimators != null) {
            Iterator<ValueAnimator> iterator = mBallAnimators.iterator();
            while (iterator.hasNext()) {
                ValueAnimator valueAnimator = iterator.next();
                if (valueAnimator != null && valueAnimator.isStarted()) {
                    // end() rather than cancel() snaps each ball to its final value, full scale
                    // and zero offset, so a later loading state starts from rest.
                    valueAnimator.end();
                }
            }
        }
    }

    public ArrayList<ValueAnimator> createScaleAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Staggered start delays make the balls pulse one after another rather than together.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Radius factor goes 1 to 0.3 and back within each 750 ms cycle, repeating until
            // stopped.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mBallScales[index] = (float) animation.getAnimatedValue();
                    // postInvalidate queues a redraw for each frame of each ball.
                    RatioButton.this.postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }

    public ArrayList<ValueAnimator> createBounceAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[]{70, 140, 210};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Rises by one ball diameter (12 px at the default radius) and falls back within each
            // 600 ms cycle.
            ValueAnimator bounceAnim = ValueAnimator.ofFloat(
                    mTextBaseY,
                    mTextBaseY - (mBallRadius * 2),
                    mTextBaseY);
            bounceAnim.setDuration(600);
            bounceAnim.setRepeatCount(ValueAnimator.INFINITE);
            bounceAnim.setStartDelay(delays[i]);
            bounceAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mBallOffsets[index] = (float) animation.getAnimatedValue();
                    RatioButton.this.postInvalidate();
                }
            });
            animators.add(bounceAnim);
        }
        return animators;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // Repeated calls with the same state do nothing, so running ball animators are not
        // restarted.
        if (mState != state) {
            mState = state;
            invalidate();

            // Entering loading starts the balls; leaving it ends them, so they stop redrawing.
            if (mState == STATE_LOADING) {
                startBallAnimators();
            } else {
                stopBallAnimators();
            }
        }
    }

    public void setCurrentText(CharSequence text) {
        mText = text;
        invalidate();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setProgressWithText(String textHead, float progress) {

        // Values outside the min to max range skip the animation. Below it, progress is set to 0
        // with no redraw. Above it, progress is clamped to max and the raw value is shown in the
        // text.
        if (progress >= mMinProgress && progress <= mMaxProgress) {
            // Pattern ##0.0 keeps one decimal: a head of "Done " with 45.678 gives "Done 45.7%".
            mText = textHead + new DecimalFormat("##0.0").format(progress) + "%";
            mTargetProgress = progress;
            // resume() needs API 19, hence the TargetApi annotation. The animator is started again
            // so easing begins anew from the current mProgress toward the new target.
            if (mProgressAnimator.isRunning()) {
                mProgressAnimator.resume();
                mProgressAnimator.start();
            } else {
                mProgressAnimator.start();
            }
        } else if (progress < mMinProgress) {
            mProgress = 0;
        } else if (progress > mMaxProgress) {
            mProgress = mMaxProgress;
            mText = textHead + progress + "%";
            invalidate();
        }
    }

    public void setProgressAnim(float progress) {
        // Same range handling as setProgressWithText, but the label is left unchanged.
        if (progress >= mMinProgress && progress <= mMaxProgress) {
            mTargetProgress = progress;
            if (mProgressAnimator.isRunning()) {
                mProgressAnimator.resume();
                mProgressAnimator.start();
            } else {
                mProgressAnimator.start();
            }
        } else if (progress < mMinProgress) {
            mProgress = 0;
        } else if (progress > mMaxProgress) {
            mProgress = mMaxProgress;
            invalidate();
        }
    }

    /**
     * Any value other than BALL_STYLE_SCALE falls back to bouncing. The list is replaced without
     * stopping the previous animators.
     */
    private void setBallStyle(int ballStyle) {
        mBallStyle = ballStyle;
        if (mBallStyle == BALL_STYLE_SCALE) {
            mBallAnimators = createScaleAnimators();
        } else {
            mBallAnimators = createBounceAnimators();
        }
    }

    public boolean isShowBorder() {
        return mIsShowBorder;
    }

    public void setShowBorder(boolean isShowBorder) {
        mIsShowBorder = isShowBorder;
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    /**
     * Takes dp and stores pixels, while getBorderWidth returns pixels. Neither setter here
     * triggers a redraw.
     */
    public void setBorderWidth(int borderWidthDp) {
        mBorderWidth = dpToPx(borderWidthDp);
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Sets progress without a redraw, unlike setMProgress below; the change shows on the next
     * draw.
     */
    public void setProgress(float progress) {
        mProgress = progress;
    }

    public void setMProgress(float mProgress) {
        this.mProgress = mProgress;
        invalidate();
    }

    public float getButtonRadius() {
        return mRadius;
    }

    public void setButtonRadius(float buttonRadius) {
        this.mRadius = buttonRadius;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Stores the color drawText uses for the unfilled side of the label; the TextView's own text
     * color is not changed.
     */
    @Override
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    public int getTextCoverColor() {
        return mTextCoverColor;
    }

    public void setTextCoverColor(int textCoverColor) {
        this.mTextCoverColor = textCoverColor;
    }

    public int getMinProgress() {
        return mMinProgress;
    }

    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    // =============== save parcel instance ===============
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState produced by onSaveInstanceState; the restored values show on the
        // next draw.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mState = ss.savedState;
        mProgress = ss.savedProgress;
        mText = ss.savedText;
        mSavedStyle = ss.savedStyle;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Progress is stored as an int, so 42.7 is restored as 42.
        return new SavedState(superState, (int) mProgress, mState, mText == null ? null : mText.toString(), mSavedStyle);
    }

    public static class SavedState extends BaseSavedState {
        private int savedProgress;
        private int savedState;
        private String savedText;
        private int savedStyle;

        public SavedState(Parcelable superState, int savedProgress, int savedState, String savedText,
                          int savedStyle) {
            super(superState);
            this.savedProgress = savedProgress;
            this.savedState = savedState;
            this.savedText = savedText;
            this.savedStyle = savedStyle;
        }

        /**
         * Leaves savedStyle at 0, which equals STYLE_WHITE.
         */
        public SavedState(Parcelable superState, int savedProgress, int savedState, String savedText) {
            super(superState);
            this.savedProgress = savedProgress;
            this.savedState = savedState;
            this.savedText = savedText;
        }

        /**
         * Fields are read in the same order writeToParcel writes them; the two must change
         * together.
         */
        private SavedState(Parcel in) {
            super(in);
            savedProgress = in.readInt();
            savedState = in.readInt();
            savedText = in.readString();
            savedStyle = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedProgress);
            out.writeInt(savedState);
            out.writeString(savedText);
            out.writeInt(savedStyle);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
    // =============== save parcel instance ===============

    public boolean isInnerRound() {
        return mIsInnerRound;
    }

    public void setmInnerRound(boolean isInnerRound) {
        this.mIsInnerRound = isInnerRound;
    }

    // =============== util funcs ===============
    /**
     * dp to px
     */
    private int dpToPx(int dp) {
        // Rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 + 0.5, which truncates to 6.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void applyStyle(int style) {
        // Each preset sets progress and track colors plus the label colors. Styles 0 and below fix
        // progress at 0, yellow fills to 100, and the three higher styles keep progress but
        // disable the button. An unmatched style changes no colors but still gets the shared
        // settings below.
        switch (style) {
            case STYLE_WHITE:
                mProgressColor = this.getResources().getColor(R.color.white);
                mBackgroundColor = this.getResources().getColor(R.color.white);
                mTextColor = this.getResources().getColor(R.color.text_color_desc);
                mTextCoverColor = this.getResources().getColor(R.color.text_color_desc);
                mIsInnerRound = false;
                setProgress(0);
                setEnabled(true);
                break;
            case STYLE_LIGHT_GRAY:
                mProgressColor = this.getResources().getColor(R.color.lightgray);
                mBackgroundColor = this.getResources().getColor(R.color.lightgray);
                mTextColor = this.getResources().getColor(R.color.darkgray);
                mTextCoverColor = this.getResources().getColor(R.color.darkgray);
                mIsInnerRound = false;
                setProgress(0);
                setEnabled(true);
                break;
            case STYLE_YELLOW:
                mProgressColor = this.getResources().getColor(R.color.yellow);
                mBackgroundColor = this.getResources().getColor(R.color.yellow);
                mTextColor = this.getResources().getColor(R.color.white);
                mTextCoverColor = this.getResources().getColor(R.color.white);
                mIsInnerRound = false;
                setProgress(100);
                setEnabled(true);
                break;
            case STYLE_LIGHT_GREEN:
                mProgressColor = this.getResources().getColor(R.color.light_green);
                mBackgroundColor = this.getResources().getColor(R.color.white);
                mTextColor = this.getResources().getColor(R.color.white);
                mTextCoverColor = this.getResources().getColor(R.color.text_color_desc);
                mIsInnerRound = false;
                setEnabled(false);
                break;
            case STYLE_PINK:
                mProgressColor = this.getResources().getColor(R.color.pink);
                mBackgroundColor = this.getResources().getColor(R.color.white);
                mTextColor = this.getResources().getColor(R.color.text_color_desc);
                mTextCoverColor = this.getResources().getColor(R.color.text_color_desc);
                mIsInnerRound = false;
                setEnabled(false);
                break;
            case STYLE_GRAY:
                mProgressColor = this.getResources().getColor(R.color.gray);
                mBackgroundColor = this.getResources().getColor(R.color.white);
                mTextColor = this.getResources().getColor(R.color.text_color_desc);
                mTextCoverColor = this.getResources().getColor(R.color.text_color_desc);
                mIsInnerRound = false;
                setEnabled(false);
                break;
            default:
                break;
        }

        // Shared by every style, including the default branch: radius 50 dp, border width 0,
        // bounce balls, round-progress state.
        mSubTextColor = this.getResources().getColor(R.color.text_color_sub);
        mBorderColor = this.getResources().getColor(R.color.gray);
        mRadius = dpToPx(50);
        mBorderWidth = dpToPx(0);
        mBallStyle =  BALL_STYLE_BOUNCE;
        mSavedStyle = style;
        // mState is assigned directly below, so balls are stopped here explicitly rather than
        // through setState.
        stopBallAnimators();
        mState = STATE_PROGRESS_ROUND;
        invalidate();
    }

    /**
     * set style for different text
     *
     * @param text desc text
     * @param style button style
     */
    public void setStyleAndTexts(String text, String subText, int progress, int style) {
        // Switching style first clears text and progress through reset. The new text must be
        // assigned after this call, or reset would erase it.
        if (style != mSavedStyle) {
            reset();
        }

        mText = text;
        mSubText = subText;

        applyStyle(style);

        // Styles from STYLE_LIGHT_GREEN up animate to the caller's progress; lower styles keep the
        // progress applyStyle fixed.
        if (style >= STYLE_LIGHT_GREEN) {
            setProgressAnim(progress);
        }

    }

    /**
     * reset to init state
     */
    public void reset() {
        // Clears both texts and progress, then applies the white style, which also sets
        // mSavedStyle to STYLE_WHITE.
        mText = "";
        mSubText = "";
        mProgress = 0;
        applyStyle(STYLE_WHITE);
    }

}
