/*
 * Floating audio player view with a compact layout and an expanded layout, switched by its two
 * toggle buttons. Each control click is forwarded to one FloatingAudioListener method and then
 * reported to the SensorsData click tracker. The view holds no playback state beyond what callers
 * push in through bindAudio, setProgress, setSpeed, setCloseLeftTime and the playing toggles.
 * Dragging the seek bar is the one path that calls AudioPlayer directly.
 */
package com.vallenix.android.business.moment.auido;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.R;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

/**
 * ButterKnife binds the view fields in initView, and they are null before that.
 */
public class FloatingAudioView extends FbLinearLayout {

    @BindView(R.id.simple_player)
    public ConstraintLayout simplePlayer;

    @BindView(R.id.full_player)
    public ConstraintLayout fullPlayer;

    @BindView(R.id.show_full)
    public ImageView showFull;

    @BindView(R.id.title_full)
    public TextView titleFull;

    @BindView(R.id.show_simple)
    public ImageView showSimple;

    @BindView(R.id.title_simple)
    public TextView titleSimple;

    @BindView(R.id.play_full)
    public ImageView playFull;

    @BindView(R.id.play_pre)
    public ImageView playPre;

    @BindView(R.id.play_next)
    public ImageView playNext;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.speed)
    public ImageView speedView;

    @BindView(R.id.timer_close)
    public ImageView timerClose;

    @BindView(R.id.timer_close_txt)
    public TextView timerCloseTxt;

    @BindView(R.id.play_list)
    public ImageView playList;

    @BindView(R.id.viewPlayListClickArea)
    public View viewPlayListClickArea;

    @BindView(R.id.play_simple)
    public ImageView playSimple;

    @BindView(R.id.progress)
    public SeekBar progressView;

    @BindView(R.id.cur_play_time)
    public TextView curPlayTime;

    @BindView(R.id.duration)
    public TextView duration;

    /**
     * Receives every control click; while it is null, clicks are only tracked.
     */
    public FloatingAudioListener listener;



    @SensorsDataInstrumented
    private void onShowFullClick(View v) {
        // Only one of the two layouts is visible at a time, so showing the full one hides the
        // simple one.
        simplePlayer.setVisibility(View.GONE);
        fullPlayer.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShowSimpleClick(View v) {
        simplePlayer.setVisibility(View.VISIBLE);
        fullPlayer.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTitleSimpleClick(View v) {
        if (listener != null) {
            listener.onTitleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTitleFullClick(View v) {
        if (listener != null) {
            listener.onTitleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Both play buttons call the same listener method. The view does not change its own play
     * state; callers use setPlayingOn or setPlayingOff.
     */
    @SensorsDataInstrumented
    private void onPlayClick(View v) {
        if (listener != null) {
            listener.onPlay();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrevClick(View v) {
        if (listener != null) {
            listener.onPrevious();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        if (listener != null) {
            listener.onNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSpeedClick(View v) {
        if (listener != null) {
            listener.onSpeed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTimerCloseClick(View v) {
        if (listener != null) {
            listener.onTimer();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlaylistClick(View v) {
        if (listener != null) {
            listener.onPlaylist();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlaySimpleClick(View v) {
        if (listener != null) {
            listener.onPlay();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setProgressTimeTxt(int cur) {
        // Formats milliseconds as minutes:seconds, for example 125500 gives 2:05; minutes keep
        // counting past 60.
        String txt = String.format(Locale.CHINESE, "%d:%02d", cur / 1000 / 60, (cur % (60 * 1000)) / 1000);
        curPlayTime.setText(txt);
    }

    /**
     * Needs the bound views, so it must run after ButterKnife.bind. The play-list tap is taken by
     * viewPlayListClickArea, not by the playList icon.
     */
    public final void bindClickListeners() {
        showFull.setOnClickListener(this::onShowFullClick);
        showSimple.setOnClickListener(this::onShowSimpleClick);
        playFull.setOnClickListener(this::onPlayClick);
        playPre.setOnClickListener(this::onPrevClick);
        playNext.setOnClickListener(this::onNextClick);
        close.setOnClickListener(this::onCloseClick);
        speedView.setOnClickListener(this::onSpeedClick);
        timerClose.setOnClickListener(this::onTimerCloseClick);
        viewPlayListClickArea.setOnClickListener(this::onPlaylistClick);
        playSimple.setOnClickListener(this::onPlaySimpleClick);
        titleSimple.setOnClickListener(this::onTitleSimpleClick);
        titleFull.setOnClickListener(this::onTitleFullClick);
    }


    /**
     * Clears the selected state on both play buttons so the two layouts agree.
     */
    public void setPlayingOff() {
        playFull.setSelected(false);
        playSimple.setSelected(false);
    }

    public void bindAudio(Audio audio) {
        setTitle(audio);
        // Progress comes from AudioPlayer's current position, not from the audio passed in.
        setProgress(AudioPlayer.getInstance().getCurrentPosition(), audio.getDuration());
        duration.setText(String.format(Locale.CHINESE, "%d:%02d", audio.getDuration() / 1000 / 60, (audio.getDuration() % (60 * 1000)) / 1000));
    }

    public void setPlayingOn() {
        playFull.setSelected(true);
        playSimple.setSelected(true);
    }

    public void setCloseLeftTime(int timerMode, int leftTime) {
        // Shows the static label when the timer is cancelled or has no time left; otherwise it
        // shows minutes:seconds, for example 754000 ms gives 12:34.
        if (timerMode == AudioRepeatPlayManager.PlayModeUtil.MODE_TIMER_CANCEL || leftTime <= 0) {
            timerCloseTxt.setText(R.string.moment_timer_close);
        } else {
            String leftTimeTxt = String.format(Locale.CHINESE, "%d:%02d", leftTime / 1000 / 60, (leftTime % (60 * 1000)) / 1000);
            timerCloseTxt.setText(leftTimeTxt);
        }
    }

    public void setProgress(int position, int duration) {
        int progress = 0;
        if (duration > 0) {
            // Progress is a 0 to 100 percentage; for example, 60000 of 240000 ms gives 25. With no
            // duration the bar is set to 0 and its max is left unchanged.
            progress = (int) (position * 100f / duration);
            progressView.setMax(100);
        }
        progressView.setProgress(progress);
        setProgressTimeTxt(position);
    }

    public void setSpeed(float speed) {
        // Uses exact float comparison, so only these five speeds change the icon and any other
        // value leaves the current one.
        if (speed == 1.0f) {
            speedView.setImageResource(R.drawable.moment_floating_audio_speed_10);
        } else if (speed == 1.2f) {
            speedView.setImageResource(R.drawable.moment_floating_audio_speed_12);
        } else if (speed == 1.5f) {
            speedView.setImageResource(R.drawable.moment_floating_audio_speed_15);
        } else if (speed == 1.8f) {
            speedView.setImageResource(R.drawable.moment_floating_audio_speed_18);
        } else if (speed == 2.0f) {
            speedView.setImageResource(R.drawable.moment_floating_audio_speed_20);
        }
    }

    public void setTitle(Audio audio) {
        // Both layouts get the same text: singer, a colon, then name.
        String title = audio.getSinger() + ": " + audio.getName();
        titleFull.setText(title);
        titleSimple.setText(title);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflation must come before binding, and binding before bindClickListeners, or the fields
        // are still null.
        inflater.inflate(R.layout.moment_floating_audio_view, this);
        ButterKnife.bind(this);
        bindClickListeners();
        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // Only user drags seek, because setProgress calls made in code also fire this
                // listener.
                if (fromUser) {
                    Audio audio = AudioPlayer.getInstance().getCurrentAudio();
                    if (audio != null) {
                        // Maps the 0 to 100 bar value back to milliseconds; for example, 25 on a
                        // 240000 ms track seeks to 60000.
                        AudioPlayer.getInstance().seekTo(i * audio.getDuration() / 100);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public FloatingAudioView(Context context) {
        super(context);
    }

    /**
     * An overload of View.setOnClickListener that takes the player listener; it only stores it and
     * leaves the view's own click handling unchanged.
     */
    public void setOnClickListener(FloatingAudioListener listener) {
        this.listener = listener;
    }


    /**
     * INVISIBLE keeps the space in the layout, so the surrounding controls do not shift.
     */
    public void setPlayListVisible(boolean visible) {
        playList.setVisibility(visible ? VISIBLE : INVISIBLE);
        viewPlayListClickArea.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public FloatingAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingAudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each method maps to a control: onPlay is shared by both play buttons and onTitleClick by
     * both titles.
     */
    public interface FloatingAudioListener {

        void onTitleClick();

        void onClose();

        void onPlaylist();

        void onTimer();

        void onPlay();

        void onPrevious();

        void onNext();

        void onSpeed();
    }

}
