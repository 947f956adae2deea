/*
 * Lists one category's episodes for a lecture and reacts to taps on them. newInstance packs the
 * course, lecture id and category into the arguments. onActivityCreated reads them back, gets the
 * activity-scoped SystemLectureEpisodesViewModel and observes that category's LiveData, and each
 * value it delivers replaces the RecyclerView's adapter. Rows depend on play status: a live row
 * shows an animation and a button that jumps home, a replay row shows watch progress and opens the
 * player, and an upcoming row shows a toast. Returning from the player with request code 10001
 * refetches this category, and the list updates through the same LiveData.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureEpisodes;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DimenUtils2;
import unnamed.EpisodeRouter;
import unnamed.ListDividerDecoration;
import unnamed.LocalBroadcastHelper;
import unnamed.Router;
import com.opensource.svgaplayer.SVGADrawable;
import unnamed.ViewHelper2;

public class SystemLectureEpisodesFragment extends FbFragment {
    public SystemLectureEpisodesViewModel viewModel;
    public RecyclerView recyclerView;

    public String course;
    public long lectureId;
    public int category;

    /**
     * Called for every LiveData value, including the one cached while the categories loaded. A
     * fresh adapter is set each time, so a refresh redraws the whole list.
     */
    public final void showEpisodes(LectureEpisodes episodes) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // A null value or an empty episode list gives an empty list.
                return episodes == null || CollectionUtils.isEmpty(episodes.getEpisodes()) ? 0 :
                        episodes.getEpisodes().size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Episode episode = episodes.getEpisodes().get(position);
                // Both formats use the default locale and time zone. The subtitle shows the start
                // with its date and the end as a time only.
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                SimpleDateFormat format2 = new SimpleDateFormat("HH:mm");
                TextView episodeBtn = holder.itemView.findViewById(R.id.episode_btn);
                View episodeLiveBtn = holder.itemView.findViewById(R.id.episode_live_btn);
                SVGAImageView liveSvga = holder.itemView.findViewById(R.id.live_svga);
                switch (episode.getPlayStatus()) {
                    case 1: //直播
                        loadLiveSvga(liveSvga, "cet_ke_episode_item_living.svga");
                        episodeLiveBtn.setOnClickListener(this::onLiveClick);
                        break;
                    case 3: //回放
                        episodeBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cet_ke_ic_episode_progress, 0, 0);
                        // The value is multiplied by 100 and truncated, not rounded, so 0.456
                        // shows 45. With no watch record the label is the not-watched text
                        // instead.
                        episodeBtn.setText(episode.getEpisodeWatch() == null ? "未观看" : String.format(Locale.getDefault(),
                                "观看%d%%", (int) (episode.getEpisodeWatch().getWatchedPercent() * 100.0)));
                        // Clears the background that an upcoming row sets, because rows are
                        // recycled between statuses.
                        episodeBtn.setBackgroundResource(0);
                        episodeBtn.setOnClickListener(v -> onEpisodeClick(episode, v));
                        break;
                    case 0: //即将上线
                        episodeBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        episodeBtn.setText("");
                        episodeBtn.setBackgroundResource(R.drawable.cet_ke_ic_coming);
                        episodeBtn.setOnClickListener(this::onComingClick);
                        break;
                    default:
                        break;
                }
                // Live rows hide the normal button and show the live button and animation; every
                // other status does the reverse. The index is 1-based with two digits, so position
                // 0 shows 01.
                new ViewHelper2(holder.itemView)
                        .setVisibility(R.id.episode_btn,
                                episode.getPlayStatus() == 1 ? View.GONE : View.VISIBLE)
                        .setVisibility(R.id.episode_live_btn,
                                episode.getPlayStatus() == 1 ? View.VISIBLE : View.GONE)
                        .setVisibility(R.id.live_svga,
                                episode.getPlayStatus() == 1 ? View.VISIBLE : View.GONE)
                        .setText(R.id.episode_index, String.format("%02d", position + 1))
                        .setText(R.id.episode_title, episode.getTitle())
                        .setText(R.id.episode_subtitle, String.format("%s  %s-%s", episode.getTeacher().getName(),
                                format.format(new Date(episode.getStartTime())),
                                format2.format(new Date(episode.getEndTime()))));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching it, so the layout params come from
                // the parent and the RecyclerView adds the view itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.cet_ke_top_lecture_episode_item, parent, false)) {};
            }

            @SensorsDataInstrumented
            private void onLiveClick(View view) {
                // Going live opens the home route on tab 1, broadcasts the finish-home action and
                // then closes this activity. The null check skips finish when no activity is
                // returned.
                Router.getInstance().open(view.getContext(), "/home?tabIndex=1");
                LocalBroadcastHelper.getInstance(view.getContext()).sendBroadcast(new Intent("cet.common.broadcast.finish.home.activity"));
                Activity activity = getFbActivity();
                if (activity != null) {
                    activity.finish();
                }
                AnalyticsTracker.trackById(50020029);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @SensorsDataInstrumented
            private void onEpisodeClick(Episode episode, View view) {
                // 10001 is the request code that onActivityResult checks in order to refresh this
                // category after playback.
                EpisodeRouter.playEpisodeInFragment(SystemLectureEpisodesFragment.this, course,
                        lectureId, episode, 10001);
                AnalyticsTracker.trackById(50020029);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @SensorsDataInstrumented
            private void onComingClick(View view) {
                // Upcoming episodes only show a toast; nothing is opened.
                DimenUtils2.showToast(R.string.cet_ke_coming_toast);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These keys match the ones written in newInstance.
        course = getArguments().getString("course");
        lectureId = getArguments().getLong("lecture_id");
        category = getArguments().getInt("key.category");
        // Activity scope shares the instance with the host activity and the other pages, so
        // episodes cached during category loading are already present.
        viewModel = new ViewModelProvider(getActivity()).get(SystemLectureEpisodesViewModel.class);
        // Using the view lifecycle owner stops delivery once this fragment's view is destroyed.
        viewModel.getEpisodesLiveData(category).observe(getViewLifecycleOwner(), this::showEpisodes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes fall through to the default handling.
        if (requestCode == 10001) {
            viewModel.refreshEpisodes(course, lectureId, category);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code without a layout file. clipToPadding false lets rows draw into
        // any padding.
        recyclerView = new RecyclerView(container.getContext());
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new ListDividerDecoration(com.blankj.utilcode.util.Utils.getApp(),
                com.vallenix.android.ke.R.drawable.ke_episode_divider, true));
        return recyclerView;
    }

    public static SystemLectureEpisodesFragment newInstance(String keCourse, String tiCourse, long lectureId, int category) {
        SystemLectureEpisodesFragment instance = new SystemLectureEpisodesFragment();
        Bundle args = new Bundle();
        args.putString("KE_PREFIX", keCourse);
        args.putString("course", tiCourse);
        args.putLong("lecture_id", lectureId);
        args.putInt("key.category", category);
        instance.setArguments(args);
        return instance;
    }

    public static void loadSvga(SVGAImageView svgaImageView, String url) {
        DynamicSvgaLoader.parse(new SVGAParser(svgaImageView.getContext()), url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                // On success the view is made visible and the animation is started with a loop
                // count of 0, and it is not cleared when stopped.
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                svgaImageView.setVisibility(View.VISIBLE);
                svgaImageView.setLoops(0);
                svgaImageView.setClearsAfterStop(false);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            // Parse failures are ignored, which leaves the view as it was.
            @Override
            public void onError() {
            }
        });
    }

    public static void loadLiveSvga(SVGAImageView svgaImageView, String key) {
        // Passes the key straight through as the name to load.
        loadSvga(svgaImageView, key);
    }
}
