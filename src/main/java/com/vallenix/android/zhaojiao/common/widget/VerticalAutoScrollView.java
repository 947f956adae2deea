/*
 * Scrolls a list of strings downward one at a time by re-laying out two TextViews from wall-clock
 * time. Call setTextView first, then setTexts; onLayout returns early until both have run. Each
 * onLayout places the views and posts a delayed requestLayout, so layout drives its own animation
 * loop, sharing the timing fields with setTexts.
 */
package com.vallenix.android.zhaojiao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Description: 文本自动上滚 scrollView
 */
public class VerticalAutoScrollView extends FrameLayout {

    /**
     * Slot 0 shows texts[index] and moves out the bottom; slot 1 sits one view height above, shows
     * the next string and slides into the center.
     */
    public final TextView[] textViews = new TextView[2];
    public int scrollOffset;
    public int index = 0;
    public boolean paused;

    public List<String> texts;

    public Runnable scrollRunnable;
    public long startTime;
    public long duration;
    public long pausedElapsed;
    public long pauseDuration;
    public long pauseStart;

    public VerticalAutoScrollView(@NonNull Context context) {
        super(context);
    }

    public VerticalAutoScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalAutoScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (textViews[0] == null || texts == null || texts.size() == 0) {
            return;
        }
        int height = getHeight();

        long elapsed;
        // While paused, elapsed stays frozen at the moment the pause began, so the views hold
        // still.
        if (pauseStart == 0) {
            elapsed = System.currentTimeMillis() - startTime;
        } else if (paused) {
            elapsed = pauseStart - startTime;
        } else {
            elapsed = System.currentTimeMillis() - startTime - pausedElapsed;
        }
        // ratio goes from 0 to 1 over duration ms; half the free height is added to center the
        // text. Example: height 100, text 40, margin 30; at half the duration the offset is
        // 50+30=80, and the pause begins at 130.
        float ratio = elapsed / (float) duration;
        scrollOffset = (int) (ratio * height) + (height - textViews[1].getMeasuredHeight()) / 2;
        textViews[0].layout(0, scrollOffset, right, scrollOffset + textViews[0].getMeasuredHeight());
        textViews[1].layout(0, scrollOffset - height, right, scrollOffset - height + textViews[1].getMeasuredHeight());

        if (texts.size() == 1) {
            textViews[0].setText(texts.get(index % texts.size()));
            textViews[1].setText(texts.get(index % texts.size()));
        } else {
            textViews[0].setText(texts.get(index % texts.size()));
            textViews[1].setText(texts.get((index + 1) % texts.size()));
        }

        // The end offset starts the pause only once, because pauseStart is 0 only while a scroll
        // is running.
        if (scrollOffset >= height + (height - textViews[1].getMeasuredHeight()) / 2) {
            if ((pauseStart == 0) && !paused) {
                paused = true;
                pauseStart = System.currentTimeMillis();
            }
        }
        if (paused) {
            pausedElapsed = System.currentTimeMillis() - pauseStart;
            if (pausedElapsed > pauseDuration) {
                // 暂停时间已结束
                paused = false;
            }
        }

        // Once the pause has expired, the timer restarts and index advances, so slot 0 now shows
        // the string slot 1 just centered.
        if (scrollOffset >= height + (height - textViews[1].getMeasuredHeight()) / 2) {
            if (pauseStart != 0 && !paused) {
                startTime = System.currentTimeMillis();
                scrollOffset = 0;
                index++;
                pauseStart = 0;
                paused = false;
            }
        }
        if (scrollRunnable == null) {
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            };
        }
        // When texts is empty, the early return skips this post and the loop stops.
        postDelayed(scrollRunnable, 5);

    }

    public void setTextColor(int color) {
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }

    /**
     * Calling again replaces both children. Throws RuntimeException if the layout root is not a
     * TextView; setTextColor needs this first because the slots start null.
     */
    public void setTextView(int layoutId) {
        removeAllViews();
        for(int i=0;i<2;i++){
            View child=LayoutInflater.from(getContext()).inflate(layoutId,this,false);
            if(child instanceof  TextView){
                textViews[i]=(TextView) child;
            }else {
                throw new RuntimeException("当前布局非TextView");
            }
            addView(child,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * duration is the scroll time and pauseDuration the hold time, both in ms; resetting startTime
     * begins a fresh scroll but keeps index.
     */
    public void setTexts(List<String> data, long duration, long pauseDuration) {
        texts = data;
        startTime = System.currentTimeMillis();
        this.duration = duration;
        this.pauseDuration = pauseDuration;
    }

}
