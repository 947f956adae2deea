/*
 * Mirrors a CetAudioView in a small bar. Its play and speed buttons click that view's own
 * controls, its seek bar seeks it, and listeners on it update the progress, time, play icon and
 * speed text. attachTo adds the bar to a FrameLayout and, after layout, pins its bottom to the
 * parent's bottom and hides it. bindAudio then links the audio view and watches the material
 * panel's scrolling. When the panel's audio controls sit more than 40 dp above the window top, the
 * bar slides up through the animated offsetY property, and it hides again when they come back
 * down.
 */
package com.vallenix.android.cet.exercise.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.cet.question.view.CetMaterialPanel;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.TouchAreaUtils;
import unnamed.ViewUtils3;

public class SolutionBottomAudioView extends ConstraintLayout {
    public FrameLayout parentLayout;

    public ImageView playButton;
    public SeekBar progressBar;
    public TextView timeView;
    public TextView speedView;

    public CetAudioView audioView;

    /**
     * The bar's own height after its first layout, 0 before that. It is both the slide distance
     * and the bottom padding given to the panel's first child.
     */
    public int collapsedHeight = 0;
    /**
     * Kept so a scroll event can cancel a running slide-in.
     */
    public ObjectAnimator animator;

    public SolutionBottomAudioView(Context context) {
        this(context, null);
    }

    public SolutionBottomAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolutionBottomAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_solution_bottom_audio_view, this);
        playButton = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progressView);
        timeView = findViewById(R.id.formatView);
        speedView = findViewById(R.id.speedView);

        speedView.setOnClickListener(this::onSpeedClick);
        playButton.setOnClickListener(this::onPlayClick);

        progressBar.setSplitTrack(false);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean changed) {
                // changed is the from-user flag. Skipping programmatic changes stops the
                // setProgress in updateProgress from seeking the audio to where it already is.
                if (!changed || audioView == null) {
                    return;
                }
                audioView.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        TouchAreaUtils.expandTouchArea(this.speedView, DensityUtils.dp2px(10.0f), DensityUtils.dp2px(20.0f), 0, DensityUtils.dp2px(20.0f));
    }

    public void attachTo(FrameLayout parent) {
        this.parentLayout = parent;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        parent.addView(this, layoutParams);
        // Alpha 0 hides the bar during its first layout, and post runs after that layout so
        // getHeight returns the real height.
        setAlpha(0);
        post(() -> layoutBelowPanel(parent));
    }

    /**
     * Example: a 1000 px parent and a 120 px bar give topMargin 880, with the bar's bottom edge
     * flush with the parent's. The bar is then GONE, with alpha back at 1 for later showing.
     */
    private void layoutBelowPanel(FrameLayout parentView) {
        this.collapsedHeight = getHeight();
        int expandedMargin = parentView.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.topMargin = expandedMargin - this.collapsedHeight;
        setLayoutParams(layoutParams);
        setVisibility(GONE);
        setAlpha(1);
    }

    public void bindAudio(CetMaterialPanel materialPanel, CetAudioView audioView, boolean hasAudio) {
        // Does nothing unless an audio view exists and hasAudio is true. max is read once and
        // captured, so a later change to the audio view's max is not picked up.
        if (audioView != null && hasAudio) {
            AnalyticsTracker.trackById(50020280L);
            int max = audioView.getProgressBar().getMax();
            progressBar.setMax(max);
            this.audioView = audioView;
            audioView.setSendProgressChangeListener(audioProgress ->
                    updateProgress(max, audioProgress));

            this.audioView.setSecondPlayChangeListener(this::updatePlayIcon);
            this.audioView.setOnSpeedChangeListener(this::updateSpeedText);
            setBottomPadding(materialPanel);
        }
    }

    private void updateProgress(int total, long progress) {
        // Both values are divided by 1000 with integer division before formatting, so 65500 and
        // 180000 give 65 and 180.
        progressBar.setProgress((int) progress);
        timeView.setText(String.format(Locale.getDefault(), "%s/%s", CetAudioView.formatTime(progress / 1000), CetAudioView.formatTime(total / 1000)));
    }

    private void updatePlayIcon(boolean isPlaying) {
        playButton.setImageResource(isPlaying ? R.drawable.cet_audio_pause : R.drawable.cet_audio_play);
    }

    private void updateSpeedText(int playState, float speed) {
        // playState is ignored. speed is printed as Float's own string, so 1.5 shows as 1.5x and 1
        // as 1.0x.
        speedView.setText(String.format("%sx", Float.valueOf(speed)));
    }

    private void onSpeedClick(View view) {
        // The click is forwarded to the audio view's own control. This bar's icon and text change
        // only through the listeners set in bindAudio.
        if (audioView != null) {
            audioView.getSpeedView().performClick();
        }
    }

    private void onPlayClick(View view) {
        if (audioView != null) {
            audioView.getPlayView().performClick();
        }
        AnalyticsTracker.trackById(50020282L);
    }

    public void hide() {
        this.setVisibility(View.GONE);
    }

    private void setBottomPadding(CetMaterialPanel parent) {
        if (parent == null) {
            return;
        }
        if (parent.getChildCount() < 1) {
            return;
        }
        View target = parent.getChildAt(0);
        // The bar is shown at alpha 0 for one layout pass. The posted hideBelow then hides it and
        // pads the panel's first child by collapsedHeight.
        this.setAlpha(0);
        this.setVisibility(View.VISIBLE);
        this.post(() -> hideBelow(target));

        int[] targetLocation = new int[2];
        final int threshold = -DensityUtils.dp2px(40.0f);
        parent.setOnScrollChangeListener((i, i2, i3, i4) -> onPanelScroll(parent, targetLocation, threshold, i, i2, i3, i4));
    }

    private void hideBelow(View view) {
        this.setVisibility(View.GONE);
        this.setAlpha(1);
        ViewUtils3.setPaddingBottom(view, this.collapsedHeight);
    }

    private void onPanelScroll(CetMaterialPanel parent, int[] targetLocation, int threshold, int i, int i2, int i3, int i4) {
        LinearLayout target = parent.getAudioView();
        if (target == null) {
            return;
        }
        target.getLocationInWindow(targetLocation);
        // Example at 3 px per dp: threshold is -120 px, so a target top at -130 shows the bar and
        // one at -100 hides it.
        if (targetLocation[1] < threshold) {
            // Only a hidden bar starts the slide-in, so repeated scroll events do not restart it.
            if (this.getVisibility() != View.VISIBLE) {
                this.setVisibility(View.VISIBLE);
                if (animator != null) {
                    animator.cancel();
                }
                // "offsetY" is resolved to setOffsetY by name at run time, which is why that
                // method carries @Keep.
                animator = ObjectAnimator.ofFloat(this, "offsetY", 0.0f, 1.0f).setDuration(300L);
                animator.start();
            }
        } else {
            if (animator != null) {
                animator.cancel();
            }
            this.hide();
        }
    }

    /**
     * fraction runs from 0 to 1: alpha is fraction, and topMargin goes from the parent height to
     * the parent height minus collapsedHeight. For example, 1000 px and 120 px at 0.5 give 940.
     * Requires attachTo first.
     */
    @Keep
    public void setOffsetY(float fraction) {
        this.setAlpha(fraction);
        int expandedMargin = parentLayout.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.topMargin = (int) (expandedMargin - collapsedHeight * fraction);
        setLayoutParams(layoutParams);
    }
}
