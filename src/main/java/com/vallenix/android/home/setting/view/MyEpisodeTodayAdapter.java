/*
 * Shows a day's episodes in a RecyclerView. Lists longer than four can fold to their first four
 * rows plus a footer row that switches between collapsed and expanded. The episode list and the
 * expanded flag are shared state: setEpisodes resets the flag, getItemCount and getItemViewType
 * use both to place the footer, and the footer's click handler flips the flag through collapse or
 * expand. Each episode row binds its status text, a handout download or open action and an
 * exercise entry, and row clicks go to a jump URL or the episode player. A local broadcast
 * receiver registered in the constructor rebinds every row when a material download succeeds, and
 * onDestroy unregisters it.
 */
package com.vallenix.android.home.setting.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.ItemMyEpisodeTodayBinding;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.EpisodePlayer;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.MaterialDownloadTask;
import androidx.core.content.res.ResourcesCompat;
import unnamed.Router;
import unnamed.AnalyticsTracker;
import unnamed.StringUtils4;
import unnamed.DateTimeUtils;
import unnamed.BindingViewHolder;
import unnamed.ApiRequest;

public class MyEpisodeTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleListener {
    /**
     * Starts as an empty list so getItemCount returns 0 before setEpisodes is called. setEpisodes
     * stores the caller's list by reference.
     */
    public List<ContentEpisode> episodes = Collections.emptyList();
    /**
     * Only has an effect when there are more than four episodes, because shorter lists never get a
     * footer.
     */
    public boolean expanded = true;

    /**
     * downloadReceiver is declared further down but is already assigned here, because field
     * initializers run before the constructor body. The registration holds the adapter until
     * onDestroy runs, so the adapter has to receive lifecycle callbacks.
     */
    public MyEpisodeTodayAdapter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("action_download_material_succ");
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).registerReceiver(downloadReceiver, filter);
    }

    /**
     * Long lists start collapsed and lists of four or fewer count as expanded. The method does not
     * notify observers, so the caller has to refresh the view.
     */
    public void setEpisodes(List<ContentEpisode> episodes, Map<Integer, LectureCourse> courseMap) {
        this.episodes = episodes;
        expanded = episodes.size() <= 4;
    }

    @Override
    public int getItemCount() {
        // For 3 episodes the count is 3 with no footer. For 7 episodes it is 8 when expanded (7
        // rows plus the footer) and 5 when collapsed (4 rows plus the footer).
        return episodes.size() <= 4 ? episodes.size() : (expanded ? 1 + episodes.size() : 5);
    }

    @Override
    public int getItemViewType(int position) {
        if (episodes.size() <= 4) {
            return 0;
        }
        // The footer is always the last position, so every earlier position maps directly to an
        // index in episodes.
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EpisodeViewHolder) {
            // Footer rows never reach this branch, so position stays below episodes.size(). When
            // collapsed, only indices 0 to 3 are bound.
            final ContentEpisode contentEpisode = episodes.get(position);
            ((EpisodeViewHolder) holder).bind(contentEpisode, contentEpisode.getKePrefix());
        } else if (holder instanceof FooterViewHolder) {
            // Builds the text "共 N 节课" with N in bold. N is the full list size, even when only
            // four rows are shown.
            final SpannableStringBuilder builder = new SpanUtils()
                    .append("共").append(String.format(" %s ", episodes.size())).setBold().append("节课").create();
            ((FooterViewHolder) holder).episodesNum.setText(builder);
            ((FooterViewHolder) holder).actionIcon.setImageResource(
                    expanded ? R.drawable.collapse_episodes_group : R.drawable.expand_episodes_group);
            // The listener is set again on every bind and reads expanded when it is clicked, so it
            // toggles the current state.
            holder.itemView.setOnClickListener(v -> {
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
                ViewStatistics.getInstance().reportClick(holder.itemView, "calenda.upfold");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is an episode row and type 1 is the footer, matching getItemViewType.
        if (viewType == 0) {
            return new EpisodeViewHolder(parent);
        } else if (viewType == 1){
            return new FooterViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_collapse_expand_list, parent, false));
        } else {
            return null;
        }
    }

    /**
     * Does nothing for four or fewer episodes, so those lists keep the count that getItemCount
     * gives them.
     */
    public void collapse() {
        if (episodes.size() <= 4) {
            return;
        }
        expanded = false;
        notifyDataSetChanged();
    }

    public void expand() {
        if (episodes.size() <= 4) {
            return;
        }
        expanded = true;
        notifyDataSetChanged();
    }

    public static class EpisodeViewHolder extends BindingViewHolder<ItemMyEpisodeTodayBinding> {

        public EpisodeViewHolder(ViewGroup parent) {
            super(parent, ItemMyEpisodeTodayBinding.class);
        }

        public void bind(ContentEpisode contentEpisode, String courseTypePrefix) {
            final Episode episode = contentEpisode.getEpisode();
            // Holders are recycled, so a row with no episode clears its text, its click listener
            // and every optional section. Otherwise it would show data left over from an earlier
            // row.
            if (episode == null) {
                binding.episodeNameView.setText("");
                binding.teacherNameView.setText("");
                itemView.setOnClickListener(null);
                binding.timeDivideLine.setVisibility(View.GONE);
                binding.episodeStatusView.setVisibility(View.GONE);
                binding.materialContainer.setVisibility(View.GONE);
                binding.episodeExerciseContainer.setVisibility(View.GONE);
                return;
            }
            binding.episodeNameView.setText(episode.getTitle());
            binding.teacherNameView.setText(episode.getTeacher() != null ? episode.getTeacher().getName() : "");
            itemView.setOnClickListener(v -> onCourseClick(contentEpisode, courseTypePrefix, episode, v));
            // The divider is hidden first, and bindStatus shows it again only when there is status
            // text to display.
            binding.timeDivideLine.setVisibility(View.GONE);

            bindStatus(episode);
            bindMaterial(episode, courseTypePrefix);
            bindExercise(contentEpisode);
        }

        public final void bindExercise(ContentEpisode contentEpisode) {
            // Hidden when there is no episode or the item is not flagged to show exercises.
            if (contentEpisode.getEpisode() == null || !contentEpisode.getDisplayExercise()) {
                binding.episodeExerciseContainer.setVisibility(View.GONE);
                return;
            }

            // The default is a fixed gray, which becomes fb_blue while the episode is live (play
            // status 1). The same color tints both the icon and the label.
            int color = 0xFF5F6367;
            if (contentEpisode.getEpisode().getPlayStatus() == 1) {
                color = ResourcesCompat.getColor(itemView.getResources(), R.color.fb_blue, null);
            }
            binding.episodeExerciseIcon.setImageTintList(ColorStateList.valueOf(color));
            binding.episodeExerciseView.setTextColor(color);

            binding.episodeExerciseContainer.setVisibility(View.VISIBLE);
            // A new builder is created on each bind and captured by the listener. onExerciseClick
            // then sets its URL and parameters when the row is clicked.
            final ApiRequest.Builder builder = new ApiRequest.Builder();
            binding.episodeExerciseContainer.setOnClickListener(v -> onExerciseClick(contentEpisode, builder, v));
        }

        public final void bindStatus(@NonNull Episode episode) {
            final int playStatus = episode.getPlayStatus();
            final SpanUtils utils = new SpanUtils();
            // Any other status, such as 3, adds nothing and leaves the text empty.
            switch (playStatus) {
                // status 字段含义：(0 待上课，1 直播中，2 回放生成中)
                case 0:
                    utils.append(DateTimeUtils.formatHourMinute(episode.getStartTime())).setBold().append(" 开课");
                    break;
                case 1:
                    utils.append("直播中").setForegroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.ke_color, null));
                    break;
                case 2:
                    utils.append("回放生成中...").setForegroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.new_text_gray, null));
                    break;
            }
            final SpannableStringBuilder build = utils.create();
            // Empty text hides the status view. The divider stays hidden because bind already set
            // it to GONE.
            if (build.length() > 0) {
                binding.timeDivideLine.setVisibility(View.VISIBLE);
                binding.episodeStatusView.setVisibility(View.VISIBLE);
                binding.episodeStatusView.setText(build);
            } else {
                binding.episodeStatusView.setVisibility(View.GONE);
            }
        }

        public final void bindMaterial(Episode episode, String courseTypePrefix) {
            // Episodes without a material id show no handout action.
            if (StringUtils4.isEmpty(episode.getMaterialId())) {
                binding.materialContainer.setVisibility(View.GONE);
                return;
            }
            AnalyticsTracker.trackById(40010508L);
            // The icon reflects whether the file was ready when the row was bound. The success
            // broadcast calls notifyDataSetChanged, which rebinds the row with a new task, so the
            // icon changes to "view" after a download finishes.
            final MaterialDownloadTask materialDownloadTask =
                    new MaterialDownloadTask(courseTypePrefix, episode);
            binding.materialContainer.setVisibility(View.VISIBLE);
            binding.materialIcon.setImageResource(
                    materialDownloadTask.isFileReady() ? R.drawable.profile_view_material : R.drawable.profile_download_material);
            binding.materialContainer.setOnClickListener(v -> onHandoutClick(materialDownloadTask, v));
        }

        @SensorsDataInstrumented
        private void onHandoutClick(MaterialDownloadTask materialDownloadTask, View v) {
            // Readiness is checked again when the row is clicked, because the file may have
            // finished downloading since the row was bound.
            if (materialDownloadTask.isFileReady()) {
                AnalyticsTracker.trackById(40010510L);
                AnalyticsTracker.getInstance().trackEvent(itemView.getContext(), "fb_episode_browse_handouts");
                materialDownloadTask.openFile(v.getContext());
            } else {
                AnalyticsTracker.trackById(40010509L);
                AnalyticsTracker.getInstance().trackEvent(itemView.getContext(), "fb_episode_download_handouts");
                materialDownloadTask.startDownload();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void onExerciseClick(ContentEpisode contentEpisode, ApiRequest.Builder builder, View v) {
            // Live episodes open the current exercise and all others open the exercise list. For
            // example, a live episode with id 12 gives "/classroom/episode/12/exercise/current".
            if (contentEpisode.getEpisode().getPlayStatus() == 1) {
                builder.setUrl(String.format("/classroom/episode/%s/exercise/current", contentEpisode.getEpisode().getId()));
            } else {
                builder.setUrl(String.format("/classroom/episode/%s/exercises", contentEpisode.getEpisode().getId()));
            }
            Router.getInstance().open(v.getContext(),
                    builder
                            .putParam("bizType", contentEpisode.getBizType())
                            .putParam("bizId", contentEpisode.getBizId())
                            .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onCourseClick(ContentEpisode contentEpisode, String courseTypePrefix, Episode episode, View v) {
            ViewStatistics.getInstance().reportClick(itemView, "calendar.course");
            // A non-empty jump URL takes precedence over the player.
            if (!TextUtils.isEmpty(contentEpisode.getJumpUrl())) {
                Router.getInstance().openUrl(v.getContext(), contentEpisode.getJumpUrl());
            } else {
                launchEpisode(v.getContext(), courseTypePrefix, episode);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        public static void launchEpisode(Context context, String courseTypePrefix,
                                         @NonNull Episode lectureEpisode) {
            final long now = System.currentTimeMillis();
            // Both values are in milliseconds. For an episode starting at 10:00, canPlayback
            // becomes true from 9:30.
            final boolean canPlayback = now >= lectureEpisode.getStartTime() - TimeUnit.MINUTES.toMillis(30);
            // Only an episode that has not started (status 0) and is outside the 30-minute window
            // shows the toast. Every other status, including 2 and 3, goes to the player.
            if (lectureEpisode.getPlayStatus() == 0 && !canPlayback) {
                ToastUtils.showShort("课程暂未开始");
            } else {
                EpisodePlayer.playEpisodeFromContext(context, courseTypePrefix,
                        lectureEpisode.getId(), lectureEpisode.getBizType(), lectureEpisode.getBizId());
            }

            // Events 40010504, 40010506 and 40010507 fire for live episodes or not-started
            // episodes inside the window. Status 3 fires 40010505, 40010506 and 40010507, and
            // status 2 fires nothing.
            if (lectureEpisode.getPlayStatus() == 1 ||
                    (lectureEpisode.getPlayStatus() == 0 && canPlayback)) {
                AnalyticsTracker.trackById(40010504L);
                AnalyticsTracker.trackById(40010506L);
                AnalyticsTracker.trackById(40010507L);
            } else if (lectureEpisode.getPlayStatus() == 3) {
                AnalyticsTracker.trackById(40010505L);
                AnalyticsTracker.trackById(40010506L);
                AnalyticsTracker.trackById(40010507L);
            }
        }
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Matches the only action added to the filter in the constructor. A rebind lets each
            // row create a new MaterialDownloadTask and pick the right material icon.
            if ("action_download_material_succ".equals(intent.getAction())) {
                notifyDataSetChanged();
            }
        }
    };

    /**
     * Looks up the count text and the arrow icon once per holder, so onBindViewHolder only sets
     * their content.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView episodesNum;
        public ImageView actionIcon;

        public FooterViewHolder(View itemView) {
            super(itemView);
            episodesNum = itemView.findViewById(R.id.episodes_num);
            actionIcon = itemView.findViewById(R.id.action_icon);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner w) {
        // Removes the receiver registered in the constructor. If this never runs, the helper keeps
        // a reference to the adapter.
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onPause(LifecycleOwner owner2) {
        // This method and the other lifecycle callbacks below hand off to the helper's default
        // behavior. Only onDestroy adds its own work.
        LifecycleObserverKt.onPause(this, owner2);
    }

    @Override
    public void onResume(LifecycleOwner owner2) {
        LifecycleObserverKt.onResume(this, owner2);
    }

    @Override
    public void onStart(LifecycleOwner owner2) {
        LifecycleObserverKt.onStart(this, owner2);
    }

    @Override
    public void onStop(LifecycleOwner owner2) {
        LifecycleObserverKt.onStop(this, owner2);
    }

    @Override
    public void onCreate(LifecycleOwner w) {
        LifecycleObserverKt.onCreate(this, w);
    }
}
