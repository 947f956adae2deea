/*
 * Builds the page shown when browsing reaches its end. It inflates the return layout against the
 * given parent without attaching it, sets the note and button texts, and wires two buttons. Back
 * finishes the owning activity. Browse-again jumps the parent to its first page when the parent is
 * a ViewPager. Both handlers report the click to Sensors Analytics after acting.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReturnFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReviewReturnViewCreator implements ThrowingFunction<ViewGroup, View> {

    public final Activity activity;

    public ReviewReturnViewCreator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View apply(final ViewGroup viewGroup) {
        SplitQuestionReturnFragmentBinding returnFragmentBinding =
            SplitQuestionReturnFragmentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        String convertStr = "你已经浏览完当前考点的所有题目";
        returnFragmentBinding.noteView.setText(convertStr);
        returnFragmentBinding.backButton.setText("返回上一级");
        returnFragmentBinding.browseAgainButton.setText(viewGroup.getResources().getString(R.string.browse_again));
        returnFragmentBinding.backButton.setOnClickListener(view -> finishActivity(view));
        returnFragmentBinding.browseAgainButton.setOnClickListener(view ->
                resetPagerOnClick(viewGroup, view));
        return returnFragmentBinding.getRoot();
    }

    @SensorsDataInstrumented
    public static void resetPagerOnClick(ViewGroup viewGroup, View view) {
        // For any other parent, the click is only tracked and nothing moves.
        if (viewGroup instanceof ViewPager) {
            ((ViewPager) viewGroup).setCurrentItem(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void finishActivity(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
