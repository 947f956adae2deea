// Stands in for com.opensource.svgaplayer.SVGAImageView of SVGAPlayer-Android (not served). The parser reads the movie's size, frame rate and frame count
// from the .svga file (zip with movie.spec/movie.binary, or zlib-deflated movie.binary); the view runs the frames at
// that rate and reports them to its callback, drawing no sprites.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/** Runs a movie's frames at its frame rate, loops times (0: forever), and tells the callback each step. */
public class SVGAImageView extends ImageView {
    public enum FillMode {
        Backward, Forward, Clear
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;
    private int currentFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * In this stub the attributes go only to ImageView, while the library's view also reads its
     * own settings, such as loop count and source, from them.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * This stub only stores the movie and shows no drawable, while the library's view also wraps
     * the movie in an SVGADrawable and sets it as the image.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        play(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        play(frame, andPlay);
    }

    private void play(int fromFrame, boolean andPlay) {
        SVGAVideoEntity item = videoItem;
        if (item == null) {
            return;
        }
        stopAnimator();
        int frames = Math.max(item.getFrames(), 1);
        currentFrame = Math.min(Math.max(fromFrame, 0), frames - 1);
        if (!andPlay) {
            step(currentFrame, frames);
            return;
        }
        ValueAnimator a = ValueAnimator.ofInt(currentFrame, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration((long) ((frames - currentFrame) * (1000.0 / item.getFPS())));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> step((Integer) animation.getAnimatedValue(), frames));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (clearsAfterStop || fillMode == FillMode.Clear) {
                    setImageDrawable(null);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        a.start();
    }

    private void step(int frame, int frames) {
        currentFrame = frame;
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) frames);
        }
    }

    public void pauseAnimation() {
        if (isAnimating()) {
            stopAnimator();
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopAnimator();
        if (clear) {
            setImageDrawable(null);
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
            a.removeAllListeners();
            a.removeAllUpdateListeners();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimator();
        if (clearsAfterDetached) {
            setImageDrawable(null);
        }
    }
}
