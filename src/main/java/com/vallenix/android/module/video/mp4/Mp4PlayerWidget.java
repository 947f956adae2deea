/*
 * Implements the presenter's PlayerControl with a MediaPresenter bound to an inflated MP4 layout,
 * and also receives its PlayerListener callbacks. The constructor adds the layout to the given
 * root, starts the centre loading animation, attaches the texture view and keeps the content
 * frame's aspect ratio in step with the decoded video size. Error text goes to the injected sink,
 * and seek positions arrive in seconds.
 */
package com.vallenix.android.module.video.mp4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;

import com.vallenix.android.mediaplayer.MediaPresenter;
import com.vallenix.android.module.video.mp4.databinding.Mp4PlayerViewBinding;

import unnamed.Acceptor;
import unnamed.LoadingAnimationHelper;
import unnamed.MediaCacheConfig;
import unnamed.PlayerEventListener3;
import unnamed.PlayerListener;
import unnamed.ViewUtils5;

public class Mp4PlayerWidget implements Mp4PlayerPresenter.PlayerControl, PlayerListener {

    public final Acceptor<String> textSink;

    public final Mp4PlayerViewBinding binding;

    public final MediaPresenter mediaPresenter;



    public Mp4PlayerWidget(@NonNull ConstraintLayout root, @NonNull Acceptor<String> textSink) {
        this.binding = Mp4PlayerViewBinding.inflate(LayoutInflater.from(root.getContext()));
        ViewUtils5.addView(root, binding.getRoot());
        this.textSink = textSink;

        // center loading
        LoadingAnimationHelper.Companion.showLoading(binding.loadingDialogAnim);

        // 初始化播放器.
        mediaPresenter = new MediaPresenter(root.getContext(), this);
        mediaPresenter.setTextureView(binding.textureView);
        binding.contentFrame.setResizeMode(0);
        mediaPresenter.addListener(new PlayerEventListener3() {

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // Width times pixel aspect over height, or 1 when either side is 0. Example:
                // 1920x1080 with square pixels gives about 1.78, and a 90 or 270 degree unapplied
                // rotation inverts it to about 0.56.
                float videoRatio = videoSize.height != 0 && videoSize.width != 0 ? (float) videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height : 1;
                int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
                if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                    videoRatio = 1 / videoRatio;
                }
                binding.contentFrame.setAspectRatio(videoRatio);
            }
        });
    }

    @Override
    public void addListener(PlayerEventListener3 listener) {
        // Presenter listeners attach directly to the MediaPresenter, alongside the aspect-ratio
        // listener from the constructor.
        mediaPresenter.addListener(listener);
    }

    @Override
    public void seekTo(int position) {
        // The presenter passes whole seconds, which are converted to milliseconds here.
        mediaPresenter.seekTo(position * 1000L);
    }

    @Override
    public boolean isPlaying() {
        return mediaPresenter.isPlaybackActive();
    }

    @Override
    public void prepare(String path, MediaCacheConfig config) {
        mediaPresenter.setMediaPathWithCache(path, config);
    }

    @Override
    public long getPosition() {
        // MediaPresenter gives the position as duration and the length as currentPosition.
        return mediaPresenter.getDuration();
    }

    @Override
    public void showError(String msg) {
        // Errors are shown through the caller's sink, not through a view of this widget.
        textSink.accept(msg);
    }

    @Override
    public void showLoading() {
        binding.videoCenterLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.videoCenterLoading.setVisibility(View.GONE);
    }

    @Override
    public float getSpeed() {
        return mediaPresenter.getPlaybackSpeed();
    }

    @Override
    public void setSpeed(float speed) {
        mediaPresenter.setPlaybackSpeed(speed);
    }

    @Override
    public void release() {
        mediaPresenter.release();
    }

    @Override
    public void pause() {
        mediaPresenter.pause();
    }

    @Override
    public void resume() {
        mediaPresenter.playWithAudioFocus();
    }

    @Override
    public long getDuration() {
        // The presenter's seekTo treats -1 from this method as an unknown length.
        return mediaPresenter.getCurrentPosition();
    }

    /**
     * Among the PlayerListener callbacks, only onIsPlayingChanged does any work.
     */
    @Override
    public void onPositionDiscontinuity(long positionMs, long previousPositionMs) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {

    }

    @Override
    public void onVolumeChanged(float volume) {

    }
}
