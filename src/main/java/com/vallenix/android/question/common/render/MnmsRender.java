/*
 * Renders a solution-page block for an interview question that shows the user's remaining manual
 * and AI remark counts and a button to start answering. The constructor wires activity-scoped view
 * models, an activity-result listener and a local broadcast receiver. createView registers the
 * limit observer, then either binds the given episode or loads one. Every later limit update
 * re-enters bindEpisodeView, which rebuilds the block. Tapping start picks a confirm, selection or
 * purchase dialog from the counts and AI support, and a confirmed choice reaches createExercise,
 * which posts to the server and routes to the new exercise page; the receiver is unregistered when
 * the owner's lifecycle is destroyed.
 */
package com.vallenix.android.question.common.render;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.mnms.student.MnmsExerciseLimit;
import com.vallenix.android.business.mnms.student.MnmsSupportAIViewModel;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CourseSetManager;
import unnamed.EpisodeLoader;
import unnamed.ExerciseLimitViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MnmsStudentApi;
import androidx.lifecycle.Observer;
import unnamed.RemarkTypeSelectDialog;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiUrls;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;
import unnamed.ApiClient;
import unnamed.CollectionUtils;

/**
 * Observes the owner's lifecycle only so that onHostDestroy can release countReceiver.
 */
public class MnmsRender extends CallbackRender implements LifecycleObserver {
    /**
     * Holds the observer currently attached to the repository's live data for questionId, so
     * loadEpisode can detach it before attaching a new one.
     */
    @Deprecated
    public Observer<Map<Integer, Episode>> episodesObserver;
    /**
     * Source of episodes for loadEpisode; nothing in this class assigns it, so it has to be set
     * before loadData or loadEpisode runs.
     */
    @Deprecated
    public EpisodeLoader episodeRepo;
    /**
     * Vertical container returned by createView; bindEpisodeView empties and refills it on every
     * limit change.
     */
    public LinearLayout contentLayout;

    public long questionId;
    /**
     * Set to 0 by the constructor and passed unchanged into every exercise request.
     */
    public long courseId;
    public String tiCourse;
    /**
     * Fixed to "gwy" by the constructor; it becomes the first path segment of the exercise route
     * and part of the AI view-model key.
     */
    public String courseType;
    public FbActivity activity;
    public LifecycleOwner owner;
    public DialogManager dialogManager;
    public BroadcastReceiver countReceiver;
    /**
     * Scoped to the activity, so every render in the same activity reads and refreshes one shared
     * limit.
     */
    public ExerciseLimitViewModel limitViewModel;
    /**
     * Keyed by courseType, tiCourse and questionId, so each question in the activity gets its own
     * AI-support check.
     */
    public MnmsSupportAIViewModel aiViewModel;


    /**
     * Null means there is nothing to show; bindEpisodeView then hides the block.
     */
    public Episode episode;

    /**
     * Shows a progress dialog, runs the request on an IO thread and handles the reply on the main
     * thread, with onFinish dismissing the dialog shown here. Code 1 with a non-null id opens the
     * exercise page; any other code toasts the server message, while a null id or an API error
     * toasts a creation-failure text.
     */
    public static void createExercise(FbActivity activity, int exerciseType, int exerciseCount, String tiCourse, long courseId, long questionId, String courseType) {
        activity.getDialogManager3().show2(activity, "");
        ApiClient.getDefault()
                 .getService(ApiUrls.getBaseUrlWithPort(), MnmsStudentApi.class)
                 .createExercise(tiCourse, courseId, questionId, exerciseType, exerciseCount)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiObserver<BaseRsp<Integer>>() {
                     @Override
                     public void handleApiException(ApiException e) {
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
                         } else if (rsp.getData() != null) {
                             // Example: courseType "gwy", id 123 and tiCourse "abc" give
                             // "/gwy/mnms/student/exercise/123?tiCourseSetPrefix=abc".
                             Router.getInstance().openUrl(activity, String.format("/%s/mnms/student/exercise/%s?tiCourseSetPrefix=%s", courseType, rsp.getData(), tiCourse));
                         } else {
                             ToastUtils.showShort("创建面试练习失败");
                         }
                     }
                 });
    }

    // 结构化科目对应的课程 id
    public static boolean isStructuredSubject() {
        // Linear scan: each Integer entry is unboxed and compared by value with the global course
        // id, so only ids listed here return true.
        Integer[] subjectIds = {33, 34, 35, 97, 790, 800, 820, 850, 870, 880, 900, 930};
        int courseId = CourseSetManager.getInstance().getCourseId();
        for (Integer id : subjectIds) {
            if (courseId == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * The employ parameter is the lifecycle owner used both for LiveData observation and for the
     * destroy callback.
     */
    public MnmsRender(final FbActivity activity, LifecycleOwner employ, String tiCourse, long questionId, @NonNull Episode episode) {
        this.activity = activity;
        this.owner = employ;
        this.courseType = "gwy";
        this.tiCourse = tiCourse;
        this.courseId = 0L;
        this.questionId = questionId;
        this.episode = episode;
        this.contentLayout = new LinearLayout(activity);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        dialogManager = activity.getDialogManager3();
        limitViewModel = new ViewModelProvider(activity).get(ExerciseLimitViewModel.class);
        // For tiCourse "abc" and questionId 42 the key is "questionSupportAi-gwy-abc-42"; the
        // factory is only consulted when no model exists yet under that key.
        aiViewModel = (new ViewModelProvider(activity, new MnmsSupportAIViewModel.ViewModelFactory(courseType, this.tiCourse, questionId))
                .get(String.format("questionSupportAi-%s-%s-%s", courseType, this.tiCourse, questionId), MnmsSupportAIViewModel.class));
        // onStartAnswerClick reads the support flag synchronously from this model's live data, so
        // the check is started here, well before any tap.
        aiViewModel.checkSupport();
        activity.addActivityResultListener(this::onActivityResult);
        // Registers for ON_DESTROY so onHostDestroy can unregister countReceiver.
        this.owner.getLifecycle().addObserver(this);
        // Each "mnms.exercise.count.decrease" local broadcast re-fetches the limit, and the fresh
        // value reaches the block through the observer set in createView.
        countReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                limitViewModel.refreshLimit(tiCourse);
            }
        };
        LocalBroadcastHelper.getInstance(activity).registerReceiver(countReceiver, new IntentFilter("mnms.exercise.count.decrease"));
    }

    @Override
    public View createView() {
        // Must precede refreshRemarkInfo: when no limit is cached that method only triggers a
        // fetch and relies on this observer to bind the view.
        limitViewModel.getLimitLiveData().observe(owner, this::onLimitChanged);

        if (episode != null) {
            refreshRemarkInfo();
        } else {
            loadData();
        }
        return contentLayout;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy() {
        LocalBroadcastHelper.getInstance(activity).unregisterReceiver(countReceiver);
    }

    public void loadData() {
        loadEpisode();
    }

    /**
     * Uses the cached episode when the repository already holds questionId; otherwise observes the
     * live data and triggers a load whose result arrives in onEpisodesLoaded.
     */
    public final void loadEpisode() {
        // Detaching first keeps at most one observer from this render on the live data across
        // repeated calls.
        if (episodesObserver != null) {
            episodeRepo.getLiveData(questionId).removeObserver(episodesObserver);
        }
        if (episodeRepo.hasValue(questionId)) {
            // Key 1 is the same entry onEpisodesLoaded picks from the loaded map.
            episode = episodeRepo.getEpisode(questionId, 1);
            if (episode != null) {
                refreshRemarkInfo();
            } else {
                notifyView(null);
            }
        } else {
            episodesObserver = this::onEpisodesLoaded;
            episodeRepo.getLiveData(questionId).observe(owner, episodesObserver);
            episodeRepo.loadKey(questionId);
        }
    }

    /**
     * A null or empty map, or one without key 1, ends in notifyView(null) and no view is bound.
     */
    private void onEpisodesLoaded(Map<Integer, Episode> episodeMap) {
        if (CollectionUtils.isEmpty(episodeMap)) {
            notifyView(null);
            return;
        }
        episode = episodeMap.get(1);
        if (episode != null) {
            refreshRemarkInfo();
        } else {
            notifyView(null);
        }
    }

    /**
     * Fires on every limit emission, including those from the broadcast receiver and the
     * post-purchase refresh, and rebuilds the whole block with the new counts.
     */
    private void onLimitChanged(MnmsExerciseLimit limit) {
        bindEpisodeView(episode, limit.interviewRemarkCount, limit.aiInterviewRemarkCount);
    }

    /**
     * Binds at once from a cached limit; otherwise asks for a refresh and leaves binding to
     * onLimitChanged.
     */
    public final void refreshRemarkInfo() {
        MnmsExerciseLimit limit = limitViewModel.getLimit();
        if (limit == null) {
            limitViewModel.refreshLimit(tiCourse);
        } else {
            bindEpisodeView(episode, limit.interviewRemarkCount, limit.aiInterviewRemarkCount);
        }
    }

    /**
     * The manual count uses "0.0", so 2 shows as "2.0" and 0.5 as "0.5"; the AI count uses "0.#",
     * so 3 shows as "3" and 1.5 as "1.5". Both numbers are coloured fb_blue.
     */
    public final CharSequence buildCountText(float manualRemarkCount, float aiRemarkCount) {
        return new SpanUtils()
                .append("人工点评次数: ")
                .append(new DecimalFormat("0.0").format(manualRemarkCount))
                .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                .append("  AI点评次数: ")
                .append(new DecimalFormat("0.#").format(aiRemarkCount))
                .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                .create();
    }

    public final void bindEpisodeView(Episode episode, float manualRemarkCount, float aiRemarkCount) {
        // Hides both the container and the render itself and reports a null view to the callback.
        if (episode == null) {
            contentLayout.setVisibility(View.GONE);
            setVisibility(View.GONE);
            notifyView(null);
            return;
        }
        // Clearing first stops repeated limit updates from stacking copies of the block.
        contentLayout.removeAllViews();
        // Inflated without attaching so it can be added through ViewUtils5 after its buttons are
        // wired.
        View view = LayoutInflater.from(activity).inflate(R.layout.solution_mnms_view, contentLayout, false);
        ViewHelper2 vh = new ViewHelper2(view);
        vh.setText(R.id.count, buildCountText(manualRemarkCount, aiRemarkCount))
          .setClickListener(R.id.remark_tip_btn, this::showRemarkInfo)
          .setClickListener(R.id.start_answer_btn, this::onStartAnswerClick);
        ViewUtils5.addView(contentLayout, view);
        setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        notifyView(contentLayout);
    }

    /**
     * Informational dialog with only a confirm button, shown through this render's dialog manager.
     */
    private void showRemarkInfo(View v) {
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setPositiveText("我知道了")
                .setNegativeText(null)
                .setTitle("说明")
                .setMessage("点评包括人工点评和AI点评两种，人工点评由精选示例面试老师进行一对一针对性点评，AI点评基于示例AI大模型进行针对性点评。")
                .build();
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void refreshExerciseLimit() {
        limitViewModel.refreshLimit(tiCourse);
    }

    /**
     * Counts are read from limitViewModel at tap time. Both above zero: a type-selection dialog
     * when AI is supported, otherwise the manual-only confirm. Only manual: manual confirm. Only
     * AI: AI confirm if supported, else a purchase prompt. Neither: a purchase prompt. Example:
     * manual 0.5 and AI 0 leads to showManualRemarkConfirm, since 0.5 > 0.
     */
    private void onStartAnswerClick(View v) {
        FbActivity activity = this.activity;
        String tiCourse = this.tiCourse;
        long courseId = this.courseId;
        long questionId = this.questionId;
        String courseType = this.courseType;
        float manualRemarkCount = limitViewModel.getManualRemarkCount();
        float aiRemarkCount = limitViewModel.getAiRemarkCount();
        // Read synchronously; this is the result of the check started in the constructor.
        Boolean isSupportAI = aiViewModel.getSupportLiveData().getValue();

        if (manualRemarkCount > 0 && aiRemarkCount > 0) {
            if (isSupportAI) {
                RemarkTypeSelectDialog remarkTypeSelectDialog = new RemarkTypeSelectDialog(activity, dialogManager, manualRemarkCount, aiRemarkCount, exerciseType -> createExerciseWithCount(exerciseType));
                remarkTypeSelectDialog.show();
            } else {
                // 弹二次弹窗
                showManualOnlyConfirm(activity, tiCourse, courseId, questionId, courseType);
            }
        } else {
            if (manualRemarkCount > 0) {
                showManualRemarkConfirm(activity, tiCourse, courseId, questionId, courseType, manualRemarkCount);
            } else if (aiRemarkCount > 0) {
                if (isSupportAI) {
                    showAiRemarkConfirm(activity, tiCourse, courseId, questionId, courseType, aiRemarkCount);
                } else {
                    showBuyRemarkDialog(activity, tiCourse, "当前题目仅支持人工点评，请购买人工点评次数后再作答");
                }
            } else {
                showBuyRemarkDialog(activity, tiCourse, "当前无点评次数，请购买点评次数后再作答");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passes a fixed 1 as the second argument of createExercise and the value chosen in the
     * selection dialog as the third.
     */
    private void createExerciseWithCount(Integer exerciseType) {
        createExercise(activity, 1, exerciseType, tiCourse, courseId, questionId, courseType);
    }

    /**
     * The message differs only for structured subjects and shows the remaining count in "0.0"
     * form. Confirming creates the exercise with arguments 1 and 1 and sends two tracking events;
     * showing the dialog sends one, and cancelling does nothing.
     */
    public static void showManualRemarkConfirm(FbActivity activity, String tiCourse, long courseId, long questionId, String courseType, float manualRemarkCount) {
        CharSequence message;
        if (isStructuredSubject()) {
            message = new SpanUtils().append("人工点评模式需要消耗1次点评次数（结构化科目消耗0.5次/题），是否确认开始作答？(剩余")
                                     .append(new DecimalFormat("0.0").format(manualRemarkCount))
                                     .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                                     .append("次)")
                                     .create();
        } else {
            message = new SpanUtils()
                                     .append("人工点评模式需要消耗1次点评次数，是否确认开始作答？(剩余")
                                     .append(new DecimalFormat("0.0").format(manualRemarkCount))
                                     .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                                     .append("次)")
                                     .create();
        }
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("继续作答")
                .setNegativeText("暂不作答")
                .setMessage(message)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        createExerciseForward(activity, 1, 1, tiCourse, courseId, questionId, courseType);
                        AnalyticsTracker.trackById(10050009L);
                        AnalyticsTracker.trackById(10050013L);
                    }
                    @Override
                    public void onNegative() {
                    }
                })
                .build();
        dialog.show();
        AnalyticsTracker.trackById(10050012L);
    }

    /**
     * Same flow as the manual confirm, but the third argument is 2, the count uses "0.#" and there
     * is no structured-subject branch.
     */
    public static void showAiRemarkConfirm(FbActivity activity, String tiCourse, long courseId, long questionId, String courseType, float aiRemarkCount) {
        CharSequence message = new SpanUtils().append("AI点评模式需要消耗1次点评次数，是否确认开始作答？(剩余")
                .append(new DecimalFormat("0.#").format(aiRemarkCount))
                .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                .append("次)")
                .create();
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("继续作答")
                .setNegativeText("暂不作答")
                .setMessage(message)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        createExerciseForward(activity, 1, 2, tiCourse, courseId, questionId, courseType);
                        AnalyticsTracker.trackById(10050009L);
                        AnalyticsTracker.trackById(10050013L);
                    }
                    @Override
                    public void onNegative() {
                    }
                })
                .build();
        dialog.show();
        AnalyticsTracker.trackById(10050012L);
    }

    /**
     * Used when both counts are positive but AI is not supported; confirming uses arguments 1 and
     * 1 like the manual confirm, and the text shows a fixed "1".
     */
    public static void showManualOnlyConfirm(FbActivity activity, String tiCourse, long courseId, long questionId, String courseType) {
        CharSequence message;
        if (isStructuredSubject()) {
            message = new SpanUtils()
                    .append("当前题目仅支持人工点评，确认后默认选择人工点评方式，并扣除对应点评次数")
                    .append("1")
                    .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                    .append("次（结构化科目消耗0.5次/题）").create();
        } else {
            message = new SpanUtils()
                    .append("当前题目仅支持人工点评，确认后默认选择人工点评方式，并扣除对应点评次数")
                    .append("1")
                    .setForegroundColor(activity.getResources().getColor(R.color.fb_blue))
                    .append("次").create();
        }
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setMessage(message)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        createExerciseForward(activity, 1, 1, tiCourse, courseId, questionId, courseType);
                        AnalyticsTracker.trackById(10050009L);
                        AnalyticsTracker.trackById(10050013L);
                    }

                    @Override
                    public void onNegative() {
                    }
                })
                .build();
        dialog.show();
        AnalyticsTracker.trackById(10050012L);
    }

    /**
     * Pass-through to createExercise with identical arguments; the three confirm dialogs go
     * through it.
     */
    public static void createExerciseForward(FbActivity activity, int exerciseType, int exerciseCount, String tiCourse, long courseId, long questionId, String courseType) {
        createExercise(activity, exerciseType, exerciseCount, tiCourse, courseId, questionId, courseType);
    }

    /**
     * Confirming opens "/member/pay" with tiCourse and sourceType 24 under request code 2001, the
     * code onActivityResult watches for.
     */
    public static void showBuyRemarkDialog(FbActivity activity, String tiCourse, String tipMessage) {
        AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setPositiveText("购买点评")
                .setNegativeText("暂不购买")
                .setMessage(tipMessage)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        ApiRequest builder = new ApiRequest.Builder()
                                .setUrl("/member/pay")
                                .putParam("tiCourse", tiCourse)
                                .putParam("sourceType", 24)
                                .setRequestCode(2001)
                                .build();
                        Router.getInstance().open(activity, builder);
                        AnalyticsTracker.trackById(10050011L);
                    }
                })
                .build();
        dialog.show();
        AnalyticsTracker.trackById(10050010L);
    }

    /**
     * Registered in the constructor; 2001 pairs with the code set in showBuyRemarkDialog. The
     * refresh is posted on contentLayout, and the new counts reach the block through
     * onLimitChanged. False is returned for every code.
     */
    private boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 购买页返回后延迟刷新点评次数
        if (requestCode == 2001) {
            contentLayout.postDelayed(this::refreshExerciseLimit, 2000L);
        }
        return false;
    }
}
