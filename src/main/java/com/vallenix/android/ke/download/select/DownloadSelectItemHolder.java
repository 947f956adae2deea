/*
 * Binds one episode row of a download selection list and keeps its check state in two places: the
 * row's CheckBox and the DownloadSelectItem it shows. bind fills the title, subtitle and size from
 * the item's Episode, and the item's status decides whether the row can be checked. A tap on the
 * row, not on the CheckBox, flips the state through setChecked. setChecked writes both places and
 * tells the OnItemCheckListener the bound position. bind has to run before setChecked or a click,
 * because item stays null until then.
 */
package com.vallenix.android.ke.download.select;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.DownloadSelectItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import unnamed.DateUtils;
import unnamed.FileSizeFormatter;

public class DownloadSelectItemHolder extends BindingViewHolder<DownloadSelectItemBinding> {

    /**
     * Size text colors: unselectedColor is for rows in STATUS_NORMAL, and selectedColor is for the
     * status text shown on rows in any other status.
     */
    public final int unselectedColor = Color.parseColor("#C7C9CB");
    public final int selectedColor = Color.parseColor("#3C7CFC");

    /**
     * May be null; setChecked then skips the callback.
     */
    public final OnItemCheckListener listener;
    public DownloadSelectItem item;
    public int position;

    public DownloadSelectItemHolder(@NonNull ViewGroup parent, OnItemCheckListener listener) {
        super(parent, DownloadSelectItemBinding.class);
        this.listener = listener;
    }

    /**
     * Holders are reused for other rows, so the normal branch turns back on everything the other
     * branch turned off.
     */
    public void bind(int position, DownloadSelectItem item) {
        this.position = position;
        this.item = item;
        Episode episode = item.getEpisode();

        binding.episodeTitle.setText(episode.getTitle());

        // A missing teacher gives an empty name, so the subtitle can begin with the " · "
        // separator.
        String subtitle = (episode.getTeacher() != null) ? episode.getTeacher().getName() : "";
        // Media type 0 appends a start-to-end time range and type 1 appends a duration from
        // DateUtils.formatClock; any other type shows only the teacher name.
        switch (episode.getMediaType()) {
            case 0:
                subtitle += " · " + DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime());
                break;
            case 1:
                subtitle += " · " + String.format("时长%s", DateUtils.formatClock(episode.getDuration()));
                break;
        }
        binding.episodeSubtitle.setText(subtitle);

        long sizeBytes;
        // Type 0 reads the size from one field; type 1 picks from the per-key size map. An empty
        // map, or a map with none of the keys 2, 1, 3 or 0, leaves 0. For example, the map {3:
        // 5000, 0: 800} gives 5000.
        switch (item.getEpisode().getMediaType()) {
            case 0:
                sizeBytes = item.getEpisode().getOfflineSizeBytes();
                break;
            case 1:
                Map<Integer, Long> sizes = item.getEpisode().getRealMediaSizes();
                sizeBytes = 0L;
                // Prefer the first available size in the order 2, 1, 3, 0
                if (!CollectionUtils2.isEmpty(sizes)) {
                    if (sizes.containsKey(2)) {
                        sizeBytes = sizes.get(2);
                    } else if (sizes.containsKey(1)) {
                        sizeBytes = sizes.get(1);
                    } else if (sizes.containsKey(3)) {
                        sizeBytes = sizes.get(3);
                    } else if (sizes.containsKey(0)) {
                        sizeBytes = sizes.get(0);
                    }
                }
                break;
            default:
                sizeBytes = 0L;
        }
        // A size of 0 is treated as unknown and shows no text, not a formatted zero.
        if (sizeBytes == 0L) {
            binding.episodeSize.setText("");
        } else {
            binding.episodeSize.setText(FileSizeFormatter.format(sizeBytes));
        }

        // Only STATUS_NORMAL rows are checkable; every other status value takes the else branch.
        if (item.getStatus() == DownloadSelectItem.STATUS_NORMAL) {
            binding.checkBox.setEnabled(true);
            itemView.setEnabled(true);
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setChecked(item.isChecked());

            binding.episodeSize.setTextColor(unselectedColor);
        } else {
            // Clears both the CheckBox and the item without calling the listener, so a non-normal
            // row can't stay counted as selected; the size text then gives way to the status
            // string.
            setChecked(false, false);

            binding.checkBox.setEnabled(false);
            itemView.setEnabled(false);
            binding.episodeSize.setText(R.string.download_status_end);
            binding.episodeSize.setTextColor(selectedColor);
        }
        // The CheckBox takes no taps itself, so every toggle passes through itemClickListener and
        // setChecked, which keeps the item and the listener in step with the box.
        binding.checkBox.setClickable(false);
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * bind passes callback false when it resets a row; user taps pass true.
     */
    public void setChecked(boolean checked, boolean callback) {
        binding.checkBox.setChecked(checked);
        item.setChecked(checked);
        if (callback && listener != null) {
            listener.onItemCheckChanged(position, checked);
        }
    }

    /**
     * Reads the CheckBox, not the item; the two agree after bind or setChecked.
     */
    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    /**
     * Logs the click event first and toggles only while the CheckBox is visible; a disabled
     * itemView on a non-normal row does not perform clicks on tap.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            AnalyticsTracker.getInstance().trackEvent(itemView.getContext(), "episode_list_download_item_click");
            if (binding.checkBox.getVisibility() == View.VISIBLE) {
                setChecked(!isChecked(), true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public interface OnItemCheckListener {
        void onItemCheckChanged(int position, boolean checked);
    }

    /**
     * Per-row model holding the episode, its check flag and a status; STATUS_NORMAL (0) is the
     * only value this holder treats as selectable.
     */
    public static class DownloadSelectItem {
        public static final int STATUS_NORMAL = 0;

        public int status = STATUS_NORMAL;
        public Episode episode;
        public boolean checked = false;

        public DownloadSelectItem(Episode episode) {
            this.episode = episode;
        }

        public Episode getEpisode() {
            return episode;
        }

        public int getStatus() {
            return status;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

}
