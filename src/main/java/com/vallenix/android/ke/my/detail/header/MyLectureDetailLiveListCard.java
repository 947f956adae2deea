/*
 * Shows a card listing a lecture's live episodes, each with a tagged title, time range, teacher,
 * material download status and play status. bindEpisodes stores the source page and lecture for
 * exposure tracking and passes the episodes and a click callback to LiveAdapter, which hands them
 * to each LiveItemViewHolder. Tapping a row calls that callback with its episode, so what a click
 * does is decided by the caller of bindEpisodes. onShown reads lecture, so bindEpisodes has to run
 * before the card is shown.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailLiveListItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.Acceptor;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.EmptyHandler;
import unnamed.EpisodeTagBinder;
import unnamed.ImageRequestOptions;
import unnamed.LectureTracker;
import unnamed.ListDividerDecoration;
import unnamed.MaterialDownloadStatusHelper;

public class MyLectureDetailLiveListCard extends FbLinearLayout implements EmptyHandler {

    public MyLectureDetailLiveListCardBinding binding;
    public LiveAdapter adapter;
    public String sourcePage;
    public Lecture lecture;

    public MyLectureDetailLiveListCard(Context context) {
        super(context);
    }

    public MyLectureDetailLiveListCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailLiveListCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        // The exercise list card returns 2 here.
        return 1;
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.init(context, layoutInflater, attrs);
        binding = MyLectureDetailLiveListCardBinding.inflate(layoutInflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter = new LiveAdapter();
        binding.liveList.setAdapter(adapter);
        binding.liveList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.liveList.addItemDecoration(new ListDividerDecoration(binding.titleContainer.getContext()));
    }

    @Override
    public void onShown() {
        // Reports exposure under the livecourse key, using the lecture stored by bindEpisodes.
        LectureTracker.trackExposure(sourcePage, lecture.getTitle(), lecture.getId(), -1L, "livecourse");
    }

    public void bindEpisodes(@NonNull String sourcePage,
                             @NonNull Lecture lecture,
                             @NonNull List<Episode> episodes,
                             @NonNull Acceptor<Episode> listener) {
        this.sourcePage = sourcePage;
        this.lecture = lecture;
        // Unlike the exercise card, the lecture stays on the card; the adapter only gets the page,
        // list and callback.
        adapter.setData(sourcePage, episodes, listener);
    }

    public static class LiveAdapter extends RecyclerView.Adapter<LiveItemViewHolder> {

        public String sourcePage;
        public List<Episode> episodes = new ArrayList<>();
        /**
         * Callback given to bindEpisodes; every row's click goes to it.
         */
        public Acceptor<Episode> listener;

        @NonNull
        @Override
        public LiveItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LiveItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull LiveItemViewHolder holder, int position) {
            holder.bindEpisode(sourcePage, episodes.get(position), listener);
        }

        @Override
        public int getItemCount() {
            // Zero rows whenever CollectionUtils2 reports the list as empty.
            return CollectionUtils2.isEmpty(episodes) ? 0 : episodes.size();
        }

        public void setData(@NonNull String sourcePage, @NonNull List<Episode> episodes, @NonNull Acceptor<Episode> listener) {
            this.sourcePage = sourcePage;
            // Stored as given; notifyDataSetChanged rebinds all rows against the new list and
            // callback.
            this.episodes = episodes;
            this.listener = listener;
            notifyDataSetChanged();
        }
    }

    public static class LiveItemViewHolder extends BindingViewHolder<MyLectureDetailLiveListItemViewBinding> {

        public LiveItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailLiveListItemViewBinding.class);
        }

        public void bindEpisode(@NonNull String sourcePage,
                                @NonNull Episode episode,
                                @NonNull Acceptor<Episode> listener) {
            // Every view below is set on each bind, since a recycled holder still shows the
            // previous episode's values.
            EpisodeTagBinder.bindTitleWithTag(sourcePage, episode, false, true, binding.title);
            binding.episodeTime.setText(DateUtils.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
            // Avatar and name are set when the episode has a teacher, and cleared otherwise.
            if (episode.getTeacher() != null) {
                // The avatar URL is asked for at 25dp by 25dp in pixels, then cropped to a circle,
                // with the default avatar shown until it loads.
                Glide.with(binding.teacherAvatar.getContext())
                        .load(episode.getTeacher().getAvatarUrl(DimenUtils.dpToPx(25), DimenUtils.dpToPx(25)))
                        .apply(new ImageRequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.user_avatar_default))
                        .into(binding.teacherAvatar);
                binding.teacherName.setText(episode.getTeacher().getName());
            } else {
                // Cancels any load still pending for this recycled view, so an earlier episode's
                // avatar cannot land after the view is cleared.
                Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
                binding.teacherAvatar.setImageDrawable(null);
                binding.teacherName.setText("");
            }
            MaterialDownloadStatusHelper.bind(sourcePage, episode, binding.materialDownloadStatus, null);
            binding.playStatusButton.bindEpisode(episode);
            // The lambda captures this episode, replacing the one from the holder's previous bind.
            itemView.setOnClickListener(v -> onEpisodeClick(listener, episode, v));
        }

        @SensorsDataInstrumented
        public static void onEpisodeClick(Acceptor<Episode> listener, Episode episode, View v) {
            // The episode goes to the caller's callback before the analytics view click is
            // recorded.
            listener.accept(episode);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
