/*
 * Binds the TalkFun replay screen: the player area with cover, video and control containers, the
 * control panel's title and bottom bars, an info bar with a state text, and the message list.
 * Besides the views it keeps seek state set during a drag. Only two setters touch views:
 * setShowSeekOverlay swaps the state text out and back, and setSeekText writes into it while the
 * overlay is on. The other fields are stored values, and executeBindings applies nothing, so none
 * of this waits for a rebind.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletia.galtabex.R;

/**
 * Binding of layout activity_funtalk_playback_player, the TalkFun replay: player area with its
 * control panel (title bar, bottom bar with play button, seek bar, times, speed), info bar and
 * message list. While showSeekOverlay is set the state text shows the drag's seekText.
 */
public class FunTalkPlaybackBinding extends ViewDataBinding {
    @NonNull public final View playerLayout;
    @NonNull public final SimpleDraweeView coverImage;
    @NonNull public final ViewGroup videoContainer;
    @NonNull public final ViewGroup controlContainer;
    @NonNull public final View btnCenterPlay;
    @NonNull public final View controlPanel;
    @NonNull public final TextView title;
    @NonNull public final View network;
    @NonNull public final View refresh;
    @NonNull public final View share;
    @NonNull public final View bottomBar;
    @NonNull public final ImageView playButton;
    @NonNull public final TextView positionText;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView durationText;
    @NonNull public final TextView speed;
    @NonNull public final View fullScreen;
    @NonNull public final View infoBar;
    @NonNull public final TextView playStateText;
    @NonNull public final RecyclerView messageList;

    /**
     * Whether the state text currently shows the seek text in place of its normal content; it
     * changes only through setShowSeekOverlay, which keeps the saved text paired with it.
     */
    private boolean showSeekOverlay;
    private boolean controlsHidden;
    private int seekPosition;
    private String seekTime;
    private boolean seekForward;
    private String seekText;
    /**
     * The state text's content, saved when the overlay turns on and restored when it turns off; it
     * holds whatever the view showed at that moment.
     */
    private CharSequence stateText;

    public FunTalkPlaybackBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        playerLayout = root.findViewById(R.id.player_layout);
        coverImage = root.findViewById(R.id.cover_image);
        videoContainer = root.findViewById(R.id.video_container);
        controlContainer = root.findViewById(R.id.control_container);
        btnCenterPlay = root.findViewById(R.id.btn_center_play);
        controlPanel = root.findViewById(R.id.control_panel);
        title = root.findViewById(R.id.title);
        network = root.findViewById(R.id.network);
        refresh = root.findViewById(R.id.refresh);
        share = root.findViewById(R.id.share);
        bottomBar = root.findViewById(R.id.bottom_bar);
        playButton = root.findViewById(R.id.play_button);
        positionText = root.findViewById(R.id.position_text);
        seekBar = root.findViewById(R.id.seek_bar);
        durationText = root.findViewById(R.id.duration_text);
        speed = root.findViewById(R.id.speed);
        fullScreen = root.findViewById(R.id.full_screen);
        infoBar = root.findViewById(R.id.info_bar);
        playStateText = root.findViewById(R.id.play_state);
        messageList = root.findViewById(R.id.message_list);
    }

    public boolean getShowSeekOverlay() {
        return showSeekOverlay;
    }

    public void setShowSeekOverlay(boolean showSeekOverlay) {
        // Acts only on a change: false to true saves the current state text and true to false puts
        // it back. Setting the same value twice does nothing, so a second true cannot overwrite
        // the saved text with the seek text.
        if (showSeekOverlay && !this.showSeekOverlay) {
            stateText = playStateText.getText();
        } else if (!showSeekOverlay && this.showSeekOverlay) {
            playStateText.setText(stateText);
        }
        this.showSeekOverlay = showSeekOverlay;
    }

    public boolean getControlsHidden() {
        return controlsHidden;
    }

    public void setControlsHidden(boolean controlsHidden) {
        this.controlsHidden = controlsHidden;
    }

    public int getSeekPosition() {
        return seekPosition;
    }

    public void setSeekPosition(int seekPosition) {
        this.seekPosition = seekPosition;
    }

    public String getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(String seekTime) {
        this.seekTime = seekTime;
    }

    public boolean getSeekForward() {
        return seekForward;
    }

    public void setSeekForward(boolean seekForward) {
        this.seekForward = seekForward;
    }

    public String getSeekText() {
        return seekText;
    }

    public void setSeekText(String seekText) {
        this.seekText = seekText;
        // The text appears only while the overlay is on, so call setShowSeekOverlay(true) first
        // and then setSeekText on each drag step. If setSeekText runs first, the value is stored
        // but not shown until the next setSeekText, because turning the overlay on does not apply
        // it.
        if (showSeekOverlay) {
            playStateText.setText(seekText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
