/*
 * Binds a ContentEpisode into a calendar row and keeps it in a field, so the two click listeners,
 * set once in the constructor, act on whichever item was bound last. bind() fills the title, time
 * range and play button from the inner episode, and hides the subtitle group when the content
 * title is empty. Each click handler reports the click to the Sensors analytics helper whether or
 * not it navigated.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.databinding.CalendarEpisodeItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * One episode of the calendar's day list: its title, time range and play status, with the lecture
 * it belongs to as the subtitle. A tap on the row plays the episode; a tap on the subtitle opens
 * the content's jump URL.
 */
public class ContentEpisodeViewHolder extends BindingViewHolder<CalendarEpisodeItemViewBinding> {
    /**
     * Null until the first bind; both click handlers check it before use.
     */
    public ContentEpisode contentEpisode;

    public ContentEpisodeViewHolder(@NonNull ViewGroup parent) {
        super(parent, CalendarEpisodeItemViewBinding.class);
        itemView.setOnClickListener(this::onItemClick);
        binding.subTitle.setOnClickListener(this::onSubTitleClick);
    }

    public void bind(ContentEpisode contentEpisode, int position, int count) {
        this.contentEpisode = contentEpisode;
        Episode episode = contentEpisode.getEpisode();
        // Without an episode, the title, time and play button views are left as they were.
        if (episode != null) {
            binding.title.setText(episode.getTitle());
            binding.time.setText(DateUtils.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
            binding.playStatusButton.bindEpisode(episode);
        }
        // The subtitle text is set even when empty; only the group's visibility depends on it, and
        // GONE also removes its space.
        boolean hasSubTitle = !TextUtils.isEmpty(contentEpisode.getContentTitle());
        binding.subTitle.setText(contentEpisode.getContentTitle());
        binding.subTitleGroup.setVisibility(hasSubTitle ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    private void onItemClick(View v) {
        // On an unbound holder or an item with no episode, the tap does nothing except the
        // tracking call.
        Episode episode = contentEpisode == null ? null : contentEpisode.getEpisode();
        if (episode != null) {
            // Plays by episode id, together with the content's ke prefix and the episode's
            // business type and id.
            EpisodePlayer.playEpisodeFromContext(v.getContext(), contentEpisode.getKePrefix(),
                    episode.getId(), episode.getBizType(), episode.getBizId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubTitleClick(View v) {
        // A null or empty jump URL leaves the tap without navigation.
        if (contentEpisode != null && !TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
            Router.getInstance().open(v.getContext(), contentEpisode.getJumpUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
