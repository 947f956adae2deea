/*
 * Shows one favorited episode row. bind fills the title, teacher avatar and name, a time line,
 * comment and material tags, and the play-status button from a SelectableEpisode. A tap on the row
 * or its checkbox goes to the ItemActionListener. The adapter sets the listener once, when it
 * creates the holder, and calls bind on every rebind. The fragment changes select mode on rows
 * already shown through setSelectMode and setSelectedState, without a rebind. A later click reads
 * the episode and selectMode fields, so they must reflect the last bind.
 */
package com.vallenix.android.ke.favorite;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.databinding.FavoriteEpisodeListItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BindingViewHolder;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.EpisodeTagBinder;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrlBuilder2;

public class EpisodeViewHolder extends BindingViewHolder<FavoriteEpisodeListItemViewBinding> {
    public SelectableEpisode episode;
    public FavoriteEpisodeAdapter.ItemActionListener listener;
    public boolean selectMode;

    public EpisodeViewHolder(@NonNull ViewGroup parent) {
        super(parent, FavoriteEpisodeListItemViewBinding.class);
        // One listener serves both the row and the checkbox, so in select mode a tap on either
        // toggles selection the same way.
        View.OnClickListener clickListener = this::onItemClicked;
        binding.getRoot().setOnClickListener(clickListener);
        binding.checkBox.setOnClickListener(clickListener);
    }

    @SensorsDataInstrumented
    private void onItemClicked(View v){
        if (listener != null) {
            if (selectMode) {
                // getBindingAdapterPosition is the position inside this adapter, not in the
                // combined list with the header. That matches the fragment calling
                // notifyItemChanged on this same adapter.
                listener.onItemSelectChanged(getBindingAdapterPosition(), episode);
            } else {
                listener.onItemClicked(episode);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bind(SelectableEpisode episode, boolean selectMode){
        // The fields are set before the null check, so a click after binding a null item still
        // sees the current mode. The views keep whatever the previous bind left in them.
        this.episode = episode;
        this.selectMode = selectMode;
        if(episode == null){
            return;
        }

        String prefix = episode.getKePrefix();

        EpisodeTagBinder.bindTitleWithTag(prefix, episode, false, true, binding.title);

        if (episode.getTeacher() != null) {
            Glide.with(itemView.getContext())
                    .load(ImageUrlBuilder2.getThumbnailUrl(episode.getTeacher().getAvatar()))
                    .circleCrop()
                    .apply(new ImageRequestOptions()
                            .placeholder(R.drawable.user_avatar_default)
                            .error(R.drawable.user_avatar_default))
                    .into(binding.teacherAvatar);
            binding.teacherName.setText(episode.getTeacher().getName());
        } else {
            // Holders are recycled, so without this clear a row with no teacher could keep the
            // avatar of an earlier episode.
            Glide.with(itemView.getContext()).clear(binding.teacherAvatar);
            binding.teacherName.setText("");
        }

        // Media type 0 shows a start–end range, and types 1 and 2 show a duration after the 时长
        // prefix. Any other value blanks the line, so text from a recycled row does not linger.
        switch (episode.getMediaType()) {
            case 0: {
                binding.time.setText(DateUtils.formatDayTimeRange(episode.getStartTime(), episode.getEndTime()));
                break;
            }
            case 1:
            case 2:{
                binding.time.setText(String.format("时长%s", DateUtils.formatDuration(episode.getDuration())));
                break;
            }
            default:
                binding.time.setText("");
        }

        EpisodeTagBinder.bindComment(episode, binding.commentContainer, true, null);

        EpisodeTagBinder.bindMaterialDefault(episode.getKePrefix(), episode, binding.materialDownloadStatus);
        binding.playStatusButton.bindEpisode(episode);

        ConstraintLayout.LayoutParams episodeParams = (ConstraintLayout.LayoutParams) binding.playStatusButton.getLayoutParams();
        // The margins depend on the progress state bound just above, so bindEpisode must run
        // first. Visible progress gives 0 top and 15dp bottom; otherwise both are 10dp.
        episodeParams.topMargin = binding.playStatusButton.isProgressVisible() ? 0 : DimenUtils.dp(10);
        episodeParams.bottomMargin = binding.playStatusButton.isProgressVisible() ? DimenUtils.dp(15) : DimenUtils.dp(10);

        binding.checkBox.setChecked(episode.selected);
        // bind applies select mode without animation. setSelectedState is the animated path, used
        // when the mode changes on rows already on screen.
        binding.getRoot().setSelect(selectMode);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setListener(FavoriteEpisodeAdapter.ItemActionListener listener) {
        this.listener = listener;
    }

    public void setSelectedState(boolean state){
        binding.getRoot().animateSelect(state);
    }
}
