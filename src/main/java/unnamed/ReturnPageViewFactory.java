package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.QuestionReturnFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Builds the end-of-list page for a ViewPager item. The back button closes the host activity and
 * the other button returns the pager to its first item. It is the pager adapters' extra-page
 * provider (androidx Function, as SolutionsAdapter takes it).
 */
public class ReturnPageViewFactory implements Function<ViewGroup, View> {

    public final Activity activity;

    public ReturnPageViewFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View apply(final ViewGroup viewgroup) {
        // attachToParent is false, so the root comes back detached and viewgroup only supplies
        // layout params.
        QuestionReturnFragmentBinding binding = QuestionReturnFragmentBinding.inflate(LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        binding.note.setText("\u4F60\u5DF2\u7ECF\u6D4F\u89C8\u5B8C\u5F53\u524D\u8003\u70B9\u7684\u6240\u6709\u9898\u76EE");
        binding.back.setText("\u8FD4\u56DE\u4E0A\u4E00\u7EA7");
        binding.browseAgain.setText(viewgroup.getResources().getString(R.string.browse_again));
        binding.back.setOnClickListener(view -> onBackClicked(view));
        // viewgroup is captured so the click can reach the container this page was inflated into.
        binding.browseAgain.setOnClickListener(view -> goToFirstPage(viewgroup, view));
        return binding.getRoot();
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        activity.finish();
        // Click tracking runs after finish(), so it still fires while the activity is closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void goToFirstPage(ViewGroup viewgroup, View view) {
        // Only a ViewPager container is rewound; any other container just records the click.
        if (viewgroup instanceof ViewPager) {
            ((ViewPager) viewgroup).setCurrentItem(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
