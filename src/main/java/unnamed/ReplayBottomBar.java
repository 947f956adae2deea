/*
 * Bottom control bar for replay playback that wires a seek bar, a play/pause button and
 * previous/next page buttons to a ControlListener, and lays them out differently in landscape and
 * portrait. A drag on the seek bar is reported as start, change and stop events. While a drag is
 * under way, the tracking flag stops updateProgress from moving the bar, so playback updates do
 * not fight the user's finger. onOrientationChanged rewires ConstraintLayout constraints and
 * margins, and shows the left time text and the keynote page group only in landscape. show and
 * hide toggle the outer container, not the bar's own views.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.components.bar.Bar;
import com.vallenix.android.module.video.common.databinding.VideoReplayBottomBarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ReplayBottomBar extends Bar.FuncBar {
   public VideoReplayBottomBarBinding binding;
   public final ControlListener listener;
    public final ViewGroup container;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; updateProgress reads it to decide
     * whether it may set the seek bar's max and progress.
     */
    public boolean tracking = false;
    /**
     * Listeners are registered here, so the binding must already be inflated when the bar is
     * constructed.
     */
    public ReplayBottomBar(@NonNull ViewGroup container, VideoReplayBottomBarBinding binding, @NonNull ControlListener listener) {
        this.container = container;
        this.listener = listener;
        this.binding = binding;
        setupListeners();
    }
    /**
     * Returns a two-int array, or null when the seek bar has no thumb drawable. Index 1 keeps the
     * bar's top from getLocationInWindow. Index 0 is replaced by the bar's x plus the centre of
     * the thumb bounds, using integer halving: x 40 with bounds 100 to 121 gives 40 + 100 + 10 =
     * 150.
     */
    public int[] getThumbLocation() {
        if (binding.seekBar.getThumb() != null) {
            int[] mPos = new int[2];

            binding.seekBar.getLocationInWindow(mPos);
            Rect startBitmapBounds = binding.seekBar.getThumb().getBounds();
            float mStarPosX = binding.seekBar.getX() + (float) startBitmapBounds.left + (startBitmapBounds.right - startBitmapBounds.left) / 2;

            mPos[0] = (int) mStarPosX;
            return mPos;
        }
        return null;
    }
    @Override
    public void onOrientationChanged(int screenChange) {
        super.onOrientationChanged(screenChange);
        // The play button's left margin is 12dp in landscape and 5dp in portrait.
        ConstraintLayout.LayoutParams playButtonParams =
                ((ConstraintLayout.LayoutParams) binding.playButton.getLayoutParams());
        playButtonParams.leftMargin = DimenUtils.dpToPx(isLandscape() ? 12 : 5);

        ConstraintLayout.LayoutParams seekParams =
                (ConstraintLayout.LayoutParams) binding.seekBar.getLayoutParams();
        ConstraintLayout.LayoutParams textParams =
                (ConstraintLayout.LayoutParams) binding.seekBarRightProgressText.getLayoutParams();

        if (isLandscape()) {
            binding.seekBarLeftProgressText.setVisibility(View.VISIBLE);
            binding.keynoteGroup.setVisibility(View.VISIBLE);
            // In landscape the seek bar sits between the left and right time texts and is
            // vertically aligned with the left text.
            seekParams.topToTop = binding.seekBarLeftProgressText.getId();
            seekParams.bottomToBottom = binding.seekBarLeftProgressText.getId();
            seekParams.startToEnd = binding.seekBarLeftProgressText.getId();
            seekParams.endToStart = binding.seekBarRightProgressText.getId();
            seekParams.leftMargin = DimenUtils.dpToPx(15);
            seekParams.rightMargin = DimenUtils.dpToPx(15);

            textParams.topToTop = binding.seekBarLeftProgressText.getId();
            textParams.bottomToBottom = binding.seekBarLeftProgressText.getId();
            // The portrait endToStart link is cleared here, so in landscape the right text is
            // pinned only to the parent's end.
            textParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
            textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            textParams.rightMargin = DimenUtils.dpToPx(20);
        } else {
            binding.seekBarLeftProgressText.setVisibility(View.GONE);
            binding.keynoteGroup.setVisibility(View.GONE);
            // In portrait the seek bar follows the play button, and the single right text sits
            // just before funcContainer.
            seekParams.topToTop = binding.playButton.getId();
            seekParams.bottomToBottom = binding.playButton.getId();
            seekParams.startToEnd = binding.playButton.getId();
            seekParams.endToStart = binding.seekBarRightProgressText.getId();
            seekParams.leftMargin = DimenUtils.dpToPx(5);
            seekParams.rightMargin = DimenUtils.dpToPx(10);

            textParams.topToTop = binding.playButton.getId();
            textParams.bottomToBottom = binding.playButton.getId();
            textParams.endToStart = binding.funcContainer.getId();
            textParams.rightMargin = DimenUtils.dpToPx(10);
        }

        // The changed params are set back on the views so they are laid out again with the new
        // constraints.
        binding.seekBar.setLayoutParams(seekParams);
        binding.seekBarRightProgressText.setLayoutParams(textParams);
    }
    public final void setupListeners() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This state belongs to the listener instance and is captured at each touch start;
            // onProgressChanged reads both fields.
            public int startProgress;
            public long lastChangeTime;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    long t = System.currentTimeMillis();
                    // Ignore user changes within 300 ms of the touch start
                    if (t - lastChangeTime < 300) {
                        return;
                    }
                    // Passes both the progress at touch start and the current progress, so the
                    // listener can compare them.
                    listener.onSeekChanged(startProgress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag is raised before onSeekStart runs, so any updateProgress call the
                // listener makes leaves the bar where the finger put it.
                tracking = true;
                lastChangeTime = System.currentTimeMillis();
                startProgress = seekBar.getProgress();
                listener.onSeekStart(startProgress);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before onSeekStop runs, so updateProgress calls made in
                // response move the bar again.
                tracking = false;
                listener.onSeekStop(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        binding.playButton.setOnClickListener(this::onPlayPauseClick);
        binding.keynotePrevPage.setOnClickListener(this::onPrevClick);
        binding.keynoteNextPage.setOnClickListener(this::onNextClick);
    }

    public void setPageInfo(int pageIndex, int pageTotal) {
        // pageIndex is zero-based and is shown one-based: pageIndex 0 with pageTotal 5 shows "1"
        // and " / 5".
        binding.keynotePageCurrentIndex.setText(String.valueOf(pageIndex + 1));
        binding.keynotePageTotalNumber.setText(String.format(" / %s", pageTotal));
    }
    public void setNavEnabled(boolean prevEnabled, boolean nextEnabled) {
        binding.keynotePrevPage.setEnabled(prevEnabled);
        binding.keynoteNextPage.setEnabled(nextEnabled);
    }
    /**
     * current and total are multiplied by 1000 before formatClock, so they are passed in units a
     * thousand times larger than what formatClock receives. The seek bar is left alone during a
     * drag, but the time texts are always updated.
     */
    public void updateProgress(int current, int total) {
        if (!tracking) {
            // Max is set before progress because SeekBar clamps progress to the current max: old
            // max 100, new total 300 and current 250 would otherwise clamp to 100.
            binding.seekBar.setMax(total);
            binding.seekBar.setProgress(current);
        }
        if (isLandscape()) {
            binding.seekBarLeftProgressText.setText(DateTimeUtils.formatClock(current * 1000));
            binding.seekBarRightProgressText.setText(DateTimeUtils.formatClock(total * 1000));
        } else {
            // In portrait only the right text exists, so it shows both clocks joined with "/" in a
            // single string.
            binding.seekBarRightProgressText.setText(String.format("%s/%s",
                    DateTimeUtils.formatClock(current * 1000),
                    DateTimeUtils.formatClock(total * 1000)));
        }
    }
    @Override
    @NonNull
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
     * Hides the whole container, which may hold more than this bar's views.
     */
    public void hide() {
        container.setVisibility(View.GONE);
    }
    public void setPlaying(boolean playing) {
        VideoControlViews.setPlayPauseIcon(binding.playButton, playing);
    }
    public void setPlayEnabled(boolean enabled) {
        // Despite its name, this method controls the play button's visibility, not its enabled
        // state.
        ViewUtils5.setVisible(binding.playButton, enabled);
    }
    public void setTicks(List<Integer> times) {
        binding.seekBar.setTicks(times);
    }
    public void show() {
        container.setVisibility(View.VISIBLE);
    }
    @SensorsDataInstrumented
    private void onPlayPauseClick(View view) {
        listener.onPlayPauseClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onPrevClick(View view) {
        listener.onPrevClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @SensorsDataInstrumented
    private void onNextClick(View view) {
        listener.onNextClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * The seek callbacks carry seek bar progress values, which use the same units updateProgress
     * passes to setProgress and setMax.
     */
    public interface ControlListener {
        void onPlayPauseClick();
        void onPrevClick();
        void onNextClick();
        void onSeekStart(int progress);
        void onSeekChanged(int startProgress, int progress);
        void onSeekStop(int progress);
    }
}
