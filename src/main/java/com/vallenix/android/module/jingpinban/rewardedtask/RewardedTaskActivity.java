/*
 * Shows one points activity: a header with the user's current score, then one card per reward
 * task, loaded by fetchDetail using the bizType, bizId and pointsActivityId route parameters.
 * Tapping a task's action either claims its reward through receivePoints or opens its jumpTo
 * route. A successful claim plays that row's received animation, and the end of the animation
 * calls onRefresh. onRefresh reloads the detail, animates the header score to the new total, and
 * re-renders the whole list two seconds later. The @BindView fields are assigned by
 * RewardedTaskActivity_ViewBinding, and onCreate reads them right after super.onCreate, so they
 * must be bound by then.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rewardedtask.data.RewardedPoint;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.AndroidV3Api;
import unnamed.EventTracker;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ViewAnimationHelper;
import unnamed.WindowStyleUtils;

@Route({"/jingpinban/awardedtasks"})
public class RewardedTaskActivity extends BaseActivity {
    // Created in onCreate; the fetch callbacks feed it the list and the new score.
    private RewardedTaskAdapter adapter;
    @BindView(R.id.title_bar)
    public Toolbar titleBar;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.hint)
    public TextView hint;
    // The @RequestParam fields arrive with the route request; bizType, bizId and pointsActivityId
    // pick the activity for both API calls.
    @RequestParam
    private int bizType;
    @RequestParam
    private String bizId;
    // Used only as the key of the click event in reportTaskClick.
    @RequestParam
    private long userLectureId;
    @RequestParam
    private long pointsActivityId;
    // Handed to the adapter, whose header adds it to the exchange page URL when it is positive.
    @RequestParam
    private int courseId;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    private RewardedPoint point;

    // Also used as the EventTracker page in reportTaskClick.
    @Override
    public String getPageId() {
        return "primelecture.activity";
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar starts transparent with dark text; the scroll listener below takes over
        // both as soon as the list moves.
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setDarkStatusBarText(getWindow());
        this.titleBar.setNavigationOnClickListener(view -> onBackClick(view));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Fades the title bar from transparent to white over the first 50dp of scrolling.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events can still arrive while the activity is being torn down, so window
                // changes are skipped once it is destroyed.
                if (!RewardedTaskActivity.this.isDestroyed()) {
                    // Fraction of the 50dp fade distance scrolled, clamped to 1: an offset of 25dp
                    // gives 0.5, and 100dp still gives 1.
                    float min = Math.min(1.0f, (((float) recyclerView.computeVerticalScrollOffset()) * 1.0f) / ((float) DensityUtils.dp2px(50.0f)));
                    // The title bar tint moves from white (-1) toward black as the fraction rises.
                    int intValue = ArgbEvaluatorCompat.getInstance().evaluate(min, Integer.valueOf(-1), Integer.valueOf(-16777216)).intValue();
                    ViewAnimationHelper.tintView(RewardedTaskActivity.this.titleBar, intValue);
                    int barColor = ArgbEvaluatorCompat.getInstance().evaluate(min, Integer.valueOf(0), Integer.valueOf(-1)).intValue();
                    RewardedTaskActivity.this.titleBar.setBackgroundColor(barColor);
                    WindowStyleUtils.setStatusBarColor(RewardedTaskActivity.this.getWindow(), barColor);
                    // Text switches to dark only once the bar is more than half opaque, so exactly
                    // 0.5 still gets light text.
                    if (min > 0.5f) {
                        WindowStyleUtils.setDarkStatusBarText(RewardedTaskActivity.this.getWindow());
                    } else {
                        WindowStyleUtils.setLightStatusBarText(RewardedTaskActivity.this.getWindow());
                    }
                }
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RewardedTaskAdapter.Listener listener = new RewardedTaskAdapter.Listener() {

            @Override
            public void onTaskAction(RewardedPoint.RewardedTask rewardedTask, @NonNull RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem) {
                // A receivable task is claimed and an unfinished one opens its jumpTo route. A
                // completed task that cannot be received only produces the click event.
                if (rewardedTask.canReceive) {
                    RewardedTaskActivity.this.receiveTaskReward(rewardedTask, rewardedTaskItem);
                } else if (!rewardedTask.hasCompleted) {
                    Router.getInstance().open(RewardedTaskActivity.this, rewardedTask.jumpTo);
                }
                // Every tap is reported, whichever branch ran.
                RewardedTaskActivity.this.reportTaskClick(rewardedTask);
            }

            @Override
            public void onTaskClick(final RewardedPoint.RewardedTask rewardedTask, @NonNull final RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem) {
                // The rule link opens a dialog with the task name and brief. Its confirm label and
                // action follow canReceive: confirming claims a receivable task and otherwise
                // opens jumpTo.
                new ConfirmDialog.Builder(RewardedTaskActivity.this).setDialogManager(RewardedTaskActivity.this.getDialogManager()).setTitle(rewardedTask.name).setMessage(rewardedTask.getBrief()).setConfirmText(rewardedTask.canReceive ? "领取" : "去完成").setListener(new ConfirmDialog.ConfirmListener() {

                    @Override
                    public void onConfirm() {
                        if (rewardedTask.canReceive) {
                            RewardedTaskActivity.this.receiveTaskReward(rewardedTask, rewardedTaskItem);
                        } else {
                            Router.getInstance().open(RewardedTaskActivity.this, rewardedTask.jumpTo);
                        }
                        RewardedTaskActivity.this.reportTaskClick(rewardedTask);
                    }

                    @Override
                    public void onCancel2() {
                    }
                }).build().show();
            }

            @Override
            public void onRefresh() {
                // Reached from a task row once its received animation finishes.
                RewardedTaskActivity.this.fetchPoints(true);
            }
        };
        RewardedTaskAdapter rewardedTaskAdapter = new RewardedTaskAdapter(listener, this.courseId);
        this.adapter = rewardedTaskAdapter;
        this.recyclerView.setAdapter(rewardedTaskAdapter);
        // The first load uses refresh=false, so the list renders at once instead of animating the
        // score.
        fetchPoints(false);
    }

    // Null tasks are skipped. The event carries the task id, its name and the label that matches
    // canReceive, keyed by userLectureId.
    private void reportTaskClick(@Nullable RewardedPoint.RewardedTask rewardedTask) {
        if (rewardedTask != null) {
            EventTracker.create(getPageId()).putProperty("activity_id", rewardedTask.pointsTaskId).putProperty("activity_title", rewardedTask.name).putProperty("element_content", rewardedTask.canReceive ? "领取奖励" : "去完成").trackEvent(this.userLectureId, "fb_prime_activity_click");
        }
    }

    // Claims points for one task. Success only plays that row's received animation; the list
    // reload comes later, from the animation's finish callback. Errors go to the base observer and
    // leave the row unchanged.
    private void receiveTaskReward(final RewardedPoint.RewardedTask rewardedTask, final RewardedTaskAdapter.RewardedTaskItem rewardedTaskItem) {
        AndroidV3Api.createV3Api().receivePoints(this.bizType, this.bizId, this.pointsActivityId, rewardedTask.pointsTaskId).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {

            @Override
            public void onData(BaseRsp<Boolean> baseRsp) {
                rewardedTaskItem.showReceived();
            }

            @Override
            public void handleError(Throwable throwable) {
                super.handleError(throwable);
            }
        });
    }

    // With refresh false, the result is stored and rendered at once, even when it is null, which
    // shows the empty hint. With refresh true, a null result is ignored; otherwise the header
    // score animates first and the list is re-rendered 2000 ms later through a post on the
    // RecyclerView.
    private void fetchPoints(final boolean refresh) {
        AndroidV3Api.createV3Api().fetchDetail(this.bizType, this.bizId, this.pointsActivityId).subscribe(new ApiObserverNew<BaseRsp<RewardedPoint>>() {

            @Override
            public void onData(final BaseRsp<RewardedPoint> baseRsp) {
                if (refresh) {
                    if (baseRsp.getData() != null) {
                        // Animate the new score first, then re-render the list once the animation has had time to run.
                        RewardedTaskActivity.this.adapter.updateScore(baseRsp.getData().currentPoints);
                        RewardedTaskActivity.this.recyclerView.postDelayed(new Runnable() {

                            public void run() {
                                renderData(baseRsp);
                            }
                        }, 2000);
                    }
                } else {
                    RewardedTaskActivity.this.point = baseRsp.getData();
                    RewardedTaskActivity.this.renderPoint(baseRsp.getData());
                }
            }

            // Casts the raw response data back to RewardedPoint for renderPoint.
            private void renderData(BaseRsp baseRsp) {
                RewardedTaskActivity.this.renderPoint((RewardedPoint) baseRsp.getData());
            }

            @Override
            public void handleError(Throwable throwable) {
                // On failure the spinner is hidden and the error message replaces the content
                // hint.
                super.handleError(throwable);
                RewardedTaskActivity.this.loading.setVisibility(View.GONE);
                RewardedTaskActivity.this.hint.setVisibility(View.VISIBLE);
                RewardedTaskActivity.this.hint.setText(throwable.getMessage());
            }
        });
    }

    // Builds the adapter's flat list: the RewardedPoint at position 0 as the header, then its
    // tasks, or a single plain BaseData that the adapter maps to the no-task row. For example, a
    // point with three tasks gives four items. A null point gives an empty list plus the no-tasks
    // hint.
    private void renderPoint(RewardedPoint rewardedPoint) {
        this.loading.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        if (rewardedPoint != null) {
            arrayList.add(rewardedPoint);
            if (CollectionUtils.isNotEmptyList(rewardedPoint.userTasks)) {
                arrayList.addAll(rewardedPoint.userTasks);
            } else {
                // Placeholder item that shows the "no task" row.
                arrayList.add(new BaseData());
            }
            this.hint.setVisibility(View.GONE);
        } else {
            this.hint.setVisibility(View.VISIBLE);
            this.hint.setText("没有奖励任务");
        }
        // Always replaces the list, so old rows are cleared even when the point is null.
        this.adapter.setData(arrayList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jpb_rewarded_task_activity;
    }
}
