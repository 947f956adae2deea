/*
 * Cycles a one-line text view through a list. setTexts copies the list and shows the first entry
 * at once. When there is more than one entry, or scrollSingle is set, it posts nextTask, which
 * shows the next entry with a slide-up and fade-in and reposts itself every interval ms.
 * currentIndex, shared by both, points at the entry to show next.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text that shows its texts in turn, each sliding up into place. getCurrentIndex is the
 * index of the text to show next, so the one on screen is the one before it.
 */
public class VerticalMarqueeTextView extends AppCompatTextView {
    public static final long DEFAULT_ANIM_DURATION = 300L;
    public static final long DEFAULT_INTERVAL = 3000L;

    public final List<String> texts = new ArrayList<>();
    public int currentIndex;
    public long animDuration = DEFAULT_ANIM_DURATION;
    public long interval = DEFAULT_INTERVAL;

    public final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            showNext(true);
            // Reposting after each run keeps the loop going at a fixed interval until
            // removeCallbacks takes it off the queue.
            postDelayed(this, interval);
        }
    };

    public VerticalMarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public VerticalMarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(List<String> texts, boolean scrollSingle) {
        setTexts(texts, DEFAULT_ANIM_DURATION, DEFAULT_INTERVAL, scrollSingle);
    }

    /**
     * Shows the first text at once, then the next one every interval ms. A single text stays still
     * unless scrollSingle is set.
     */
    public void setTexts(List<String> texts, long animDuration, long interval, boolean scrollSingle) {
        // Cancels a loop from an earlier call first; otherwise two loops would run and the texts
        // would advance twice per interval.
        removeCallbacks(nextTask);
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        this.animDuration = animDuration;
        this.interval = interval;
        currentIndex = 0;
        showNext(false);
        if (this.texts.size() > 1 || (scrollSingle && !this.texts.isEmpty())) {
            postDelayed(nextTask, interval);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public final void showNext(boolean animate) {
        if (texts.isEmpty()) {
            setText(null);
            return;
        }
        setText(texts.get(currentIndex % texts.size()));
        // With three texts, setTexts shows 0 and leaves the index at 1; ticks then show 1, 2, 0, 1
        // and so on.
        currentIndex = (currentIndex + 1) % texts.size();
        if (animate) {
            AnimationSet set = new AnimationSet(true);
            // Starts one own height below its place and slides up into it while fading in.
            set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f));
            set.addAnimation(new AlphaAnimation(0f, 1f));
            set.setDuration(animDuration);
            startAnimation(set);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost loop once the view leaves the window.
        removeCallbacks(nextTask);
        super.onDetachedFromWindow();
    }
}
