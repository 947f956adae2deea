/*
 * Shows a list of skill videos in a RecyclerView. Each row shows the title, the watch progress or
 * duration, the play count and a cover image. Tapping a row sends a guest user to login. Otherwise
 * it logs an analytics event, tells the play listener the video id, and opens the MP4 player with
 * share info built from the cached user target config. The adapter hands its play listener to each
 * holder when the holder is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.mp4.urlplay.ZJMp4PlayActivity;
import com.vallenix.android.module.zhaojiao.video.skill.SkillVideo;
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.core.util.Consumer;

public class SkillVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position during binding; the adapter is not notified when this list is replaced or
     * changed.
     */
    public List<SkillVideo> videos = new ArrayList<>();

    /**
     * Captured by each holder at creation, so assigning a new listener later does not reach
     * holders that already exist.
     */
    public Consumer<Long> playListener;

    public static class SkillVideoViewHolder extends RecyclerView.ViewHolder {

        public Consumer<Long> playListener;

        public SkillVideoViewHolder(@NonNull ViewGroup parent, Consumer<Long> listener){
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zjvideo_skill_list_recycler_item, parent, false));
            this.playListener = listener;
        }

        /**
         * An unplayed video shows its duration. Otherwise it shows the whole-number percentage
         * watched: for example, 90 of 360 gives 25, shown as "观看 25%". The zero-duration check
         * comes first, so the division never divides by zero.
         */
        public static String formatWatchProgress(SkillVideo skillVideo) {
            if (skillVideo.isPlayed == 0) {
                return formatDuration(skillVideo.videoDuration);
            }
            if (skillVideo.videoDuration == 0) {
                return "观看  0%";
            }
            return String.format("观看 %s%%",
                    skillVideo.playDuration * 100L / skillVideo.videoDuration);
        }

        /**
         * Example: 3725 gives hour 1, minute 2, second 5, so "01:02:05". 125 gives "02:05",
         * because the hour part is left out when it is zero.
         */
        public static String formatDuration(long videoDuration) {
            int hour = (int) (videoDuration / 3600);
            int minute = (int) (videoDuration % 3600 / 60);
            int second = (int) (videoDuration % 60);
            return (hour > 0 ? String.format(Locale.getDefault(), "%02d:", hour) : "")
                    + String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        }

        /**
         * From 10,000 up, the count is shown in units of ten thousand with one decimal: 12345
         * becomes "1.2  万". Below that, the plain number is shown.
         */
        public static String formatPlayCount(int count) {
            if (count >= 10_000) {
                return String.format("%.1f", count / 10_000.0f) + "  万";
            } else {
                return String.valueOf(count);
            }
        }

        public void bindVideo(SkillVideo skillVideo, boolean isLastVideo) {
            // The bottom view is shown only on the last row.
            new ViewHelper2(itemView)
                    .setVisibility(R.id.viewBottom, isLastVideo ? View.VISIBLE : View.GONE)
                    .setText(R.id.viewTitle, skillVideo.title)
                    .setText(R.id.viewWatchPercent, formatWatchProgress(skillVideo))
                    .setText(R.id.viewWatchedPersonNum, formatPlayCount(skillVideo.playCount));

            RoundedCorners roundedCorners = new RoundedCorners(DimenUtils.dpToPx(8));
            // Center crop is applied first, so the 8 dp corners are rounded on the cropped image.
            ImageRequestOptions option = new ImageRequestOptions().transform(
                    new MultiTransformation<>(
                            new CenterCropTransform(),
                            roundedCorners
                    )
            );
            ImageView imageView = itemView.findViewById(R.id.viewCover);
            Glide.with(itemView)
                    .load(skillVideo.coverImage)
                    .apply(option)
                    .into(imageView);

            // Set again on every bind, so the handler always refers to the video now shown in this
            // row.
            itemView.setOnClickListener(view -> onVideoClick(skillVideo, view));
        }

        @SensorsDataInstrumented
        private void onVideoClick(SkillVideo skillVideo, View view) {
            FbActivity activity = (FbActivity) ActivityUtils.getActivity(view);
            // Guest users are sent to login and the method returns early, so the analytics event,
            // the play callback and playback are all skipped.
            if (TouristLoginManager.getInstance().isTouristLogin()) {
                TouristLoginManager.showLogin(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            AnalyticsTracker.trackById(60011402L);
            if (playListener != null) {
                playListener.accept(skillVideo.id);
            }

            // Orientation 1 is passed through unchanged; any other value becomes 2.
            int orientation = skillVideo.orientation == 1 ? 1 : 2;

            // buildShareInfo can return null, and that null goes to the player as is.
            ZJMp4PlayActivity.launch(activity, skillVideo.videoUrl, skillVideo.title, buildShareInfo(skillVideo), orientation);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public final ShareInfo buildShareInfo(SkillVideo skillVideo) {
            ShareInfo shareInfo = new ShareInfo();
            // Reads the user's target config from shared-preference cache. If there is none, no
            // share info is built, not even the title.
            UserTargetConfig userTargetConfig = SpCache.getJson("sp_name_zhaojiao",
                    "sp_zj_key_user_config", UserTargetConfig.class);
            if (userTargetConfig == null) {
                return null;
            }
            shareInfo.setTitle(skillVideo.title);
            shareInfo.setDescription(String.format("%s人已观看", skillVideo.playCount));
            // The jump URL uses the test or production host depending on the dev-server flag, with
            // the user's exam direction, school section, subject and the video id added as query
            // parameters.
            shareInfo.setJumpUrl(
                    new ApiRequest.Builder()
                            .setUrl(FbAppConfig.getInstance().isDevServer() ?
                                    "http://www.test-host.example/depot/interview/index.html" :
                                    "https://www.prod-host.example/depot/interview/index.html")
                            .putParam("examDirection", userTargetConfig.examDirect)
                            .putParam("schoolSection", userTargetConfig.schoolSection)
                            .putParam("subject", userTargetConfig.subject)
                            .putParam("id", skillVideo.id)
                            .build().getUrl()
            );
            return shareInfo;
        }
    }

    public SkillVideoAdapter(Consumer<Long> listener) {
        super();
        this.playListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Passes true for isLastVideo only at the final position, so only that row shows its
        // bottom view.
        if (holder instanceof SkillVideoViewHolder) {
            ((SkillVideoViewHolder) holder).bindVideo(videos.get(position), position == getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder is the same type, so viewType is not needed here.
        return new SkillVideoViewHolder(parent, this.playListener);
    }

}
