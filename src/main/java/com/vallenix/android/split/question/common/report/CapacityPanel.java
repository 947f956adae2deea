/*
 * Builds a panel that wraps a capacity list and a description and serves as an expandable item.
 * setReports fills the list and hides the panel when there is nothing to show. reset starts a
 * poller once, after which the old progress bars step through levels 0 to 4. isPending reports
 * whether that stepping has begun.
 */
package com.vallenix.android.split.question.common.report;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;

import unnamed.DensityUtils;
import unnamed.ExpandableItem;

public class CapacityPanel extends FbLinearLayout implements ExpandableItem {

    @BindView(R.id.report_capacity_desc_view)
    public TextView capacityDescView;

    @BindView(R.id.capacity_list)
    public CapacityListView capacityListView;

    /**
     * The Handler it creates binds to the looper of the thread that constructs the panel, so its
     * tasks run on that thread.
     */
    public ProgressPoller poller = new ProgressPoller();

    public CapacityPanel(Context context) {
        super(context);
    }

    public CapacityPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapacityPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.split_question_view_capacity_panel, this);
        ButterKnife.bind(this);
    }

    public void setReports(ExerciseKeypointReport[] reports) {
        if (!capacityListView.setReports(reports)) {
            setVisibility(GONE);
        }
    }

    public class ProgressPoller {
        public int count = 0;
        public Handler handler = new Handler();
        public boolean started;

        // Steps the old-progress frames every 333 ms, five times in all
        public Runnable pollTask = new Runnable() {
            @Override
            public void run() {
                // For counts 0 to 4 the task updates to that level and reschedules itself. The run
                // at count 5 neither updates nor reposts, which ends the chain after about two
                // seconds.
                if (count < 5) {
                    updateOldProgress(count);
                    handler.postDelayed(pollTask, 333);
                }
                count++;
            }
        };

        /**
         * started is never cleared, so once the poller has started, later reset calls do nothing.
         */
        public synchronized void start() {
            if (!started) {
                handler.postDelayed(pollTask, 333);
                started = true;
            }
        }

        public boolean isStarted() {
            return started;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        // Returns 45 dp converted to pixels.
        return DensityUtils.dp2px(45);
    }

    @Override
    public void reset() {
        poller.start();
    }

    public boolean isPending() {
        return !poller.isStarted();
    }

    public void updateOldProgress(int x) {
        capacityListView.updateOldProgress(x);
    }
}
