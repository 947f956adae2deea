/*
 * Shows home-screen lecture reminders as floating views added to the activity's content
 * FrameLayout, placed relative to anchor views supplied by the caller. showLiveRemind finds the
 * content layout, creates the live remind view and observes an activity-scoped ViewModel that
 * fetches instant reminders and merges them into one HomeLectureRemind. For each emitted value,
 * handleRemind shows the live remind the first time for a given episode and user, and otherwise
 * shows the today remind; closing the live remind also leads to the today remind. Placement is
 * deferred with post so anchor sizes and window positions are measured, and the refresh methods
 * redo placement after the anchor relays out. contentLayout is set only by showLiveRemind, and
 * remindView is created there too, so it must run before the show and refresh methods can place
 * anything.
 */
package com.vallenix.android.yingyu.tab.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.ke.data.LiveEpisodeData;
import com.vallenix.android.business.cet.common.ke.data.LiveEpisodeReminder;
import com.vallenix.android.business.cet.common.ke.data.RemindInstantData;
import com.vallenix.android.business.cet.common.ke.data.TodayEpisodeReminder;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.home.data.HomeLectureRemind;
import com.vallenix.android.yingyu.tab.home.view.LiveRemindView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import unnamed.BooleanUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.EpisodePlayer;
import unnamed.KeApiClient;
import androidx.lifecycle.LifecycleOwner;
import unnamed.AppLiveData;
import unnamed.SpCache;
import unnamed.UserSession;
import unnamed.ActivityUtil2;

public class HomeLectureRemindLogic {

    /**
     * Inflated on the first showTodayRemindView call and reused by later calls; null until then.
     */
    public View todayView;
    /**
     * The activity's android.R.id.content frame; both remind views are added here and their
     * margins are computed in its coordinate space.
     */
    public FrameLayout contentLayout;
    /**
     * Replaced with a new instance on every showLiveRemind call.
     */
    public LiveRemindView remindView;

    /**
     * Gives the child's window position minus the parent's, i.e. its offset inside parent; e.g.
     * child at (120, 900) and parent at (0, 75) give (120, 825). A null child yields (0, 0), and a
     * null parent leaves plain window coordinates.
     */
    public static int[] getRelativeLocation(View parent, View child) {
        int[] point = new int[2];
        if (child == null) {
            return point;
        }
        child.getLocationInWindow(point);
        if (parent != null) {
            int[] parentPoint = new int[2];
            parent.getLocationInWindow(parentPoint);
            point[0] -= parentPoint[0];
            point[1] -= parentPoint[1];
        }
        return point;
    }

    /**
     * The observer is bound to lifecycleProvider, so callbacks stop once it is destroyed; each
     * call also makes the ViewModel send a new request.
     */
    public void showLiveRemind(FragmentActivity activity, LifecycleOwner lifecycleProvider, View container, View containerLayout, String homeEnterType) {
        if (ActivityUtil2.isDestroyed(activity) || ActivityUtil2.isNull(container)
                || ActivityUtil2.isNull(containerLayout)) {
            return;
        }
        if (lifecycleProvider == null) {
            return;
        }
        if (contentLayout == null) {
            // Looked up only once and kept for all later placements.
            contentLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // Created before any data arrives so that showLiveRemindView has a view to bind.
        remindView = new LiveRemindView(activity);
        new ViewModelProvider(activity)
                .get(LectureRemindViewModel.class)
                .getRemindLiveData(homeEnterType).observe(lifecycleProvider, data -> handleRemind(
                        activity, containerLayout, homeEnterType, container, data));
    }

    private void handleRemind(
            FragmentActivity activity,
            View containerLayout,
            String homeEnterType,
            View container,
            HomeLectureRemind data) {
        if (data == null) {
            return;
        }
        TodayEpisodeReminder reminder = data.getTodayEpisodeReminder();
        // With no live episode a default Episode is used, so building the key and the teacher
        // check below do not hit null; an episode without a teacher sends control to the today
        // remind.
        Episode livingAnchorEpisode = CollectionConverter.orDefault(data.getEpisode(), new Episode());
        // The live remind is shown only once per episode and user; afterwards the today remind is shown.
        String liveRemindedKey = String.format(Locale.getDefault(), "live_reminded_%d_%d", livingAnchorEpisode.getId(), UserSession.getInstance().getUserId());
        // Defaults to false when the key has never been written.
        Boolean remindedFlag = SpCache.get("com.vallenix.android.yingyu.constant.pref", liveRemindedKey, false);

        if (remindedFlag || livingAnchorEpisode.getTeacher() == null) {
            showTodayRemindView(activity, containerLayout, homeEnterType, reminder);
        } else {
            // The flag is written before showing, so even if showLiveRemindView returns early on
            // its guards, the live remind is not tried again for this episode and user.
            SpCache.put("com.vallenix.android.yingyu.constant.pref", liveRemindedKey, true);
            showLiveRemindView(
                    activity, container, containerLayout, homeEnterType, data, livingAnchorEpisode, reminder);
        }
    }

    /**
     * Here containerLayout is the anchor used for placement, while containerView is passed on to
     * the today remind after dismissal. The view is added at alpha 0 so it stays invisible until
     * its margins are set after layout.
     */
    public final void showLiveRemindView(
            FragmentActivity activity,
            View containerLayout,
            View containerView,
            String homeEnterType,
            HomeLectureRemind livingAnchor,
            Episode episode,
            TodayEpisodeReminder todayReminder) {
        if (ActivityUtil2.isDestroyed(activity) || ActivityUtil2.isNull(containerLayout)
                || ActivityUtil2.isNull(contentLayout) || episode == null || episode.getTeacher() == null) {
            return;
        }
        // The first callback removes the view and falls back to the today remind; the click
        // listener opens the bound episode.
        remindView.bindEpisode(episode, 5, () -> dismissLiveRemind(activity, containerView, homeEnterType, todayReminder),
                v -> onRemindClick(activity, livingAnchor, v));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(remindView, params);
        remindView.setVisibility(View.VISIBLE);
        remindView.setAlpha(0);

        // Posted so the anchor has been laid out and its height and window position are real
        // before margins are computed.
        containerLayout.post(() -> positionLiveRemind(containerLayout, params));

        // Records the exposure event for the live remind.
        AnalyticsTracker.trackById(50020019L);
    }

    /**
     * Removes the live view first, then shows the today remind anchored to the same view
     * handleRemind would have used.
     */
    private void dismissLiveRemind(FragmentActivity activity, View containerLayout, String homeEnterType, TodayEpisodeReminder todayReminder) {
        contentLayout.removeView(remindView);
        showTodayRemindView(activity, containerLayout, homeEnterType, todayReminder);
    }

    /**
     * Puts the remind above the anchor: top = anchor top − anchor height − 24dp, left = anchor
     * left + 10dp. E.g. anchor at y=1800, height 150, 24dp = 72px gives top 1578.
     */
    private void positionLiveRemind(View containerLayout, FrameLayout.LayoutParams params) {
        int[] location = getRelativeLocation(contentLayout, containerLayout);
        params.topMargin = location[1] - containerLayout.getHeight() - DensityUtils.dp2px(24.0F);
        params.leftMargin = location[0] + DensityUtils.dp2px(10.0F);
        remindView.setAlpha(1);
    }

    /**
     * Only acts while the live remind is visible; requestLayout followed by post lets the new
     * layout finish before positions are read.
     */
    public void refreshLiveRemind(View v) {
        if (v == null || remindView == null || remindView.getVisibility() != View.VISIBLE) {
            return;
        }

        v.requestLayout();
        v.post(() -> relayoutLiveRemind(v));
    }

    /**
     * Uses the same formula as positionLiveRemind and applies it with setLayoutParams so the
     * parent lays the view out again.
     */
    private void relayoutLiveRemind(View v) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) remindView.getLayoutParams();
        if (params == null) {
            return;
        }

        int[] location = getRelativeLocation(contentLayout, v);
        params.topMargin = location[1] - v.getHeight() - DensityUtils.dp2px(24.0F);
        params.leftMargin = location[0] + DensityUtils.dp2px(10.0F);
        remindView.setLayoutParams(params);
    }

    /**
     * Centres the today view horizontally over the anchor: left = anchor left + (anchor width −
     * view width) / 2, e.g. anchor x=300 width 200 and view width 120 give 340. Top = anchor top −
     * anchor height, with no extra gap.
     */
    private void positionTodayRemind(View containerLayout) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) todayView.getLayoutParams();
        int[] location = getRelativeLocation(contentLayout, containerLayout);
        params.topMargin = location[1] - containerLayout.getHeight();
        params.leftMargin = location[0] + (containerLayout.getWidth() - todayView.getWidth()) / 2;
        todayView.setLayoutParams(params);
        todayView.setAlpha(1);
    }

    /**
     * Same formula as positionTodayRemind, for use after the anchor has relaid out.
     */
    private void relayoutTodayRemind(View v) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) todayView.getLayoutParams();
        if (params == null) {
            return;
        }

        int[] location = getRelativeLocation(contentLayout, v);
        params.topMargin = location[1] - v.getHeight();
        params.leftMargin = location[0] + (v.getWidth() - todayView.getWidth()) / 2;
        todayView.setLayoutParams(params);
    }

    /**
     * Obtained from the activity's ViewModelProvider, so one instance and one remindData are
     * shared by every observer in that activity.
     */
    public static class LectureRemindViewModel extends ViewModel {
        public final AppLiveData<HomeLectureRemind> remindData = new AppLiveData<>();

        /**
         * Returns remindData at once; the value arrives later. Errors are replaced by an empty
         * BaseRsp, so onApiData receives that instead of an error.
         */
        public LiveData<HomeLectureRemind> getRemindLiveData(String homeEnterType) {
            KeApiClient.getApiService()
                    .getInstantRemind()
                    .compose(CollectionConverter.apiTransformer())
                    .onErrorReturn(e -> new BaseRsp<>())
                    .subscribe(new BaseApiObserver<BaseRsp<List<RemindInstantData>>>() {

                        @Override
                        public void onApiData(@NonNull BaseRsp<List<RemindInstantData>> rsp) {
                            // A failed or empty response leaves remindData unchanged, so observers
                            // receive nothing new.
                            if (BooleanUtils.isFalse(rsp.isSuccess())) {
                                return;
                            }
                            if (CollectionUtils.isEmpty(rsp.getData())) {
                                return;
                            }
                            // Every item of the response is merged into this single object.
                            HomeLectureRemind livingAnchor = new HomeLectureRemind();
                            List<RemindInstantData> remindInstantData = rsp.getData();
                            for (int i = 0; remindInstantData != null && i < remindInstantData.size(); i++) {
                                RemindInstantData remindInstantDatum = remindInstantData.get(i);
                                if (remindInstantDatum == null) {
                                    continue;
                                }
                                String reminderType = remindInstantDatum.getReminderType();
                                // Type "1" carries live episodes and type "2" today's episodes;
                                // any other type is ignored.
                                if ("1".equals(reminderType)) {
                                    LiveEpisodeReminder liveReminder = remindInstantDatum.getLiveEpisodeReminder();
                                    if (liveReminder == null
                                            || BooleanUtils.isFalse(liveReminder.isHasEpisodesLive())) {
                                        continue;
                                    }
                                    livingAnchor.setLivePrompt(liveReminder.getPrompt());
                                    List<LiveEpisodeData> liveEpisodes = liveReminder.getLiveEpisodes();
                                    if (CollectionUtils.isNotEmpty(liveEpisodes)) {
                                        final LiveEpisodeData liveEpisodeData = liveEpisodes.get(0);
                                        // Only the first live episode of the first qualifying live
                                        // reminder becomes the anchor episode; later reminders
                                        // only add to the episode list.
                                        if (liveEpisodeData != null && livingAnchor.getEpisode() == null) {
                                            livingAnchor.setEpisode(liveEpisodeData.getEpisode());
                                        }
                                    }
                                    livingAnchor.addLiveEpisodeBean(liveReminder.getLiveEpisodes());
                                } else if ("2".equals(reminderType)) {
                                    TodayEpisodeReminder todayEpisodeReminder =
                                            remindInstantDatum.getTodayEpisodeReminder();
                                    if (todayEpisodeReminder == null
                                            || BooleanUtils.isFalse(todayEpisodeReminder.isHasEpisodesToday())) {
                                        continue;
                                    }
                                    livingAnchor.setTodayEpisodeReminder(todayEpisodeReminder);
                                }
                            }
                            // Emitted even when nothing qualified, in which case observers get a
                            // HomeLectureRemind whose fields were never set.
                            remindData.setValue(livingAnchor);
                        }
                    });

            return remindData;
        }
    }

    /**
     * Does nothing before showLiveRemind has set contentLayout. The view is inflated and attached
     * once, then hidden with alpha 0 until the posted placement runs.
     */
    public final void showTodayRemindView(FragmentActivity activity, View container, String homeEnterType, TodayEpisodeReminder reminder) {
        if (ActivityUtil2.isDestroyed(activity) || ActivityUtil2.isNull(container)
                || ActivityUtil2.isNull(contentLayout) || reminder == null || BooleanUtils.isFalse(reminder.isHasEpisodesToday())) {
            return;
        }
        if (todayView == null) {
            todayView = LayoutInflater.from(activity)
                    .inflate(R.layout.yingyu_home_lecture_today, null);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(todayView, params);
        }

        todayView.setAlpha(0);
        todayView.post(() -> positionTodayRemind(container));
    }

    /**
     * Removes the view from contentLayout but keeps the reference; GONE also makes
     * refreshTodayRemind do nothing afterwards.
     */
    public void hideTodayRemind() {
        if (todayView == null) {
            return;
        }
        todayView.setVisibility(View.GONE);
        if (contentLayout != null) {
            contentLayout.removeView(todayView);
        }
    }

    /**
     * Changes visibility only; the view stays attached to contentLayout.
     */
    public void setLiveRemindVisibility(int visibility) {
        if (remindView != null) {
            remindView.setVisibility(visibility);
        }
    }

    /**
     * Works like refreshLiveRemind, but for the today view.
     */
    public void refreshTodayRemind(View v) {
        if (v == null || todayView == null || todayView.getVisibility() != View.VISIBLE) {
            return;
        }

        v.requestLayout();
        v.post(() -> relayoutTodayRemind(v));
    }

    /**
     * Opens the episode, logs the click event by id, then reports the click to Sensors
     * auto-tracking.
     */
    @SensorsDataInstrumented
    public static void onRemindClick(FragmentActivity activity, HomeLectureRemind remind, View view) {
        jumpToEpisode(activity, remind);
        AnalyticsTracker.trackById(50020020L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Starts playback with the remind's own episode id, biz type and biz id, always passing the
     * source "yingyu".
     */
    public static void jumpToEpisode(Activity activity, HomeLectureRemind remind) {
        Episode episode = remind.getEpisode();
        EpisodePlayer.playEpisodeFromActivity(
                activity,
                "yingyu",
                episode.getId(),
                episode.getBizType(),
                episode.getBizId()
        );
    }
}
