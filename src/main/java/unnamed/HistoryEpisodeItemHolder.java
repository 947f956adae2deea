/*
 * List row for an episode in a history list. bind fills the binding's views from a ContentEpisode
 * and its Episode, hides optional parts that have no data, and sets the click handlers. Taps on
 * the comment, the handouts and the card record a "fb_view_history_click" event. That event is
 * tagged "nearlyweek" or "earlier" from the lastWeek flag, with an element_content naming the part
 * tapped. A card tap starts playback through EpisodePlayer; a tap on the content title area opens
 * the content's jump URL through Router.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.HistoryEpisodeListItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HistoryEpisodeItemHolder extends BindingViewHolder<HistoryEpisodeListItemViewBinding> {
    /**
     * Records a comment tap in the time bucket: isLastWeek true gives "nearlyweek", false gives
     * "earlier".
     */
    public static void trackCommentClick(boolean isLastWeek) {
        AnalyticsEventBuilder.obtain().putString("viewtime_type", isLastWeek ? "nearlyweek" : "earlier").putString("element_content", "comment").submitRaw("fb_view_history_click");
    }

    /**
     * A type of 1 reports "download.handouts"; any other value reports "view.handouts".
     */
    public static void trackHandoutsClick(boolean isLastWeek, int type) {
        AnalyticsEventBuilder.obtain().putString("viewtime_type", isLastWeek ? "nearlyweek" : "earlier").putString("element_content", type == 1 ? "download.handouts" : "view.handouts").submitRaw("fb_view_history_click");
    }

    public HistoryEpisodeItemHolder(@NonNull ViewGroup parent) {
        super(parent, HistoryEpisodeListItemViewBinding.class);
    }

    /**
     * lastWeek only chooses the analytics bucket used by the click handlers. A non-empty
     * lastWeekDate is shown in the time label beside the blue bar; null or empty hides both.
     */
    public void bind(boolean lastWeek, String lastWeekDate, String courseName, ContentEpisode contentEpisode) {
        // This early return changes nothing, so a recycled holder keeps the previous row's content
        // and listeners when the episode is missing.
        if (contentEpisode != null && contentEpisode.getEpisode() != null) {
            Episode episode = contentEpisode.getEpisode();
            if (!TextUtils.isEmpty(lastWeekDate)) {
                this.binding.time.setText(lastWeekDate);
                this.binding.blueBar.setVisibility(View.VISIBLE);
                this.binding.time.setVisibility(View.VISIBLE);
            } else {
                this.binding.blueBar.setVisibility(View.GONE);
                this.binding.time.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(courseName)) {
                this.binding.contentCourse.setText(courseName);
                this.binding.contentCourse.setVisibility(View.VISIBLE);
            } else {
                this.binding.contentCourse.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(contentEpisode.getContentTitle())) {
                this.binding.contentTitle.setText(contentEpisode.getContentTitle());
                this.binding.contentTitle.setVisibility(View.VISIBLE);
            } else {
                this.binding.contentTitle.setVisibility(View.GONE);
            }
            // The title click area, its divider and the arrow appear only when a course name or
            // content title is shown. The arrow also needs a non-empty jump URL, which matches
            // onJumpClick opening nothing for an empty URL.
            if (this.binding.contentCourse.getVisibility() == View.VISIBLE || this.binding.contentTitle.getVisibility() == View.VISIBLE) {
                this.binding.contentArrow.setVisibility(TextUtils.isEmpty(contentEpisode.getJumpUrl()) ? View.GONE : View.VISIBLE);
                this.binding.topDivider.setVisibility(View.VISIBLE);
                this.binding.viewContentTitleClickArea.setVisibility(View.VISIBLE);
            } else {
                this.binding.contentArrow.setVisibility(View.GONE);
                this.binding.topDivider.setVisibility(View.GONE);
                this.binding.viewContentTitleClickArea.setVisibility(View.GONE);
            }
            EpisodeTagBinder.bindTitleWithTag(episode.getKePrefix(), episode, false, true, this.binding.title);
            this.binding.episodeTime.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));
            // Avatar and name are set when a teacher exists, and cleared otherwise.
            if (episode.getTeacher() != null) {
                // Requests the avatar at 20dp square, crops it to a circle, and uses the default
                // avatar both as placeholder and on error.
                com.bumptech.glide.Glide.with(this.binding.teacherAvatar.getContext()).load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20))).circleCrop().apply(new ImageRequestOptions().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default)).into(this.binding.teacherAvatar);
                String teacherName = episode.getTeacher().getName();
                // Names longer than four characters keep the first four plus "...", e.g. "abcdef"
                // shows "abcd...".
                if (teacherName.length() > 4) {
                    teacherName = teacherName.substring(0, 4) + "...";
                }
                this.binding.teacherName.setText(teacherName);
            } else {
                // Clearing the Glide request stops a pending load for the previous teacher from
                // landing in this recycled view before the image is emptied.
                com.bumptech.glide.Glide.with(this.binding.teacherAvatar.getContext()).clear(this.binding.teacherAvatar);
                this.binding.teacherAvatar.setImageDrawable(null);
                this.binding.teacherName.setText(null);
            }
            // The lambdas capture lastWeek, so the bucket tracked on a tap matches the row as it
            // was bound.
            EpisodeTagBinder.bindComment(episode, this.binding.commentContainer, true, () -> trackCommentClick(lastWeek));
            EpisodeTagBinder.bindMaterial(episode.getKePrefix(), episode, this.binding.materialDownloadStatus, type -> trackHandoutsClick(lastWeek, type));
            this.binding.playStatusButton.bindEpisode(episode);
            // Margins follow whether the play button shows progress after bindEpisode: with
            // progress, 0 top and 12.5dp bottom; without it, 5dp top and 15dp bottom.
            ConstraintLayout.LayoutParams topMargin = (ConstraintLayout.LayoutParams) this.binding.playStatusButton.getLayoutParams();
            topMargin.topMargin = this.binding.playStatusButton.isProgressVisible() ? 0 : DimenUtils.dpToPx(5);
            topMargin.bottomMargin = this.binding.playStatusButton.isProgressVisible() ? DimenUtils.dpToPx(12.5f) : DimenUtils.dpToPx(15);
            // Listeners are set on every bind, replacing those of the item this view showed
            // before.
            this.binding.itemContainer.setOnClickListener(view -> onCourseCardClick(episode, lastWeek, view));
            this.binding.viewContentTitleClickArea.setOnClickListener(view -> onJumpClick(contentEpisode, view));
        }
    }

    @SensorsDataInstrumented
    private void onCourseCardClick(Episode episode, boolean isLastWeek, View view) {
        // Casts the item view's context to FbActivity, so the holder must be shown inside such an
        // activity.
        EpisodePlayer.playEpisodeFromActivity((FbActivity) itemView.getContext(), episode.getKePrefix(), episode.getId(), episode.getBizType(), episode.getBizId());
        AnalyticsEventBuilder.obtain().putString("viewtime_type", isLastWeek ? "nearlyweek" : "earlier").putString("element_content", "course.card").submitRaw("fb_view_history_click");
        // Reports the click to the analytics SDK's auto-track helper after the holder's own
        // history event.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onJumpClick(ContentEpisode contentEpisode, View view) {
        // An empty jump URL opens nothing, but the click is still reported below.
        if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
            Router.getInstance().open(itemView.getContext(), contentEpisode.getJumpUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
