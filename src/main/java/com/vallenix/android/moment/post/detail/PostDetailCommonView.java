/*
 * Shows the top of a post's detail page: the author row, the post content and, when the post has a
 * video URL, an inline player. bind sets up all three parts and logs a detail page view each time
 * it is called. The player is inflated from a ViewStub the first time such a post is bound and
 * kept in videoView. Later calls to setupVideo keep that player unchanged. updateUserInfo
 * refreshes only the author row.
 */
package com.vallenix.android.moment.post.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentForDetailView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;
import com.vallenix.android.moment.post.data.ClientExtra;

import unnamed.DensityUtils;
import unnamed.PlayerEventListener3;
import unnamed.PostActionSet;
import unnamed.PostHelper;
import unnamed.RelatedContentBuilder;
import unnamed.AnalyticsEventBuilder;
import unnamed.ViewHelper2;

public class PostDetailCommonView extends FbLinearLayout {

    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public PostContentForDetailView postContentView;
    /**
     * Not bound by Butter Knife; it stays null until setupVideo inflates the stub, and it also
     * stays null for posts without a video.
     */
    public FbDefaultVideoView videoView;

    public PostDetailCommonView(Context context) {
        super(context);
    }

    public PostDetailCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostDetailCommonView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater,
                              AttributeSet attrs) {
        super.inflateLayout(context, inflater, attrs);
        inflater.inflate(R.layout.moment_post_detail_common_view, this);
		// Binding must come after inflation so that the annotated ids exist in the view tree.
		ButterKnife.bind(this);
    }

    public void bind(final Post post, PostActionSet actionSet) {
        postUserInfoView.setShowIpRegion(true);
        postUserInfoView.setIsShowWidget(true);
        postUserInfoView.bind(post, actionSet);
        postContentView.bind(post, actionSet);
        setOnClickListener(null);
        setupVideo(post);
        trackPageView(post);
    }

    /**
     * Rebinds only the author row, so the video is not set up again and no page view is logged.
     */
    public void updateUserInfo(Post post, PostActionSet actionSet) {
        postUserInfoView.bind(post, actionSet);
    }

    /**
     * Only handles fullscreen: it leaves fullscreen and returns true. A video playing inline is
     * not paused, and false is returned.
     */
    public boolean pauseVideoIfPlaying() {
        if (videoView != null && videoView.isFullscreen()) {
            videoView.exitFullscreen();
            return true;
        }
        return false;
    }

    public final void trackPageView(Post post) {
        // Posts with no related object use 0 as the type when the recommend label is built.
        String recommend = RelatedContentBuilder.buildLabelText(post.getRelatedObject() == null ? 0 : post.getRelatedObject().getType(), post.getRelatedAds());
        AnalyticsEventBuilder.obtain()
                .putString("current_page", "帖子")
                .putString("recommend_page", recommend)
                .submitRaw("fb_feeds_detail");
    }

    public final void setupVideo(final Post post) {
        // The video group is hidden before any check, so every early return below leaves it
        // hidden.
        new ViewHelper2(this).setVisibility(R.id.video_group, GONE);
        // Stops if a player already exists, or if the post has no video or an empty source URL.
        if (videoView != null || post.getVideo() == null || TextUtils.isEmpty(post.getVideo().getSourceURL())) {
            return;
        }

        ViewStub viewStub = (ViewStub) findViewById(R.id.video_container);
        // A ViewStub loses its parent once inflated, so a null parent means it was already used
        // and cannot be inflated again.
        if (viewStub.getParent() == null) {
            return;
        }
        ViewGroup container = (ViewGroup) viewStub.inflate();
        videoView = container.findViewById(R.id.video);
        ConstraintLayout.LayoutParams videoLp = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
        // Study-room posts get a fixed 222dp width at 222:278. For example, at density 3 that is
        // 666px wide and about 834px tall. All other posts fill the width at 16:9.
        boolean isStudyRoom = TextUtils.equals(ClientExtra.TYPE_STUDY_ROOM, PostHelper.getExtraType(post));
        if (isStudyRoom) {
            videoLp.dimensionRatio = "222:278";
            videoView.getLayoutParams().width = DensityUtils.dp2px(222.0F);
        } else {
            videoLp.dimensionRatio = "16:9";
            videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        if (!isStudyRoom) {
            // The show event is logged only for posts that are not study-room posts. It fires on
            // every change to playing, so each resume after a pause logs it again.
            videoView.addMediaListener(new PlayerEventListener3() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        AnalyticsEventBuilder builder = AnalyticsEventBuilder.obtain().putCourseSet();
                        builder.putNumber("video_id", post.getId()).putString("page_source", "圈子");
                        builder.submitRaw("fb_shortvideo_show");
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // This callback and all later ones pass straight to the interface's default
                    // bodies and add nothing of their own.
                    PlayerEventListener3.DefaultImpls.onPlayWhenReadyChanged(this, playWhenReady, reason);
                }

                @Override
                public void onRenderedFirstFrame() {
                    PlayerEventListener3.DefaultImpls.onRenderedFirstFrame(this);
                }

                @Override
                public void onPlaybackPositionUpdate(long currentPositionMs, long durationMs) {
                    PlayerEventListener3.DefaultImpls.onPlaybackPositionUpdate(this,
                            currentPositionMs, durationMs);
                }

                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    PlayerEventListener3.DefaultImpls.onVideoSizeChanged(this, videoSize);
                }

                @Override
                public void onVolumeChanged(float volume) {
                    PlayerEventListener3.DefaultImpls.onVolumeChanged(this, volume);
                }

                @Override
                public void onSeekStarted() {
                    PlayerEventListener3.DefaultImpls.onSeekStarted(this);
                }

                @Override
                public void onPayloadReceived(byte[] payload, long timeOffset) {
                    PlayerEventListener3.DefaultImpls.onPayloadReceived(this, payload, timeOffset);
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    PlayerEventListener3.DefaultImpls.onLoadingChanged(this, isLoading);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    PlayerEventListener3.DefaultImpls.onPlaybackStateChanged(this, playbackState);
                }

                @Override
                public void onPause() {
                    PlayerEventListener3.DefaultImpls.onPause(this);
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    PlayerEventListener3.DefaultImpls.onPlayerError(this, error);
                }

                @Override
                public void onPlaybackSuppressed(boolean playWhenReady) {
                    PlayerEventListener3.DefaultImpls.onPlaybackSuppressed(this, playWhenReady);
                }

            });
        }

        videoView.setVideoSource("", post.getVideo().getSourceURL(), false);
        FbDefaultVideoCoverView coverView = new FbDefaultVideoCoverView(getContext());
        // Study-room posts pass a different drawable as the last argument, and other posts use the
        // placeholder for both.
        coverView.loadCover(post.getVideo().getCoverURL(),
                R.drawable.moment_place_holder,
                isStudyRoom ? R.drawable.moment_zixi_cover : R.drawable.moment_place_holder);
        videoView.setCoverViewWithClick(coverView);
    }
}
