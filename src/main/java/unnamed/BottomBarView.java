/*
 * Builds the bottom control bar of a video player inside a given container: a seek bar, a play
 * button, a time label and a function area. The constructor inflates the layout at once through
 * initViews, and the Listener passed in receives each seek and play event. The owner pushes
 * playback position in through updateProgress. While the user is dragging, the userSeeking flag
 * stops those updates from moving the bar.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.components.bar.Bar.FuncBar;
import com.vallenix.android.module.video.common.databinding.VideoBottomBarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 视频底部进度条
 */

public class BottomBarView extends FuncBar {
    /**
     * Set to true in onStartTrackingTouch and back to false in onStopTrackingTouch; while it is
     * true, updateProgress leaves the seek bar's max and progress alone.
     */
    public boolean userSeeking = false;

    public final ViewGroup container;

    public final Listener listener;

    public VideoBottomBarBinding binding;

    /**
     * onProgressChanged and onStartSeek both receive the progress the bar had when the touch
     * began, so the receiver can compare a drag with its starting point.
     */
    public interface Listener {
        void onProgressChanged(int startPosition, int progress);

        void onStartSeek(int startPosition);

        void onStopSeek(int stopPosition);

        void onPlay();
    }

    public BottomBarView(@NonNull ViewGroup container, @NonNull Listener listener) {
        this.container = container;
        this.listener = listener;
        initViews();
    }

    @NonNull
    @Override
    public LinearLayout getFuncContainer() {
        return binding.funcContainer;
    }

    public int getProgress() {
        return binding.seekBar.getProgress();
    }

    public int getMax() {
        return binding.seekBar.getMax();
    }

    /**
     * Returns null when the seek bar has no thumb drawable. Otherwise y is the seek bar's position
     * in the window, and x is replaced by the seek bar's getX plus the centre of the thumb bounds.
     * For example, getX 40 with thumb bounds 100..130 gives 40 + 100 + 15 = 155.
     */
    public int[] getThumbLocation() {
        if (binding.seekBar.getThumb() == null) {
            return null;
        }
        int[] location = new int[2];
        binding.seekBar.getLocationInWindow(location);
        Rect thumbRect = binding.seekBar.getThumb().getBounds();
        location[0] = (int) (binding.seekBar.getX() + thumbRect.left + (thumbRect.right - thumbRect.left) / 2);
        return location;
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    /**
     * Removes every child of the container before inflating with attach set to true, so calling
     * this again replaces the bar and its listeners instead of stacking a second copy.
     */
    public void initViews() {
        container.removeAllViews();
        binding = VideoBottomBarBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                true);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public long lastChangeTime;
            public int startProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so updateProgress's own setProgress calls never
                // reach the listener. lastChangeTime is set only when a touch starts, which means
                // changes in the first 300 ms of a drag are dropped. For a touch at t=1000, a
                // change at 1200 is skipped and a change at 1350 is sent.
                if (fromUser && (System.currentTimeMillis() - lastChangeTime >= 300)) {
                    listener.onProgressChanged(startProgress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag is raised before the start position is captured, so playback updates
                // arriving during the drag cannot move the thumb away from the user's finger.
                userSeeking = true;
                lastChangeTime = System.currentTimeMillis();
                startProgress = seekBar.getProgress();
                listener.onStartSeek(startProgress);
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                listener.onStopSeek(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        binding.play.setOnClickListener(this::onPlayClicked);
    }

    public void updateProgress(int progress, int max) {
        if (!userSeeking) {
            binding.seekBar.setMax(max);
            binding.seekBar.setProgress(progress);
        }
        // The label is refreshed even while the user is seeking. Both values are multiplied by
        // 1000 before formatting, so 75 and 600 are passed as 75000 and 600000.
        binding.progress.setText(String.format("%s/%s",
                DateTimeUtils.formatClock(progress * 1000),
                DateTimeUtils.formatClock(max * 1000)
        ));
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        ConstraintLayout.LayoutParams shadowLayout = (ConstraintLayout.LayoutParams) binding.shadowBg.getLayoutParams();
        shadowLayout.height = DensityUtils.dp(this.isLandscape() ? 88 : 60);
        ConstraintLayout.LayoutParams playLayout = (ConstraintLayout.LayoutParams) binding.play.getLayoutParams();
        playLayout.leftMargin = DensityUtils.dp(this.isLandscape() ? 12 : 5);
    }

    public void setPlayEnabled(boolean enabled) {
        ViewUtils5.setVisible(binding.play, enabled);
    }

    public void setPlaying(boolean playing) {
        VideoControlViews.setPlayPauseIcon(binding.play, playing);
    }

    public void setTicks(List<Integer> ticks) {
        binding.seekBar.setTicks(ticks);
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onPlayClicked(View v) {
        listener.onPlay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
