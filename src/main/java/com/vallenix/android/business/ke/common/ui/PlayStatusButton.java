/*
 * Renders an episode's play status as a background image with a colored label, plus a live
 * animation or a watched-percentage note where they apply. bindEpisode picks one of six states,
 * records its code in playStatus and draws it through setStatusContent. It reads backgrounds and
 * colors through the getters, so setter overrides show only on binds made after them. A
 * DetachListener, if set, is told when the view leaves the window.
 */
package com.vallenix.android.business.ke.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.databinding.PlayStatusButtonBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class PlayStatusButton extends FbLinearLayout {
    public interface DetachListener {
        void onDetachedFromWindow();
    }

    /**
     * Code of the last bound state: 0 upcoming, 1 live, 2 replay not started, 3 partly watched, 4
     * finished, 5 locked.
     */
    public int playStatus;
    public int comingBgRes = R.drawable.play_status_button_bg_coming;
    /**
     * Colors are resolved from resources when the view is constructed; the setters replace them
     * for later binds.
     */
    public int comingTextColor = getResources().getColor(R.color.play_status_btn_coming_color);
    public int liveBgRes = R.drawable.play_status_button_bg_live;
    public int liveTextColor = getResources().getColor(R.color.play_status_btn_live_color);
    public int replayBgRes = R.drawable.play_status_button_bg_replay;
    public int replayTextColor = getResources().getColor(R.color.play_status_btn_replay_color);
    public int finishBgRes = R.drawable.play_status_button_bg_finish;
    public int finishTextColor = getResources().getColor(R.color.play_status_btn_finish_color);
    public int progressTextColor = getResources().getColor(R.color.play_status_btn_progress_color);
    public PlayStatusButtonBinding binding;
    public DetachListener detachListener;

    public PlayStatusButton(Context context) {
        super(context);
    }

    public PlayStatusButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStatusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this so calls can be chained.
     */
    public PlayStatusButton setAnimVisibility(int visibility) {
        binding.playStatusAnim.setVisibility(visibility);
        return this;
    }

    public int getComingBgDrawable() {
        return comingBgRes;
    }

    public int getComingTextColor() {
        return comingTextColor;
    }

    public int getFinishBgDrawable() {
        return finishBgRes;
    }

    public int getFinishTextColor() {
        return finishTextColor;
    }

    public int getLiveBgDrawable() {
        return liveBgRes;
    }

    public int getLiveTextColor() {
        return liveTextColor;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public int getReplayBgDrawable() {
        return replayBgRes;
    }

    public int getReplayTextColor() {
        return replayTextColor;
    }

    public void setComingBgDrawable(int comingBgDrawable) {
        this.comingBgRes = comingBgDrawable;
    }

    public void setComingTextColor(int comingTextColor) {
        this.comingTextColor = comingTextColor;
    }

    public void setDetachFromWindowListener(DetachListener detachListener) {
        this.detachListener = detachListener;
    }

    public void setFinishBgDrawable(int finishBgDrawable) {
        this.finishBgRes = finishBgDrawable;
    }

    public void setFinishTextColor(int finishTextColor) {
        this.finishTextColor = finishTextColor;
    }

    public void setLiveTextColor(int liveTextColor) {
        this.liveTextColor = liveTextColor;
    }

    public void setLivingBgDrawable(int livingBgDrawable) {
        this.liveBgRes = livingBgDrawable;
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
    }

    public void setReplayBgDrawable(int replayBgDrawable) {
        this.replayBgRes = replayBgDrawable;
    }

    public void setReplayTextColor(int replayTextColor) {
        this.replayTextColor = replayTextColor;
    }

    public boolean isProgressVisible() {
        return binding.progress.getVisibility() == View.VISIBLE;
    }

    /**
     * TextView.setTextSize(float) reads its argument in sp units.
     */
    public void setStatusContent(@DrawableRes int imgRes, @ColorInt int textColor, int textSizeDp, CharSequence text) {
        binding.playStatusBg.setImageResource(imgRes);
        binding.playStatus.setTextColor(textColor);
        binding.playStatus.setTextSize(textSizeDp);
        binding.playStatus.setText(text);
    }

    public void startLiveAnimation() {
        // The same CenterInside fit is applied to still bitmaps and, through
        // GifDrawableTransformation, to the frames of an animated GIF.
        CenterInside animationOptions = new CenterInside();
        com.bumptech.glide.Glide
                .with(getContext())
                .load(R.drawable.play_status_live_anim)
                .optionalTransform(animationOptions)
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(animationOptions))
                .into(binding.playStatusAnim);
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener runs before the superclass detach handling.
        if (detachListener != null) {
            detachListener.onDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        // The base init runs first, then the layout is inflated and attached to this view; binding
        // is null until then, so methods that use it cannot be called earlier.
        super.init(context, layoutInflater, attrs);
        binding = PlayStatusButtonBinding.inflate(layoutInflater, this, true);
    }

    public void bindEpisode(@NonNull Episode episode) {
        // Both extras are hidden first so a reused button does not keep the animation or progress
        // text of its last episode; only the live and partly watched branches show them again.
        binding.playStatusAnim.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        // The locked check takes precedence over the play status and reuses the upcoming style.
        if (episode != null && episode.isLockedForShouna()) {
            playStatus = 5;
            setStatusContent(getComingBgDrawable(), getComingTextColor(), 13, "未解锁");
        } else {
            // Any status other than 0 or 1 is handled as watchable content and is split by watch
            // history.
            switch (episode.getPlayStatus()) {
                case 0:
                    playStatus = 0;
                    setStatusContent(getComingBgDrawable(), getComingTextColor(), 13, "待直播");
                    break;
                case 1:
                    playStatus = 1;
                    setStatusContent(getLiveBgDrawable(), getLiveTextColor(), 12, "直播中");
                    setAnimVisibility(View.VISIBLE);
                    startLiveAnimation();
                    break;
                default:
                    String defaultReplayText = "去观看";
                    // No watch record and a percent of zero or below both give state 2, whose
                    // label depends on the media type: 1 gets the go-watch text, and any other
                    // type gets the replay text.
                    if (episode.getEpisodeWatch() == null) {
                        setStatusContent(getReplayBgDrawable(), getReplayTextColor(), 13,
                                episode.getMediaType() == 1 ? defaultReplayText : "看回放");
                        playStatus = 2;
                    } else {
                        if (episode.getEpisodeWatch().getWatchedPercent() > 0) {
                            // 0.99 and above counts as finished, so 0.995 shows the finished style
                            // with no progress text.
                            if (episode.getEpisodeWatch().getWatchedPercent() >= 0.99f) {
                                setStatusContent(getFinishBgDrawable(), getFinishTextColor(), 13, "已看完");
                                playStatus = 4;
                            } else {
                                setStatusContent(getReplayBgDrawable(), getReplayTextColor(), 13, "继续观看");
                                playStatus = 3;
                                // Truncates to a whole percent with a floor of 1: 0.573 gives 57,
                                // and 0.004 gives 0, raised to 1, so a started episode never reads
                                // 0%.
                                int watchedPercent = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100);
                                watchedPercent = watchedPercent < 1 ? 1 : watchedPercent;
                                binding.progress.setTextColor(getProgressTextColor());
                                // %% prints a literal percent sign, so 57 shows as the label
                                // followed by 57%.
                                binding.progress.setText(String.format("已看 %s%%", watchedPercent));
                                binding.progress.setVisibility(View.VISIBLE);
                            }
                        } else {
                            setStatusContent(getReplayBgDrawable(), getReplayTextColor(), 13,
                                    episode.getMediaType() == 1 ? defaultReplayText : "看回放");
                            playStatus = 2;
                        }
                    }
                    break;
            }
        }
    }
}
