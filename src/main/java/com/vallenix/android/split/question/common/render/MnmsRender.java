/*
 * Renders a mock-interview entry card for one episode. The card shows the remaining review count
 * in a vertical LinearLayout and lets the user start a paid answering exercise or go buy more
 * reviews. The episode either comes in through the constructor or is fetched through EpisodeLoader
 * by lectureId. The count comes from ExerciseLimitViewModel, whose limit LiveData is observed in
 * createView and drives renderEpisode on every change. The limit is refreshed when none is cached,
 * on the local broadcast mnms.exercise.count.decrease, and on return from the pay page. Starting
 * an answer goes through a confirm dialog, then a server call that creates the exercise, then
 * routing to the returned exercise page.
 */
package com.vallenix.android.split.question.common.render;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.mnms.student.MnmsExerciseLimit;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.split.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ApiClient;
import unnamed.ApiUrls;
import unnamed.MnmsStudentApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.CourseSetManager;
import androidx.lifecycle.Observer;
import unnamed.EpisodeLoader;
import unnamed.ExerciseHost3;
import unnamed.ExerciseLimitViewModel;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import unnamed.ViewHelper;
import unnamed.ViewUtils5;

public class MnmsRender extends ContentRender implements LifecycleListener {
    public FbActivity activity;
    public LifecycleOwner owner;
    /**
     * Path segment of the exercise page URL built in createExercise; the episode constructor fixes
     * it to "gwy".
     */
    public String courseType;
    public String prefix;
    /**
     * Passed to the create-exercise request; always 0 when the episode constructor is used.
     */
    public long index;
    public long lectureId;
    /**
     * Episode whose card is shown; with the lectureId constructor it stays null until loadEpisode
     * or onEpisodesLoaded sets it.
     */
    public Episode episode;
    /**
     * Root returned by createView; renderEpisode refills it and toggles its visibility.
     */
    public LinearLayout container;

    public DialogManager dialogManager;
    /**
     * Only created by the lectureId constructor; loadEpisode reads key 1 of its per-lecture
     * episode map.
     */
    @Deprecated
    public EpisodeLoader legacyViewModel;
    /**
     * Obtained from the activity scope, so every render in the same activity reads and refreshes
     * the same limit.
     */
    public ExerciseLimitViewModel viewModel;

    /**
     * Kept so loadEpisode can detach the previous observer before attaching a new one.
     */
    @Deprecated
    public Observer<Map<Integer, Episode>> episodeObserver;

    /**
     * Registered in both constructors and unregistered in onHostDestroy.
     */
    public BroadcastReceiver receiver;

    /**
     * Builds the card from lectureId alone; the episode is loaded later in loadEpisode. The loader
     * gets the prefix and episode source only when the activity is an ExerciseHost3.
     */
    @Deprecated
    public MnmsRender(FbActivity activity, LifecycleOwner owner, String courseType, String prefix, long index,
                      long lectureId) {
        this.activity = activity;
        this.owner = owner;
        this.courseType = courseType;
        this.prefix = prefix;
        this.index = index;
        this.lectureId = lectureId;

        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);

        dialogManager = activity.getDialogManager3();
        legacyViewModel = new ViewModelProvider(activity).get(EpisodeLoader.class);
        if (activity instanceof ExerciseHost3) {
            legacyViewModel.setPrefix(prefix);
            legacyViewModel.setSource(((ExerciseHost3) activity).getEpisodeSource());
        }

        viewModel = new ViewModelProvider(activity).get(ExerciseLimitViewModel.class);
        // Registers onHostDestroy for the owner's ON_DESTROY, which unregisters the receiver.
        owner.getLifecycle().addObserver(this);

        // Each decrease broadcast re-fetches the limit; the new value reaches the card through the
        // limit LiveData observed in createView.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                viewModel.refreshLimit(getPrefix(MnmsRender.this));
            }
        };
        LocalBroadcastHelper.getHub(this.activity).register(receiver,
                new IntentFilter("mnms.exercise.count.decrease"));
    }

    /**
     * Builds the card for an already known episode, with courseType "gwy" and index 0. It also
     * listens for activity results so the count reloads after paying.
     */
    public MnmsRender(FbActivity activity, LifecycleOwner owner, String prefix, long lectureId,
                      @NonNull Episode episode) {
        this.activity = activity;
        this.owner = owner;
        this.courseType = "gwy";
        this.prefix = prefix;
        this.index = 0;
        this.lectureId = lectureId;
        this.episode = episode;

        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);

        dialogManager = activity.getDialogManager3();
        viewModel = new ViewModelProvider(activity).get(ExerciseLimitViewModel.class);
        activity.addActivityResultListener(this::onActivityResult);
        owner.getLifecycle().addObserver(this);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                viewModel.refreshLimit(getPrefix(MnmsRender.this));
            }
        };
        LocalBroadcastHelper.getHub(activity).register(receiver,
                new IntentFilter("mnms.exercise.count.decrease"));
    }

    /**
     * Request code 2001 matches the code set on the pay route in showBuyDialog. Returns false for
     * every request.
     */
    private boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the remaining count after returning from the pay page.
        if (requestCode == 2001) {
            viewModel.refreshLimit(prefix);
        }
        return false;
    }

    /**
     * Tied to the owner lifecycle so the local receiver does not outlive the host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy() {
        LocalBroadcastHelper.getHub(activity).unregister(receiver);
    }

    /**
     * Called for every limit value; if the episode is still null, renderEpisode hides the card and
     * reports no view.
     */
    private void onLimitChanged(MnmsExerciseLimit limit) {
        renderEpisode(episode, limit.interviewRemarkCount);
    }

    /**
     * Observing before loading lets a limit fetched by checkExerciseLimit reach onLimitChanged. A
     * known episode goes straight to the limit check; otherwise load fetches the episode first.
     */
    @Override
    public View createView() {
        viewModel.getLimitLiveData().observe(owner, this::onLimitChanged);
        if (episode != null) {
            checkExerciseLimit();
        } else {
            load();
        }
        return container;
    }

    @Override
    public void load() {
        loadEpisode();
    }

    /**
     * Removes any earlier observer so repeated loads do not stack callbacks. A cached lecture
     * yields its key-1 episode at once. Otherwise it observes the lecture's LiveData and asks the
     * loader to fetch it, and onEpisodesLoaded continues from there.
     */
    public final void loadEpisode() {
        if (episodeObserver != null) {
            legacyViewModel.getLiveData(lectureId).removeObserver(episodeObserver);
        }
        if (legacyViewModel.hasValue(lectureId)) {
            episode = legacyViewModel.getEpisode(lectureId, 1);

            if (episode == null) {
                notifyView(null);
            } else {
                checkExerciseLimit();
            }
        } else {
            episodeObserver = this::onEpisodesLoaded;
            legacyViewModel.getLiveData(lectureId).observe(owner, episodeObserver);
            legacyViewModel.loadKey(lectureId);
        }
    }

    /**
     * A null or empty map, or a map without key 1, reports no view instead of rendering.
     */
    private void onEpisodesLoaded(Map<Integer, Episode> episodeMap) {
        if (CollectionUtils.isEmpty(episodeMap)) {
            notifyView(null);
            return;
        }

        episode = episodeMap.get(1);
        if (episode != null) {
            checkExerciseLimit();
        } else {
            notifyView(null);
        }
    }

    /**
     * With no cached limit it only triggers a refresh and leaves rendering to onLimitChanged; a
     * cached limit renders at once.
     */
    public final void checkExerciseLimit() {
        MnmsExerciseLimit limit = viewModel.getLimit();
        if (limit == null) {
            viewModel.refreshLimit(prefix);
        } else {
            renderEpisode(episode, limit.interviewRemarkCount);
        }
    }

    /**
     * A negative count returns null, so the count view gets null text. Otherwise %s prints the
     * float: 3 gives "剩余点评次数：3.0". The span runs from the label's length to the end, so only "3.0"
     * is drawn in fb_blue.
     */
    public final CharSequence buildRemainingText(float count) {
        if (count < 0) {
            return null;
        }
        SpannableString spanned = new SpannableString(String.format("剩余点评次数：%s", count));
        spanned.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fb_blue)), "剩余点评次数：".length(),
                spanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanned;
    }


    /**
     * A null episode hides both the container and the render and reports no view. Otherwise the
     * old card is removed first, because each limit change calls this again and would otherwise
     * stack layouts.
     */
    public final void renderEpisode(Episode episode, float count) {
        if (episode == null) {
            container.setVisibility(View.GONE);
            setVisibility(View.GONE);
            notifyView(null);
            return;
        }

        container.removeAllViews();

        // Inflated with the container as parent for layout params but not attached;
        // ViewUtils5.addView attaches it.
        View mnmsLayout = LayoutInflater.from(activity)
                .inflate(R.layout.split_solution_mnms_view, container, false);

        // The count view shows the text from buildRemainingText. The tip button opens the
        // explanation dialog, and the start button checks the count before answering.
        new ViewHelper(mnmsLayout)
                .setText(R.id.count, buildRemainingText(count))
                .setOnClickListener(R.id.remark_tip_btn, this::onRemarkTipClick)
                .setOnClickListener(R.id.start_answer_btn, this::onStartAnswerClick);

        ViewUtils5.addView(container, mnmsLayout);

        setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        notifyView(container);
    }

    /**
     * Shows a one-button info dialog whose message inserts the company name from FbAppConfig.
     */
    @SensorsDataInstrumented
    private void onRemarkTipClick(View view) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setPositiveText("知道了")
                .setNegativeText(null)
                .setTitle("说明")
                .setMessage(String.format("模拟面试真实场景进行作答，精选%s面试老师一对一针对性点评，每次消耗1次点评次数。"
                        , FbAppConfig.getInstance().getCompanyName()))
                .build()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static accessor the broadcast receivers use to read the prefix.
     */
    public static String getPrefix(MnmsRender render) {
        return render.prefix;
    }

    /**
     * Uses the manual remark count from the view model. Any value above 0, such as 0.5, leads to
     * the confirm dialog; 0 or less leads to the buy dialog.
     */
    @SensorsDataInstrumented
    private void onStartAnswerClick(View view) {
        float remainingCount = viewModel.getManualRemarkCount();
        if (remainingCount > 0) {
            showContinueDialog(activity, prefix, index, lectureId, courseType, remainingCount);
        } else {
            showBuyDialog(activity, prefix);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The positive button routes to /member/pay with this prefix and request code 2001, which
     * onActivityResult uses to refresh the count. Tracking events fire when the dialog shows and
     * on the positive click.
     */
    public static void showBuyDialog(final FbActivity activity, String prefix) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("购买点评")
                .setNegativeText("暂不购买")
                .setMessage("模拟作答为付费功能，需先购买点评次数才可使用。")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        ApiRequest paySrc = new ApiRequest.Builder()
                                .setUrl("/member/pay")
                                .putParam("tiCourse", prefix)
                                .putParam("sourceType", 24)
                                .setRequestCode(2001)
                                .build();
                        Router.getInstance().open(activity, paySrc);
                        AnalyticsTracker.trackById(10050011L);
                    }
                })
                .build()
                .show();
        AnalyticsTracker.trackById(10050010L);
    }

    /**
     * The message depends on isStructuredCourse and embeds remainingCount as a float, for example
     * "剩余1.5次". Confirming creates an exercise with style 1; declining does nothing.
     */
    public static void showContinueDialog(final FbActivity activity, final String prefix,
                                          final long index, final long lectureId, final String courseType,
                                          float remainingCount) {
        String dialogTitle;
        if (isStructuredCourse()) {
            dialogTitle = String.format("点评作答需要消耗1次点评次数（结构化科目消耗0.5次/题），是否确认开始作答？(剩余%s次)", remainingCount);
        } else {
            dialogTitle = String.format("模拟作答需要消耗1次点评次数，是否确认开始作答？(剩余%s次)", remainingCount);
        }
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("继续作答")
                .setNegativeText("暂不作答")
                .setMessage(dialogTitle)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        startExercise(activity, 1, prefix, index, lectureId, courseType);
                        AnalyticsTracker.trackById(10050009L);
                        AnalyticsTracker.trackById(10050013L);
                    }

                    @Override
                    public void onNegative() {

                    }
                }).build().show();
        AnalyticsTracker.trackById(10050012L);
    }

    /**
     * Delegates directly to createExercise with the same arguments.
     */
    public static void startExercise(FbActivity activity, int style, String prefix,
                                     long index, long lectureId, String courseType) {
        createExercise(activity, style, prefix, index, lectureId, courseType);
    }

    /**
     * Compares the current course id from CourseSetManager against a fixed list; a match returns
     * true, and any other id returns false.
     */
    public static boolean isStructuredCourse() {
        Integer[] structedCourseTypes = {33, 34, 35, 97, 790, 800, 820, 850, 870, 880, 900, 930};
        int courseId = CourseSetManager.getInstance().getCourseId();
        for (int structedCourseTypeId : structedCourseTypes) {
            if (courseId == structedCourseTypeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a progress dialog, creates the exercise on the io scheduler and handles the result on
     * the main thread; onFinish dismisses the dialog. A response code other than 1 toasts the
     * server message, and a null id toasts a failure. An id of 42 with courseType "gwy" and prefix
     * "p" opens /gwy/mnms/student/exercise/42?tiCourseSetPrefix=p.
     */
    public static void createExercise(final FbActivity activity, int style, final String prefix,
                                      final long index, final long lectureId, final String courseType) {
        activity.getDialogManager3().show2(activity, "");
        ApiClient.getDefault().getService(ApiUrls.getBaseUrlWithPort(), MnmsStudentApi.class)
                .createExercise(prefix, index, lectureId, style, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<Integer>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        // API errors keep the default handling and add a failure toast.
                        super.handleApiException(e);
                        ToastUtils.showShort("创建面试练习失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<Integer> rsp) {
                        if (rsp.getCode() != 1) {
                            ToastUtils.showShort(rsp.getMsg());
                            return;
                        }
                        if (rsp.getData() == null) {
                            ToastUtils.showShort("创建面试练习失败");
                            return;
                        }
                        Router.getInstance().openUrl(activity, String.format("/%s/mnms/student/exercise/%s?tiCourseSetPrefix=%s",
                                courseType, rsp.getData(), prefix));
                    }
                });
    }
}
