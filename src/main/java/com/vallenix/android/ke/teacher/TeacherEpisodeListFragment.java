/*
 * Lists a teacher's episodes with paging, built the same way as the comment list. The factory
 * packs the teacher id and an optional prefix into the arguments, and onActivityCreated reads them
 * into a TeacherEpisodeViewModel that fetches pages by offset. An EpisodeAdapter renders the pages
 * and requests more through the view model's setLoading. Each row shows the title, time span,
 * average score as text and as a rating bar, and the number of raters. Tapping a row opens that
 * episode's comment list and records a click event.
 */
package com.vallenix.android.ke.teacher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.CourseRouter;
import unnamed.DataCallback;
import unnamed.DateUtils;
import unnamed.DimenUtils;
import unnamed.EmptyStateHelper;
import unnamed.EventLogger;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.ViewHelper2;
import unnamed.WordServices;

public class TeacherEpisodeListFragment extends FbFragment {

    /**
     * Shared by createContentView and onActivityCreated, which must run in that order so rootView
     * exists when the list is bound.
     */
    public final PagingView<Episode, Integer, EpisodeViewHolder> pagingHelper = new PagingView<>();
    public View rootView;

    public static TeacherEpisodeListFragment newEpisodeList(long teacherId, String kePrefix) {
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId", teacherId);
        bundle.putString("kePrefix", kePrefix);

        TeacherEpisodeListFragment episodeListFragment = new TeacherEpisodeListFragment();
        episodeListFragment.setArguments(bundle);
        return episodeListFragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = pagingHelper.createListView(inflater, container);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Missing arguments leave the list unbound, so nothing is loaded.
        if (getArguments() == null) {
            return;
        }

        long teacherId = getArguments().getLong("teacherId");
        // Defaults to null when absent and is passed unchanged into every page request.
        String kePrefix = getArguments().getString("kePrefix", null);

        TeacherEpisodeViewModel viewModel = new TeacherEpisodeViewModel(teacherId, kePrefix);
        // Scrolling to the end calls the view model's setLoading, which requests the next page.
        EpisodeAdapter adapter = new EpisodeAdapter(viewModel::setLoading);
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
        pagingHelper.setStatusHandler(new EmptyStateHelper(rootView, R.drawable.ke_teacher_empty_episode, "暂无课程"));

        RecyclerView listView = rootView.findViewById(R.id.list_view);
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                final int position = parent.getChildAdapterPosition(view);
                outRect.left = outRect.right = DimenUtils.dp2px(20);
                // Adds 20dp side insets, 15dp above the first card and 10dp between later cards;
                // unlike the comment list, no dividers are drawn.
                outRect.top = DimenUtils.dp2px(position == 0 ? 15 : 10);
            }
        });
    }

    public static class TeacherEpisodeViewModel extends PagingViewModel2<Episode, Integer> {

        public final long teacherId;
        public final String kePrefix;

        public TeacherEpisodeViewModel(long teacherId, String kePrefix) {
            this.teacherId = teacherId;
            this.kePrefix = kePrefix;
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentCursor, List<Episode> list) {
            // Offset paging: cursor 10 plus a page of 10 episodes gives 20, and an empty page
            // keeps the cursor unchanged.
            return currentCursor + list.size();
        }

        @Override
        public void loadPage(Integer cursor, int size, DataCallback<Episode> callback) {
            // Asks for size episodes starting at cursor for this teacher and prefix; HTTP errors
            // fail the callback after the base observer's handling.
            WordServices.getWordService().getEpisodes(teacherId, kePrefix, cursor, size).subscribe(new BaseRspObserver<List<Episode>>() {

                @Override
                public void onHttpError(int code, Throwable error) {
                    super.onHttpError(code, error);
                    callback.onFail(error);
                }

                @Override
                public void onRspData(@NonNull List<Episode> episodes) {
                    callback.onSuccess(episodes);
                }
            });
        }
    }

    public static class EpisodeAdapter extends LoadMoreAdapter<Episode, EpisodeViewHolder> {

        public EpisodeAdapter(OnLoadMoreListener listener) {
            super(listener);
        }

        @Override
        public void bindItem(@NonNull EpisodeViewHolder holder, int position) {
            // Routes through the holder's static helper, which just calls bindEpisode.
            Episode episode = getItem(position);
            EpisodeViewHolder.bindItem(holder, episode);
        }

        @Override
        public EpisodeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EpisodeViewHolder(parent);
        }
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static void bindItem(EpisodeViewHolder holder, Episode episode) {
            holder.bindEpisode(episode);
        }

        public EpisodeViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_teacher_episode_item, parent, false));
        }

        public final void bindEpisode(Episode episode) {
            // A null item returns early and leaves the recycled row's previous texts and click
            // listener in place.
            if (episode == null) {
                return;
            }

            // The stat may be null; every score field then falls back to zero, so the row shows
            // "0.0" and a count of 0.
            final EpisodeStat stat = episode.getEpisodeStat();
            // The score text uses Locale.CHINA with one decimal, so 4.26 becomes "4.3"; the rater
            // count goes through %s with the default locale.
            ViewHelper2.with(itemView)
                    .setText(R.id.episode_name, episode.getTitle())
                    .setText(R.id.episode_time, DateUtils.formatDateTimeSpan(episode.getStartTime(), episode.getEndTime()))
                    .setText(R.id.episode_score_text, String.format(Locale.CHINA, "%.1f", stat != null ? stat.getFiveGradeAvgScore() : 0f))
                    .setText(R.id.comment_count, String.format("%s 人评分", stat != null ? stat.getScoreCount() : 0))
                    .apply(R.id.episode_score_bar, (RatingBar bar) -> updateScoreBar(stat, bar))
                    .setOnRootClickListener(view -> onItemClick(episode, view));
        }

        public static void updateScoreBar(EpisodeStat stat, RatingBar bar) {
            // Uses the same zero fallback as the score text, so the bar and the number agree.
            bar.setScore(stat != null ? stat.getFiveGradeAvgScore() : 0f);
        }

        /**
         * Marks the handler for the analytics SDK's click instrumentation; the explicit
         * trackViewOnClick call below reports the click as well.
         */
        @SensorsDataInstrumented
        public static void onItemClick(Episode episode, View view) {
            // Opens the episode's comment list from the row's context, then logs the named event
            // and reports the view click to the analytics SDK.
            CourseRouter.openEpisodeCommentList(view.getContext(), episode, false, true);
            EventLogger.log("历史课程点击");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

}
