/*
 * A panel that inflates its layout, binds a description text view and a capacity list, and passes
 * trend data and keypoint reports on to that list. When the panel is hidden because the list
 * rejects the reports, it sets itself GONE. Calling reset through ExpandableItem starts a
 * ProgressAnimator, which walks the list indices 0 to 4 in turn, one step every 333 ms. The
 * animator starts at most once per panel, and isAnimationPending is true until that first start.
 */
package com.vallenix.android.question.common.report;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.question.data.report.ExerciseKeypointReport;
import com.vallenix.android.business.question.data.report.ReportCommonStat;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ExpandableItem;

public class CapacityPanel extends FbLinearLayout implements ExpandableItem {

    @BindView(R.id.report_capacity_desc_view)
    public TextView capacityDescView;
    @BindView(R.id.capacity_list)
    public CapacityListView capacityListView;
    /**
     * Created along with the panel, so its Handler is tied to the looper of the thread that builds
     * the view.
     */
    public ProgressAnimator animator = new ProgressAnimator();

    public CapacityPanel(Context context) {
        super(context);
    }

    public CapacityPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapacityPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.init(context, layoutInflater, attributeSet);
        layoutInflater.inflate(R.layout.question_view_capacity_panel, this);
        ButterKnife.bind(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getIndex() {
        // The index value is 45 dp converted to pixels, so it scales with screen density.
        return DensityUtils.dp2px(45.0F);
    }

    @Override
    public void reset() {
        // Repeated resets do nothing after the first, because start ignores calls once started is
        // set.
        animator.start();
    }

    public void setCapacityTrends(List<ReportCommonStat.CapacityTrend> trends) {
        capacityListView.addTrends(trends);
    }

    public void setHighlightIndex(int index) {
        capacityListView.animateOldCapacity(index);
    }

    public boolean isAnimationPending() {
        return !animator.isStarted();
    }

    /**
     * A false result from addKeypointReports hides the whole panel, while a true result leaves its
     * visibility as it was.
     */
    public void updateReports(ExerciseKeypointReport[] exerciseKeypointReports) {
        if (!capacityListView.addKeypointReports(exerciseKeypointReports)) {
            setVisibility(GONE);
        }
    }

    public class ProgressAnimator {

        /**
         * Set only inside the synchronized start, which keeps a second call from posting a second
         * tick chain.
         */
        public boolean started;
        /**
         * The number of ticks run so far, which is also the index highlighted on the next tick.
         */
        public int count = 0;
        public Handler handler = new Handler();
        public Runnable tickTask = new Runnable() {
            @Override
            public void run() {
                // Highlights the first five items one by one, 333 ms apart
                if (count < 5) {
                    CapacityPanel.this.setHighlightIndex(count);
                    // Each tick schedules the next one. The sixth run, at about 1998 ms, sees
                    // count 5, posts nothing, and ends the chain, leaving count at 6.
                    handler.postDelayed(tickTask, 333L);
                }
                count++;
            }
        };

        public synchronized void start() {
            if (!started) {
                handler.postDelayed(tickTask, 333L);
                started = true;
            }
        }

        public boolean isStarted() {
            return started;
        }
    }
}
