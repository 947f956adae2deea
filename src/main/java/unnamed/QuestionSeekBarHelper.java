/*
 * Wires the progress item of an ExerciseBar to a page-seek dialog, with one variant for ViewPager
 * and one for ViewPager2. Binding shows the item only when there are more than five sheets and
 * sets a click listener. A click opens PageSeekDialogFragment through the hosting BaseActivity's
 * presenter, starting at the pager's current item. The chosen page is then applied back to the
 * same pager and logged. Each click is also reported to Sensors Data auto-tracking.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.fragment.PageSeekDialogFragment;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p>
 * 用于SeekBar处理的工具
 */
public class QuestionSeekBarHelper {
    public void bindSeekBar(ExerciseBar bar, ViewPager viewPager, int sheetSize) {
        // With sheetSize 5 or fewer the item is hidden, but the click listener is still attached.
        bar.setItemVisible(R.id.question_bar_progress, sheetSize > 5).setItemClickListener(R.id.question_bar_progress, view
                -> showSeekDialogForPager(sheetSize, viewPager, view));
    }

    @SensorsDataInstrumented
    private void showSeekDialogForPager2(int sheetSize, ViewPager2 viewPager, View panelView) {
        // The clicked view's context is cast to BaseActivity on the next line, so the bar must sit
        // inside a BaseActivity. The dialog opens at the pager's current item.
        Bundle bundle = PageSeekDialogFragment.newInstance(sheetSize, viewPager.getCurrentItem(), 0);
        ((BaseActivity) panelView.getContext()).getPresenter().show(PageSeekDialogFragment.class, bundle)
                .setPageListener(new PageSeekDialogFragment.PageSelectListener() {
                    @Override
                    public void onPageSelected(int position) {
                        viewPager.setCurrentItem(position);
                        DebugLog.log("question_browse_seek");
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(panelView);
    }

    public void bindSeekBarForPager2(ExerciseBar bar, ViewPager2 viewPager, int sheetSize) {
        bar.setItemVisible(R.id.question_bar_progress, sheetSize > 5).setItemClickListener(R.id.question_bar_progress, view
                -> showSeekDialogForPager2(sheetSize, viewPager, view));
    }

    @SensorsDataInstrumented
    private void showSeekDialogForPager(int sheetSize, ViewPager viewPager, View panelView) {
        // Same flow as the ViewPager2 variant. The selected position is written straight to
        // setCurrentItem, so the dialog is expected to report positions within 0 to sheetSize - 1.
        Bundle bundle = PageSeekDialogFragment.newInstance(sheetSize, viewPager.getCurrentItem(), 0);
        ((BaseActivity) panelView.getContext()).getPresenter().show(PageSeekDialogFragment.class, bundle)
                .setPageListener(new PageSeekDialogFragment.PageSelectListener() {
                    @Override
                    public void onPageSelected(int position) {
                        viewPager.setCurrentItem(position);
                        DebugLog.log("question_browse_seek");
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(panelView);
    }

}
