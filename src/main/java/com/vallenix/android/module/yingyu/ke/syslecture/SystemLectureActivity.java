/*
 * Shows one lecture's current episode, its latest replay episode and a list of comments, or
 * forwards to the detail route when a positive lectureId is passed in. loadLecture chains two
 * requests on the io scheduler. saveLectureAndFetchDetail stores the first result in the lecture
 * field and requests comments for that lecture's id, and both are rendered on the main thread. For
 * an episode that has not started, updateCountdown reposts itself on the button every second. Once
 * the start time passes, it reloads the whole lecture so the new play status replaces the
 * countdown. onDestroy removes both posted tasks.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.CetKeSystemLectureActivityBinding;
import com.vallenix.android.module.yingyu.ke.syslecture.data.SystemLecture;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.EpisodeRouter;
import unnamed.GradientBorderDrawable;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageRequestOptions;
import com.bumptech.glide.request.target.Target;
import unnamed.ImageUrlBuilder2;
import unnamed.LectureCourseUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import unnamed.OrderSubmitter;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.StatusBarUtils;
import unnamed.TikuApiProvider;
import unnamed.ApiRequest;

/**
 * 课程详情页
 */
@Route(value = {"/{tiCourse}/system/lecture"}, priority = 1)
public class SystemLectureActivity extends CetActivity {

    // Course type passed to the detail route, episode playback and order submission.
    public String courseType = "yingyu";

    // Filled from the request parameter. A value above 0 makes onCreate forward to the detail page
    // instead of loading.
    @RequestParam
    private long lectureId;

    // Set inside the request chain before the comments arrive. onData reads it from here rather
    // than from its own argument.
    public SystemLecture lecture;

    @ViewBinding
    public CetKeSystemLectureActivityBinding binding;

    // Kept as fields so the same Runnable instances can be posted and later removed with
    // removeCallbacks.
    public final Runnable refreshCountdownTask = () -> refreshCountdown();

    private final Runnable reloadLectureTask = () -> loadLecture();

    // Builds the route with lectureId as a parameter. With ti "yingyu" and id 42, it opens
    // "/yingyu/system/lecture/detail".
    public static void openLectureDetail(Context context, String ti, long lectureId) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format("/%s/system/lecture/detail", ti))
                .putParam("lectureId", lectureId)
                .build());
    }

    // Runs inside flatMap on the io scheduler: it stores the lecture, then returns the comments
    // request for its id. If the first response has no data, the getLectureId call throws and the
    // chain ends in an error.
    private ObservableSource<BaseRsp<List<String>>> saveLectureAndFetchDetail(
            BaseRsp<SystemLecture> lectureRsp) throws Exception {
        lecture = lectureRsp.getData();
        return TikuApiProvider.getTikuService()
                .getComments(tiCourse, lectureRsp.getData().getLectureId());
    }

    // 刷新距离开课的倒计时
    private void refreshCountdown() {
        // Does nothing until both a lecture and the binding exist.
        if (lecture == null || binding == null) {
            return;
        }
        // Re-enters updateCountdown, which decides whether to post the next tick or a reload.
        updateCountdown(binding.curEpisodeBtn, lecture.getEpisode().getStartTime());
    }

    @SensorsDataInstrumented
    private void onInfoClick(SystemLecture lecture, View view) {
        // Passes the lecture's details as an HTML parameter to the info route, whose path has no
        // course-type prefix.
        Router.getInstance().open(getSelf(), new ApiRequest.Builder()
                .setUrl("/system/lecture/info")
                .putParam("lectureDescHtml", lecture.getDetails())
                .build());
        AnalyticsTracker.trackById(50020024L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDetailClick(SystemLecture lecture, View view) {
        openLectureDetail(getSelf(), courseType, lecture.getLectureId());
        AnalyticsTracker.trackById(50020026L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onJoinLiveClick(SystemLecture lecture, View view) {
        EpisodeRouter.playEpisode(getSelf(), courseType, lecture.getLectureId(), lecture.getEpisode(), 0);
        AnalyticsTracker.trackById(50020023L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onNotStartedClick(View view) {
        // Only shows a toast; nothing opens before the episode starts.
        DimenUtils2.showToast(R.string.cet_ke_coming_toast);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onReplayClick(SystemLecture lecture, View view) {
        // Makes the same playback call as joining live; only the tracked id differs.
        EpisodeRouter.playEpisode(getSelf(), courseType, lecture.getLectureId(), lecture.getEpisode(), 0);
        AnalyticsTracker.trackById(50020028L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void loadLecture() {
        // The loading dialog is dismissed in both the error path and the data path.
        getDialogManager().show2(this, null);
        // The top lecture and then its comments are fetched in sequence on the io scheduler.
        // Results are delivered on the main thread, where the views are touched.
        TikuApiProvider.getTikuService().getTop(tiCourse)
                .flatMap(this::saveLectureAndFetchDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<List<String>>>(this) {
                    @Override
                    public void handleApiException(ApiException e) {
                        // After the base class handles any API error, the page closes.
                        super.handleApiException(e);
                        getDialogManager().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onData(BaseRsp<List<String>> listBaseRsp) {
                        getDialogManager().dismissCurrent();
                        // Closes without rendering when the first response carried no lecture.
                        if (lecture == null) {
                            finish();
                            return;
                        }
                        renderLecture(lecture, listBaseRsp.getData());
                        // After rendering, an unpaid lecture triggers an order submission for its
                        // id.
                        if (lecture != null && !lecture.isHasPaid()) {
                            OrderSubmitter.submitOrder(courseType, lecture.getLectureId(), "", null);
                        }
                    }
                });
    }

    // 渲染课程信息
    public final void renderLecture(SystemLecture lecture, List<String> comments) {
        if (lecture == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Logs whether the activity is already destroyed, because the response can arrive after
        // the page has closed. Binding stops in that case.
        params.put("isDestroyed", String.valueOf(this.isDestroyed()));
        params.put("viewName", "lectureBg");
        Analytics.getInstance().logEvent("destroyed_activity", params, "");
        if (this.isDestroyed()) {
            return;
        }
        // The handlers capture the lecture passed in, so a later reload replaces them with
        // handlers for the new data.
        binding.lectureDetailBtn.setOnClickListener((view) -> {
            onInfoClick(lecture, view);
        });
        binding.allEpisodeBtn.setOnClickListener((view) -> {
            onDetailClick(lecture, view);
        });

        ImageView imageView = binding.lectureBg;
        com.bumptech.glide.Glide.with(imageView)
                .load(lecture.getImg())
                .listener(new RequestListener<Drawable>() {
                    // The view height follows width divided by ratio. A 1200 by 600 image gives a
                    // ratio of 2.0, so an ImageView 1080 pixels wide gets height 540. Returning
                    // false lets Glide still set the drawable on the view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 图片等比缩放
                        final float radio = resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = (int) (imageView.getWidth() / radio);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default behavior.
                        return false;
                    }
                }).into(imageView);

        binding.curEpisodeTitle.setText(lecture.getEpisode().getTitle());
        binding.curEpisodeSubtitle.setText(
                String.format("%s老师主讲 %s",
                        lecture.getEpisode().getTeacher().getName(),
                        LectureCourseUtils.formatEpisodeTime(lecture.getEpisode())));
        com.bumptech.glide.Glide.with(binding.curEpisodeTeacherAvatar)
                .load(ImageUrlBuilder2.getSmallThumbnailUrl(lecture.getEpisode().getTeacher().getAvatar()))
                .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.yingyu_ui_avatar_default))
                .into(binding.curEpisodeTeacherAvatar);
        TextView curEpisodeBtn = binding.curEpisodeBtn;
        TextView lectureStudyNum = binding.lectureStudyNum;
        // Play status 1 is live, 0 is upcoming and 3 is replay. Any other value leaves these three
        // views as they were last set.
        TextView lectureStatus = binding.lectureStatus;
        // 当前正在进行/即将开始课程
        switch (lecture.getEpisode().getPlayStatus()) {
            case 1:
                // 直播中
                lectureStatus.setVisibility(View.VISIBLE);
                lectureStudyNum.setVisibility(View.VISIBLE);
                lectureStudyNum.setText(String.format("%d人在学习", lecture.getEpisode().getStudentCnt()));
                lectureStatus.setText("直播中");
                lectureStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cet_ke_bg_white_point, 0, 0, 0);
                curEpisodeBtn.setText("去听课");
                curEpisodeBtn.setOnClickListener((view) -> {
                    onJoinLiveClick(lecture, view);
                });
                AnalyticsTracker.trackById(50020022L);
                break;
            case 0:
                // 待直播
                lectureStatus.setVisibility(View.VISIBLE);
                lectureStudyNum.setVisibility(View.GONE);
                lectureStatus.setText("待直播");
                lectureStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Cancels any pending tick first, so a reload that reaches this branch again does
                // not start a second one-second loop alongside the first.
                curEpisodeBtn.removeCallbacks(refreshCountdownTask);
                // Sets the countdown text immediately and schedules the next check.
                updateCountdown(curEpisodeBtn, lecture.getEpisode().getStartTime());
                curEpisodeBtn.setOnClickListener((view) -> {
                    onNotStartedClick(view);
                });
                break;
            case 3:
                // 回看
                lectureStatus.setVisibility(View.GONE);
                lectureStudyNum.setVisibility(View.VISIBLE);
                lectureStudyNum.setText(String.format("%d人在学习", lecture.getEpisode().getStudentCnt()));
                curEpisodeBtn.setText("查看回放");
                curEpisodeBtn.setOnClickListener((view) -> {
                    onReplayClick(lecture, view);
                });
                break;
        }

        // 上次课程
        if (lecture.getReplayEpisode() == null) {
            // Without a replay episode, the empty placeholder replaces the previous-episode block.
            binding.preEpisodeEmpty.setVisibility(View.VISIBLE);
            binding.preEpisodeViews.setVisibility(View.GONE);
        } else {
            binding.preEpisodeEmpty.setVisibility(View.GONE);
            binding.preEpisodeViews.setVisibility(View.VISIBLE);
            binding.preEpisodeTitle.setText(lecture.getReplayEpisode().getTitle());
            binding.preEpisodeSubtitle.setText(String.format("%s老师 %s人已学习",
                    lecture.getReplayEpisode().getTeacher().getName(),
                    lecture.getReplayEpisode().getStudentCnt()));
            com.bumptech.glide.Glide.with(binding.preEpisodeTeacherAvatar)
                    .load(ImageUrlBuilder2.getSmallThumbnailUrl(lecture.getReplayEpisode().getTeacher().getAvatar()))
                    .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.yingyu_ui_avatar_default))
                    .into(binding.preEpisodeTeacherAvatar);
            binding.preEpisodeBtn.setOnClickListener((view) -> {
                onReplayEpisodeClick(lecture, view);
            });
        }

        GradientBorderDrawable gradientBorderDrawable = new GradientBorderDrawable()
                .setFillColor(0xffffffff)
                .setCornerRadius(DimenUtils.dp2px(15))
                .setStrokeColor(0x1A3C464F)
                .setStrokeWidth(DimenUtils.dp2px(15));
        // One drawable instance is the background of both episode cards.
        binding.preEpisodeLayout.setBackground(gradientBorderDrawable);
        binding.curEpisodeLayout.setBackground(gradientBorderDrawable);

        // 点评列表
        binding.lectureComments.setData(comments, R.drawable.cet_ke_ic_smile);
    }

    @SensorsDataInstrumented
    private void onReplayEpisodeClick(SystemLecture lecture, View view) {
        // Plays the replay episode rather than the current one.
        EpisodeRouter.playEpisode(getSelf(), courseType, lecture.getLectureId(), lecture.getReplayEpisode(), 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 刷新距离即将直播的倒计时
    public final void updateCountdown(TextView button, long startTime) {
        // For example, with startTime 90,000 ms after now, the text shows the formatted 90,000 ms
        // remaining and another check is posted in one second.
        long currentTime = System.currentTimeMillis();
        // Once the start time has passed, the whole lecture is reloaded a second later, so the new
        // play status replaces the countdown.
        if (currentTime >= startTime) {
            button.postDelayed(reloadLectureTask, 1000);
        } else {
            button.setText(String.format("距开课 %s", LectureCourseUtils.formatCountdown(startTime - currentTime)));
            // next check
            button.postDelayed(refreshCountdownTask, 1000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // A positive lectureId forwards this page to the detail route and closes it without
        // loading anything.
        if (lectureId > 0) {
            openLectureDetail(this, courseType, lectureId);
            finish();
            return;
        }
        loadLecture();
        AnalyticsTracker.trackById(50020021L);
    }

    @Override
    public void onDestroy() {
        // Both tasks are posted on curEpisodeBtn, so removing them there stops the countdown and
        // any pending reload once the page is gone.
        if (binding != null) {
            binding.curEpisodeBtn.removeCallbacks(refreshCountdownTask);
            binding.curEpisodeBtn.removeCallbacks(reloadLectureTask);
        }
        super.onDestroy();
    }
}
