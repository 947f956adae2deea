/*
 * Renders one episode download row and turns its taps into listener calls. bind builds a subtitle
 * from the teacher and a duration. Completed tasks get a finished label, their size and a play
 * button. Other tasks get a progress bar, an action icon and pause, wait or speed text chosen by
 * status. Row and checkbox taps toggle the item's ready flag in select mode and open the item
 * otherwise; taps on the status icon go to onActionClick. Both click handlers act on the item
 * stored by the latest bind.
 */
package com.vallenix.android.ke.download.episode;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.DownloadEpisodeItemViewBinding;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.taskqueue.request.Status;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.DownloadTask3;
import unnamed.FileSizeFormatter;
import unnamed.ValueHolder3;

public class EpisodeViewHolder extends BindingViewHolder<DownloadEpisodeItemViewBinding> {
    public EpisodeAdapter.EpisodeActionListener listener;
    public ValueHolder3<DownloadTask3> item;
    public boolean selectMode;

    public EpisodeViewHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup, DownloadEpisodeItemViewBinding.class);
        // The checkbox and the whole row share one handler, so tapping either one toggles
        // selection or opens the item in the same way.
        binding.downloadStatus.setOnClickListener(this::onActionClick);
        View.OnClickListener clickListener = this::onItemClick;
        binding.checkBox.setOnClickListener(clickListener);
        binding.getRoot().setOnClickListener(clickListener);
    }

    public void bind(ValueHolder3<DownloadTask3> item, boolean selectMode) {
        this.item = item;
        this.selectMode = selectMode;
        DownloadTask3 task = item.getValue();
        EpisodeDownloadMeta meta = task.getMeta();
        Status status = task.getStatus();
        Episode episode = meta.episode;
        EpisodeMeta episodeMeta = meta.episodeMeta;
        // Media meta is only used for media types 1 and 2; for other types, size and duration come
        // from the episode and its episode meta.
        MediaMeta mediaMeta = episode.getMediaType() == 1 || episode.getMediaType() == 2
            ? meta.mediaMeta : null;

        binding.title.setText(episode.getTitle());
        String subTitle = "";
        if (episode.getTeacher() != null) {
            subTitle += episode.getTeacher().getName() + " · ";
        }
        // Duration sources in order: the media meta duration, multiplied by 1000 to match the
        // millisecond scale of getDurationMs; then the episode meta milliseconds; then the
        // scheduled end time minus the start time.
        if (mediaMeta != null && mediaMeta.getDuration() != 0) {
            subTitle += DateUtils.formatDuration(mediaMeta.getDuration() * 1000L);
        } else if (episodeMeta != null && episodeMeta.getDurationMs() != 0) {
            subTitle += DateUtils.formatDuration(episodeMeta.getDurationMs());
        } else {
            long deltaLong = episode.getEndTime() - episode.getStartTime();
            // The 5-day bound works out to 432,000,000 ms, which fits in int arithmetic; the
            // replacement value is 10,800,000 ms.
            if (deltaLong > 1000 * 60 * 60 * 24 * 5 || deltaLong < 0) {
                //时长小于0或大于5天，按照3小时算
                deltaLong = 1000 * 60 * 60 * 3;
            }
            subTitle += DateUtils.formatDuration(deltaLong);
        }
        binding.subTitle.setText(subTitle);
        if (Status.COMPLETED == status) {
            binding.downloadStatus.setVisibility(View.GONE);
            binding.downloadProgress.setVisibility(View.GONE);
            binding.downloadSpeed.setTextColor(Color.parseColor("#3C7CFC"));
            binding.downloadSpeed.setText(R.string.download_status_end);
            long bytes;
            if (null != mediaMeta) {
                bytes = mediaMeta.getSize();
            } else {
                // downloadMode 1 picks the save-mode offline size, and any other mode picks the
                // normal offline size.
                bytes = meta.downloadMode == 1 ? episode.getSaveModeOfflineSizeBytes() : episode.getOfflineSizeBytes();
            }
            binding.downloadSize.setText(FileSizeFormatter.format(bytes));
            binding.playStatusButton.setVisibility(View.VISIBLE);
        } else {
            long totalBytes, offlineSize;
            if (null != mediaMeta) {
                totalBytes = mediaMeta.getSize();
            } else {
                totalBytes = meta.downloadMode == 1 ? episode.getSaveModeOfflineSizeBytes() : episode.getOfflineSizeBytes();
            }
            offlineSize = task.getDownloadedSize();
            // Caps the downloaded size at the total so the text and the bar never pass 100%, e.g.
            // 130 MB of 120 MB shows 120 MB. A zero total is left alone.
            if (offlineSize > totalBytes && totalBytes > 0) {
                offlineSize = totalBytes;
            }
            binding.downloadSize.setText(String.format("%s/%s", FileSizeFormatter.format(offlineSize), FileSizeFormatter.format(totalBytes)));
            // This fallback only affects the progress math, because the size text above already
            // showed the zero total. Without media meta it uses the normal offline size, which
            // matters when the save-mode size was zero.
            if (totalBytes == 0L) {
                totalBytes = mediaMeta != null ? mediaMeta.getSize() : meta.episode.getOfflineSizeBytes();
            }
            // Gives an integer percent, e.g. 31,457,280 of 125,829,120 bytes gives 25; a total
            // that is still zero yields 0 instead of a division by zero.
            int p = totalBytes != 0 ? (int) (offlineSize * 100 / totalBytes) : 0;
            binding.downloadProgress.setProgress(p);
            binding.downloadProgress.setVisibility(View.VISIBLE);
            binding.downloadStatus.setVisibility(View.VISIBLE);
            if (Status.PAUSED == status) {
                binding.downloadSpeed.setTextColor(Color.parseColor("#FF8800"));
                binding.downloadStatus.setImageResource(R.drawable.ke_download_start);
                binding.downloadSpeed.setText(R.string.download_status_pause);
            } else if (Status.QUEUED == status) {
                binding.downloadSpeed.setTextColor(Color.parseColor("#B1B5B9"));
                binding.downloadStatus.setImageResource(R.drawable.ke_download_wait);
                binding.downloadSpeed.setText(R.string.download_status_wait);
            } else {
                binding.downloadSpeed.setTextColor(Color.parseColor("#B1B5B9"));
                binding.downloadSpeed.setText(formatSpeed(task.getSpeed()));
                binding.downloadStatus.setImageResource(R.drawable.ke_download_pause);
            }
            binding.playStatusButton.setVisibility(View.GONE);
        }

        // Bottom padding shrinks to 5dp while the play button is visible; otherwise both edges are
        // 15dp.
        binding.itemContainer.setPadding(0, DensityUtils.dpToPx(15.0F), 0, DensityUtils.dpToPx(binding.playStatusButton.getVisibility() == View.VISIBLE ? 5.0F : 15.0F));

        // The ready flag doubles as the selection state, so checks survive scrolling and
        // rebinding.
        binding.checkBox.setChecked(item.isReady());
        binding.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
    }

    /**
     * The thresholds are strict: 2,097,152 gives "2.0m/s", 5000 gives "4k/s" (4.88 truncated), and
     * exactly 1024 stays "1024b/s". The default locale may change the decimal separator.
     */
    public final String formatSpeed(float speed) {
        if (speed > (1024 * 1024)) {
            return String.format(Locale.getDefault(), "%.1fm/s", speed * 1.0 / (1024 * 1024));
        } else if (speed > 1024) {
            return String.format(Locale.getDefault(), "%dk/s", (int) (speed * 1.0 / 1024));
        } else {
            return String.format(Locale.getDefault(), "%db/s", (int) speed);
        }
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // Leaving select mode only clears the checkbox view; the item's ready flag is not touched
        // here.
        if (!selectMode) {
            binding.checkBox.setChecked(false);
        }
        binding.checkBox.setVisibility(!selectMode ? View.GONE : View.VISIBLE);
    }

    public void setListener(EpisodeAdapter.EpisodeActionListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onItemClick(View v) {
        if (listener != null) {
            if (selectMode) {
                item.setReady(!item.isReady());
                binding.checkBox.setChecked(item.isReady());
                // The flag is flipped before the callback, and the position is read at click time,
                // which can be -1 if the row has no adapter position.
                listener.onCheckedChange(getBindingAdapterPosition(), item);
            } else {
                listener.onItemClick(item);
            }
        }
        // The click is reported to the analytics helper whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }

    @SensorsDataInstrumented
    private void onActionClick(View v) {
        if (listener != null) {
            listener.onActionClick(getBindingAdapterPosition(), item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
