/*
 * Binds one episode row: the start–end time span, the title with its tag, and an audition badge.
 * For episodes that allow audition, a click opens the episode's play route in trial mode and then
 * records the click for analytics. For all other episodes, a click only records the click.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EpisodeItemViewHolder extends BindingViewHolder<SaleDetailEpisodeItemViewBinding> {

    public EpisodeItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, SaleDetailEpisodeItemViewBinding.class);
    }

    public void bind(@NonNull String coursePrefix, @NonNull Episode episode) {
        binding.time.setText(DateUtils.formatDateTimeSpan(episode.getStartTime(), episode.getEndTime()));
        EpisodeTagBinder.bindTitleWithTag(coursePrefix, episode, true, false, binding.title);
        if (episode.isCanAudition()) {
            binding.audition.setVisibility(View.VISIBLE);
            // A listener is set on both branches of every bind, so a reused holder never keeps the
            // previous episode's click behaviour.
            itemView.setOnClickListener(v -> {
                // The route is /<coursePrefix>/episode/<id>/play, for example
                // /abc/episode/42/play. Download and favorite are turned off for this trial
                // playback.
                Router.getInstance().open(itemView.getContext(), new ApiRequest.Builder()
                        .setUrl(String.format("/%s/episode/%s/play", coursePrefix, episode.getId()))
                        .putParam("bizId", episode.getBizId())
                        .putParam("bizType", episode.getBizType())
                        .putParam("downloadEnable", false)
                        .putParam("favoriteEnable", false)
                        .putParam("isTrail", true)
                        .build());
                // Tracking runs after the router call, so it is skipped if opening the route
                // throws.
                onAuditionClick();
            });
        } else {
            binding.audition.setVisibility(View.GONE);
            // A static method reference: rows without audition still report clicks but navigate
            // nowhere.
            itemView.setOnClickListener(EpisodeItemViewHolder::trackItemClick);
        }
    }

    @SensorsDataInstrumented
    public static void trackItemClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAuditionClick() {
        SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
    }
}
