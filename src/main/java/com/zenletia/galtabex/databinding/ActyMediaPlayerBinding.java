/*
 * Backs the offline player screen: the player feeds the title, times, progress and state flags
 * into the typed setters, each of which stores a field and calls invalidateAll. executeBindings
 * then copies them all onto the views in one pass. The public views are for the caller to wire and
 * drive itself. The title, time and seek-hint texts and the top bar are private and change only
 * through the setters. getShowSeekHint and getShowControls read back two of the stored flags.
 */
package com.zenletia.galtabex.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout acty_media_player, the offline player: the video surface, the top bar (back, title, share), the bottom bar (play, times, seek bar, speed), the loading spinner and the swipe-seek hint. */
public class ActyMediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final View backButton;

    @NonNull
    public final View playButton;

    @NonNull
    public final View shareButton;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final View speedButton;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View hintView;

    private final View topBar;
    private final TextView titleText;
    private final TextView currentTimeText;
    private final TextView totalTimeText;
    private final TextView seekHintText;

    /**
     * State read by executeBindings. The primitives start at false or 0, so before any setter runs
     * both bars and the hint are hidden, the controls are disabled and progress is 0.
     */
    protected String mTitle;
    protected Boolean mShowShare;
    protected String mCurrentTime;
    protected String mTotalTime;
    protected int mProgress;
    protected boolean mShowSeekHint;
    protected String mSeekText;
    protected boolean mBackward;
    protected boolean mShowControls;
    protected boolean mPlaying;
    protected boolean mControlEnabled;

    public ActyMediaPlayerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        surfaceView = root.findViewById(R.id.surface_view);
        backButton = root.findViewById(R.id.back_button);
        playButton = root.findViewById(R.id.play_button);
        shareButton = root.findViewById(R.id.share_button);
        seekBar = root.findViewById(R.id.seek_bar);
        speedText = root.findViewById(R.id.speed_text);
        speedButton = root.findViewById(R.id.speed_button);
        bottomBar = root.findViewById(R.id.bottom_bar);
        loadingView = root.findViewById(R.id.loading_view);
        hintView = root.findViewById(R.id.hint_view);
        topBar = root.findViewById(R.id.top_bar);
        titleText = root.findViewById(R.id.title_text);
        currentTimeText = root.findViewById(R.id.current_time);
        totalTimeText = root.findViewById(R.id.total_time);
        seekHintText = root.findViewById(R.id.seek_hint);
    }

    public void setTitle(@Nullable String title) {
        mTitle = title;
        invalidateAll();
    }

    public void setShowShare(@Nullable Boolean showShare) {
        mShowShare = showShare;
        invalidateAll();
    }

    public void setCurrentTime(@Nullable String currentTime) {
        mCurrentTime = currentTime;
        invalidateAll();
    }

    public void setTotalTime(@Nullable String totalTime) {
        mTotalTime = totalTime;
        invalidateAll();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidateAll();
    }

    public void setShowSeekHint(boolean showSeekHint) {
        mShowSeekHint = showSeekHint;
        invalidateAll();
    }

    /**
     * Returns the stored flag, not the hint view's visibility, which catches up only at the next
     * rebind.
     */
    public boolean getShowSeekHint() {
        return mShowSeekHint;
    }

    public void setSeekText(@Nullable String seekText) {
        mSeekText = seekText;
        invalidateAll();
    }

    public void setBackward(boolean backward) {
        mBackward = backward;
        invalidateAll();
    }

    public void setShowControls(boolean showControls) {
        mShowControls = showControls;
        invalidateAll();
    }

    public boolean getShowControls() {
        return mShowControls;
    }

    public void setPlaying(boolean playing) {
        mPlaying = playing;
        invalidateAll();
    }

    public void setControlEnabled(boolean controlEnabled) {
        mControlEnabled = controlEnabled;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /**
     * loadingView, hintView, speedText and backButton are not written here; the caller handles
     * them directly.
     */
    @Override
    protected void executeBindings() {
        // A null title leaves the text empty.
        titleText.setText(mTitle);
        // Only a non-null true shows the share button; false and null both give GONE, so it takes
        // no space in the top bar.
        shareButton.setVisibility(mShowShare != null && mShowShare ? View.VISIBLE : View.GONE);
        currentTimeText.setText(mCurrentTime);
        totalTimeText.setText(mTotalTime);
        // The value is set as it is on the seek bar, which clamps it to the bar's range.
        seekBar.setProgress(mProgress);
        seekHintText.setVisibility(mShowSeekHint ? View.VISIBLE : View.GONE);
        seekHintText.setText(mSeekText);
        // The icon goes on the left of the hint text: rewind when mBackward is true, fast-forward
        // otherwise, with no icon on the other three sides.
        seekHintText.setCompoundDrawablesWithIntrinsicBounds(mBackward ? android.R.drawable.ic_media_rew
                : android.R.drawable.ic_media_ff, 0, 0, 0);
        // One flag shows or hides both bars together.
        topBar.setVisibility(mShowControls ? View.VISIBLE : View.GONE);
        bottomBar.setVisibility(mShowControls ? View.VISIBLE : View.GONE);
        // Playing is shown as the play button's selected state rather than by swapping its image
        // here.
        playButton.setSelected(mPlaying);
        // One flag enables or disables the play button, seek bar and speed button together; the
        // back and share buttons are not touched.
        playButton.setEnabled(mControlEnabled);
        seekBar.setEnabled(mControlEnabled);
        speedButton.setEnabled(mControlEnabled);
    }
}
