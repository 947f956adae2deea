/*
 * Links an ExerciseBar's progress item to a page-picker dialog, for either a ViewPager or a
 * ViewPager2. The item is visible only when there are more than 5 pages. A click opens
 * PageSeekDialogFragment with the page count and the current page. The page chosen in the dialog
 * becomes the pager's current item and is logged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.fragment.PageSeekDialogFragment;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PageSeekBinder {

    @SensorsDataInstrumented
    private void onSeekClickedPager2(int size, ViewPager2 pager, View v) {

        // Requires v's context to be a BaseActivity, or the cast throws. The dialog's listener
        // captures the pager passed to bindSeekButtonPager2.
        Bundle args = PageSeekDialogFragment.createArguments(size, pager.getCurrentItem(), 0);
        ((BaseActivity) v.getContext()).getPresenter().show(PageSeekDialogFragment.class, args)
                .setPageChangeListener(new PageSeekDialogFragment.PageChangeListener() {
                    @Override
                    public void onPageChanged(int index) {
                        pager.setCurrentItem(index);
                        DebugLog.log("question_browse_seek");
                    }
                });
        // Click tracking runs once the dialog has been shown, before any page is picked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSeekClickedPager(int size, ViewPager pager, View v) {
        // Same flow as onSeekClickedPager2, for a ViewPager.
        Bundle args = PageSeekDialogFragment.createArguments(size, pager.getCurrentItem(), 0);
        ((BaseActivity) v.getContext()).getPresenter().show(PageSeekDialogFragment.class, args)
                .setPageChangeListener(new PageSeekDialogFragment.PageChangeListener() {
                    @Override
                    public void onPageChanged(int index) {
                        pager.setCurrentItem(index);
                        DebugLog.log("question_browse_seek");
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void bindSeekButton(ExerciseBar questionBar, ViewPager pager, int total) {
        // With total 5 the item is hidden, and with 6 it is shown. The click listener is set
        // either way.
        questionBar
                .setItemVisible(R.id.question_bar_progress, total > 5)
                .setItemClickListener(R.id.question_bar_progress, v -> onSeekClickedPager(total, pager, v));
    }

    public void bindSeekButtonPager2(ExerciseBar questionBar, ViewPager2 pager, int total) {
        questionBar
                .setItemVisible(R.id.question_bar_progress, total > 5)
                .setItemClickListener(R.id.question_bar_progress, v -> onSeekClickedPager2(total, pager, v));
    }
}
