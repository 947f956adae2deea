/*
 * Floating card that offers a check-in task reward. setupTask gives it a title for the task id,
 * asks the server for the task's points in the background, and wires the two buttons. After that
 * the card either claims the task on the server or is simply hidden. The bound and closed flags
 * record those two stages, and the hosting code can read them through isBound and isClosed.
 */
package com.vallenix.android.moment.home.feed.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentSignInTaskViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ServiceLocator2;
import unnamed.CheckInTaskDialog;

public class FloatTaskView extends FbLinearLayout {

    public MomentSignInTaskViewBinding binding;

    /**
     * Set true at the end of setupTask, without waiting for the points request to answer.
     */
    public boolean bound;
    public boolean closed = false;

    public FloatTaskView(Context context) {
        super(context);
    }

    public FloatTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isBound() {
        return bound;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Attached to this layout, so the inflated views become this card's children.
        binding = MomentSignInTaskViewBinding.inflate(inflater, this, true);
    }

    public void setupTask(final FbActivity activity, final int taskId) {
        // Task ids other than 1 and 2 leave the title empty.
        String title = "";
        if (taskId == 1) {
            title = "阅读文章任务完成，";
        }
        else if (taskId == 2) {
            title = "看经验帖任务完成，";
        }
        binding.titleText.setText(title);
        ServiceLocator2.getRegistry().getCheckinTaskPoints(taskId).subscribe(new BaseRspObserver<Integer>(activity) {
            @Override
            public void onRspData(@NonNull Integer integer) {
                // A reply of 20 shows "+20"; until a reply arrives the coin text keeps what the
                // layout gave it.
                binding.coinText.setText(String.format("+%d", integer));
            }
        });
        binding.finishButton.setOnClickListener(view -> claimTask(taskId, activity, view));
        binding.closeIcon.setOnClickListener(view -> onCloseClick(view));
        bound = true;
    }

    @SensorsDataInstrumented
    private void claimTask(int taskId, final FbActivity activity, View view) {
        ServiceLocator2.getRegistry().completeCheckinTask(taskId).subscribe(new BaseRspObserver<Boolean>(activity) {
            @Override
            public void onRspData(@NonNull Boolean aBoolean) {
                new CheckInTaskDialog(activity, taskId).show();
                setVisibility(GONE);
                closed = true;
            }
        });
        // Sent on every tap, outside the observer, so it neither waits for nor depends on the
        // server result.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Hides the card locally with no server call; claimTask is the only path here that tells
        // the server anything.
        setVisibility(GONE);
        closed = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
