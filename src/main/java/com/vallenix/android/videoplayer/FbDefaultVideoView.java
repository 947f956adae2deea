/*
 * A deprecated video view that adds an on-screen control overlay to FbVideoView, driven by a
 * VideoController. setMediaController stores the controller, and bindController pulls its views
 * and wires clicks, seek-bar drags and touches to the shared showControls/hideControls pair.
 * Auto-hide works through one shared hideRunnable that showControls re-posts after showTimeout
 * milliseconds. In each constructor, registerPlayerListener forwards every player event to the
 * single mediaListener and also updates the progress bar, the time labels and the controller's
 * playing and loading state. The touch and seek handlers and the playback listener all share the
 * trackingTouch and showTimeout fields.
 */
package com.vallenix.android.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Formatter;
import java.util.Locale;

import unnamed.PlayerEventListener;
import unnamed.PlayerListenerAdapter;
import unnamed.VideoController;

@Deprecated
public class FbDefaultVideoView extends FbVideoView {

    /**
     * Null until setMediaController runs; every method that touches the overlay checks it first
     * and does nothing without it.
     */
    public VideoController controller;
    /**
     * Auto-hide delay in milliseconds passed to showControls; 0 until bindController sets it, and
     * always positive after that.
     */
    public int showTimeout;
    /**
     * True while the user drags the seek bar, so player progress ticks do not move the thumb under
     * the finger.
     */
    public boolean trackingTouch;
    public View controlsView;
    public View playPauseView;
    public View switchView;
    public ProgressBar progressBar;
    public TextView durationView;
    public TextView positionView;
    public PlayerEventListener mediaListener;

    /**
     * Full-screen flag flipped locally by toggleSwitch; it is not read back from the controller.
     */
    public boolean switchOn;
    /**
     * Scratch buffer behind formatter; formatTime clears it before every use, so the class reuses
     * one builder for all time strings.
     */
    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    public final Runnable hideRunnable;
    public final SeekBar.OnSeekBarChangeListener seekBarChangeListener;
    public final View.OnTouchListener touchListener;

    public FbDefaultVideoView(Context context) {
        super(context);
        this.showTimeout = 0;
        this.trackingTouch = false;
        this.switchOn = false;
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        // Posted by showControls with a delay and cancelled there, so at most one pending hide
        // exists at a time.
        this.hideRunnable = new Runnable() {
            @Override
            public final void run() {
                FbDefaultVideoView.this.hideControls();
            }
        };
        this.seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            // A delay of 0 cancels any pending hide and keeps the overlay up for as long as the
            // drag lasts.
            public void onStartTrackingTouch(SeekBar seekBar) {
                FbDefaultVideoView.this.showControls(0);
                FbDefaultVideoView.this.trackingTouch = true;
            }

            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only once, on release, to the final thumb value; intermediate
                // positions just update the labels.
                int progress = seekBar.getProgress();
                FbDefaultVideoView.this.seekTo(progress);
                FbDefaultVideoView.this.trackingTouch = false;
                // The auto-hide timer starts again only after the drag ends.
                FbDefaultVideoView.this.showControls(FbDefaultVideoView.this.showTimeout);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code, such as those from updateProgress, return here so that
                // they do not echo back into another update.
                if (!fromUser) {
                    return;
                }
                int duration = FbDefaultVideoView.this.getDuration();
                // The thumb value is treated as a position in milliseconds, the same unit as the
                // duration used for the bar maximum.
                FbDefaultVideoView.this.updateProgress(duration, progress);
                if (FbDefaultVideoView.this.positionView != null) {
                    FbDefaultVideoView.this.positionView.setText(FbDefaultVideoView.this.formatTime(progress));
                }
            }
        };
        this.touchListener = new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Action codes 0, 1 and 3 are MotionEvent ACTION_DOWN, ACTION_UP and
                // ACTION_CANCEL: a press keeps the controls shown, a release starts the auto-hide
                // timer, and a cancel hides them at once.
                if (action == 0) {
                    FbDefaultVideoView.this.showControls(0);
                } else if (action == 1) {
                    FbDefaultVideoView fbDefaultVideoView = FbDefaultVideoView.this;
                    fbDefaultVideoView.showControls(fbDefaultVideoView.showTimeout);
                } else if (action == 3) {
                    FbDefaultVideoView.this.hideControls();
                }
                // Returning true consumes every touch, so the view receives the rest of each
                // gesture.
                return true;
            }
        };
        // Runs last so that the anonymous listeners and the fields it relies on are already set.
        registerPlayerListener();
    }

    /**
     * Copies the controller's views into fields and attaches the handlers to them; each view may
     * be null and is then skipped. Calling it again with a new controller overwrites the fields,
     * but views from the old controller keep their listeners.
     */
    public final void bindController() {
        VideoController videoController = this.controller;
        if (videoController == null) {
            return;
        }
        this.controlsView = videoController.getControllerView();
        this.playPauseView = this.controller.getPlayView();
        this.switchView = this.controller.getFullScreenView();
        this.progressBar = this.controller.getProgressBar();
        this.durationView = this.controller.getDurationView();
        this.positionView = this.controller.getCurrentTimeView();
        // The controller's mode value is used directly as the auto-hide delay in milliseconds.
        this.showTimeout = this.controller.getControllerMode();
        // Fall back to a 2 s auto-hide delay
        if (this.showTimeout <= 0) {
            this.showTimeout = 2000;
        }

        View view = this.playPauseView;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public final void onClick(View view) {
                    togglePlayback();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        View view2 = this.switchView;
        if (view2 != null) {
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public final void onClick(View view) {
                    toggleSwitch();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        ProgressBar progressBar = this.progressBar;
        // Only a SeekBar can be dragged; a plain ProgressBar just displays progress.
        if (progressBar != null && (progressBar instanceof SeekBar)) {
            ((SeekBar) progressBar).setOnSeekBarChangeListener(this.seekBarChangeListener);
        }
        // After the fallback above, showTimeout is always positive here, so tap-to-show is
        // installed whenever a controls view exists.
        if (this.controlsView != null && this.showTimeout > 0) {
            setClickable(true);
            setOnTouchListener(this.touchListener);
        }

        // Syncs the controller's play button with the current state, because no start or pause
        // event may follow the binding.
        this.controller.setPlaying(isPlaying());
    }

    /**
     * Hides only when a controller and controls view exist and the view is currently visible.
     */
    public final void hideControls() {
        View view;
        VideoController videoController = this.controller;
        if (!(videoController == null || (view = this.controlsView) == null || view.getVisibility() != View.VISIBLE)) {
            // GONE rather than INVISIBLE, so the overlay takes no layout space while hidden.
            this.controlsView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a controller, so switchOn stays in step with the last state sent to it.
     */
    public final void toggleSwitch() {
        VideoController videoController = this.controller;
        if (videoController != null) {
            this.switchOn = !this.switchOn;
            videoController.toggleFullScreen(this.switchOn);
        }
    }

    public final void togglePlayback() {
        VideoController videoController = this.controller;
        if (videoController != null) {
            // Receives the state from before the toggle: true when this click is about to pause.
            videoController.setGoBack(isPlaying());
        }
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Pushes a duration and position in milliseconds into the bar and labels and returns the
     * position, or returns 0 without touching any view when no player exists. A duration of 0 or
     * less leaves the bar's max and progress unchanged, but the time labels are still written.
     */
    public final int updateProgress(int duration, int position) {
        if (getPlayer() == null) {
            return 0;
        }
        if (this.progressBar != null) {
            if (duration > 0) {
                this.progressBar.setMax(duration);
                this.progressBar.setProgress(position);
            }
            // The buffered share is scaled against the bar max in long arithmetic to avoid int
            // overflow; for example, max 200000 and 40 percent buffered gives secondary progress
            // 80000.
            this.progressBar.setSecondaryProgress((int) ((long) this.progressBar.getMax() * getPlayer().getBufferedPercentage() / 100));
        }
        TextView textView = this.durationView;
        if (textView != null) {
            textView.setText(formatTime(duration));
        }
        TextView textView2 = this.positionView;
        if (textView2 != null) {
            textView2.setText(formatTime(position));
        }
        return position;
    }

    /**
     * Shows the overlay and, when delayMillis is positive, schedules it to hide; 0 keeps it up
     * until a later call posts a delay. Removing the old callback first means a new call always
     * restarts the countdown.
     */
    public final void showControls(int delayMillis) {
        if (!(this.controller == null || this.controlsView == null)) {
            removeCallbacks(this.hideRunnable);
            if (delayMillis > 0) {
                postDelayed(this.hideRunnable, delayMillis);
            }
            if (this.controlsView.getVisibility() != View.VISIBLE) {
                this.controlsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits milliseconds into h:mm:ss or mm:ss. For example, 3725000 ms gives 3725 s, which is 1
     * h, 2 min and 5 s, so "1:02:05"; 65000 ms gives "01:05". Digits follow the default locale.
     */
    public final String formatTime(int millis) {
        String str;
        int totalSeconds = millis / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formatter appends to formatBuilder, so without this reset each result would contain all
        // earlier strings.
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            str = this.formatter.format("%d:%02d:%02d", hours, Integer.valueOf(minutes), seconds).toString();
        } else {
            str = this.formatter.format("%02d:%02d", Integer.valueOf(minutes), seconds).toString();
        }
        return str;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Each time the view becomes visible, the overlay appears with the normal auto-hide timer.
        if (visibility == VISIBLE) {
            showControls(this.showTimeout);
        }
    }

    /**
     * Passing null leaves controller null, so bindController returns early and showControls does
     * nothing; fields filled by an earlier bind are kept.
     */
    public void setMediaController(VideoController videoController) {
        this.controller = videoController;
        bindController();
        showControls(this.showTimeout);
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML.
     */
    public FbDefaultVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.showTimeout = 0;
        this.trackingTouch = false;
        this.switchOn = false;
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.hideRunnable = new Runnable() {
            @Override
            public final void run() {
                FbDefaultVideoView.this.hideControls();
            }
        };
        this.seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                FbDefaultVideoView.this.showControls(0);
                FbDefaultVideoView.this.trackingTouch = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                int duration = FbDefaultVideoView.this.getDuration();
                FbDefaultVideoView.this.updateProgress(duration, progress);
                if (FbDefaultVideoView.this.positionView != null) {
                    FbDefaultVideoView.this.positionView.setText(FbDefaultVideoView.this.formatTime(progress));
                }
            }

            @Override
            @SensorsDataInstrumented
            public final void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                FbDefaultVideoView.this.seekTo(progress);
                FbDefaultVideoView.this.trackingTouch = false;
                FbDefaultVideoView.this.showControls(FbDefaultVideoView.this.showTimeout);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        };
        this.touchListener = new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 3) {
                            hideControls();
                        }
                    } else {
                        showControls(showTimeout);
                    }
                } else {
                    showControls(0);
                }
                return true;
            }
        };
        registerPlayerListener();
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    public FbDefaultVideoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.showTimeout = 0;
        this.trackingTouch = false;
        this.switchOn = false;
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.hideRunnable = new Runnable() {
            @Override
            public final void run() { FbDefaultVideoView.this.hideControls(); }
        };
        this.seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                FbDefaultVideoView.this.showControls(0);
                FbDefaultVideoView.this.trackingTouch = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                int duration = FbDefaultVideoView.this.getDuration();
                FbDefaultVideoView.this.updateProgress(duration, progress);
                if (FbDefaultVideoView.this.positionView != null) {
                    FbDefaultVideoView.this.positionView.setText(FbDefaultVideoView.this.formatTime(progress));
                }
            }

            @Override
            @SensorsDataInstrumented
            public final void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                FbDefaultVideoView.this.seekTo(progress);
                FbDefaultVideoView.this.trackingTouch = false;
                FbDefaultVideoView.this.showControls(FbDefaultVideoView.this.showTimeout);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        };
        this.touchListener = new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if(action != 1) {
                        if (action == 3) {
                            hideControls();
                        }
                    } else {
                        showControls(showTimeout);
                    }
                } else {
                    showControls(0);
                }
                return true;
            }
        };
        registerPlayerListener();
    }

    /**
     * Adds one adapter to the parent's listener list; each callback first forwards to
     * mediaListener when it is set, then applies this view's own overlay updates.
     */
    public final void registerPlayerListener() {
        super.addMediaListener(new PlayerListenerAdapter() {
            @Override
            public void onReady() {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onReady();
                }
            }

            @Override
            public void onBuffering() {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onBuffering();
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onVideoSizeChanged(width, height);
                }
                // The two values are passed to updateProgress as duration and position; this is
                // skipped while the user drags so the thumb does not jump back.
                if (!FbDefaultVideoView.this.trackingTouch) {
                    FbDefaultVideoView.this.updateProgress(width, height);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onLoadingChanged(isLoading);
                }
                if (FbDefaultVideoView.this.controller != null) {
                    // The loading flag drives the controller's fast-forward state.
                    FbDefaultVideoView.this.controller.setFastForward(isLoading);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onRepeatModeChanged(repeatMode);
                }
            }

            @Override
            public void onComplete() {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onComplete();
                }
                // Pauses after the forwarded completion and errors so the player and controller
                // end up in the paused state.
                FbDefaultVideoView.this.pause();
            }

            @Override
            public void onError(Throwable throwable) {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onError(throwable);
                }
                FbDefaultVideoView.this.pause();
            }

            @Override
            public void onPause() {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onPause();
                }
                if (FbDefaultVideoView.this.controller != null) {
                    // Keeps the controller's play and pause button in step with the player's
                    // actual state.
                    FbDefaultVideoView.this.controller.setPlaying(false);
                }
            }

            @Override
            public void onStart() {
                if (FbDefaultVideoView.this.mediaListener != null) {
                    FbDefaultVideoView.this.mediaListener.onStart();
                }
                if (FbDefaultVideoView.this.controller != null) {
                    FbDefaultVideoView.this.controller.setPlaying(true);
                }
            }
        });
    }

    @Override
    public void setMediaListener(PlayerEventListener playerEventListener) {
        // Only one listener is kept; a later call replaces the earlier one rather than adding to
        // it.
        this.mediaListener = playerEventListener;
    }
}
