/*
 * Shows key points as tabbed ViewPager pages and restores which page is open. Each change of the
 * activity-scoped view model's data sets firstLoad back to true. showKeypoints then builds a new
 * pager adapter. On a first load it jumps to the page holding the saved category id; otherwise it
 * returns to the page the user last selected. The practice button opens a mode dialog and logs
 * analytics events.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.databinding.YingyuTikuFragmentBinding;
import com.vallenix.android.yingyu.exercise.ability.KeyPointsPagerAdapter;
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class KeyPointsFragment extends BaseBindingFragment {


    public ViewPager viewPager;
    /**
     * While true, the next showKeypoints restores the saved category instead of using
     * currentPosition.
     */
    public boolean firstLoad = true;
    /**
     * Index of the last selected page, kept so a rebuilt adapter reopens the same page.
     */
    public int currentPosition = 0;

    public DataViewModel2 viewModel;

    @SensorsDataInstrumented
    public static void showMiniPracticeDialog(final FbActivity activity, View v) {
        DialogManager dialogManager3 = activity.getDialogManager3();
        new CetModeDialog(activity, dialogManager3).show();

        AnalyticsTracker.trackById(50020297L);
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_mini_practice_type");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onViewCreated(TiCourseProvider host, FbActivity activity, YingyuTikuFragmentBinding binding) {
        super.onViewCreated(host, activity, binding);
        // Scoped to the activity, so other fragments of the same activity obtain this same
        // instance.
        viewModel = new ViewModelProvider(activity).get(DataViewModel2.class);
        LiveData<Object> data = viewModel.getData();
        data.observe(activity, new SequencedItem<Object>(data) {
            @Override
            public void onChanged(Object data) {
                firstLoad = true;
            }
        });

        this.viewPager = binding.keypointsList;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored for showKeypoints, which reuses it on any load that is not a first load.
                currentPosition = position;
                AnalyticsEventBuilder.obtain().submitRaw("yingyu_minimodule_firsttype_android");
            }
        });
        new ViewPagerHeightSync().observeLayout(viewPager);

        binding.keypointsTab.setSelectedTabIndicatorColor(Color.parseColor("#FF7900"), Color.parseColor("#FFA64B"));
        binding.keypointsTab.setupWithViewPager(viewPager);

        binding.keypointsShuati.setOnClickListener(v -> showMiniPracticeDialog(activity, v));
    }

    /**
     * Returns the index of the top-level key point whose own id, or the id of one of its direct
     * abilities or children, equals id; deeper levels are not searched. Missing lists count as
     * empty, and no match gives 0. For example, with [A(1, children [5]), B(2)], id 5 gives 0, id
     * 2 gives 1 and id 9 gives 0.
     */
    public int findKeypointPosition(List<Keypoint> keypoints, int id) {
        for (int i = 0; i < keypoints.size(); i++) {
            Keypoint keypoint = keypoints.get(i);
            if (id == keypoint.getId()) {
                return i;
            }

            List<Keypoint> keypointAbilities = new ArrayList<>();
            keypointAbilities.addAll(CollectionConverter.orDefault(keypoint.getAbilities(), new ArrayList<>()));
            keypointAbilities.addAll(CollectionConverter.orDefault(keypoint.getChildren(), new ArrayList<>()));
            for (Keypoint subKeypoint : keypointAbilities) {
                if (id == subKeypoint.getId()) {
                    return i;
                }
            }
        }

        return 0;
    }

    public void showKeypoints(HomeData paper) {
        List<Keypoint> keypoints = CollectionConverter.orDefault(paper.getKeypoints(), new ArrayList<>());
        KeyPointsPagerAdapter adapter = new KeyPointsPagerAdapter(activity, getParam(), paper, keypoints);
        // The view model receives the adapter's page events.
        adapter.setPageListener(viewModel);
        viewPager.setAdapter(adapter);

        if (firstLoad) {
            int lastid = PreferenceStore.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.ability.exercise.last.category.id", 0);
            // Cleared before positioning, so later calls keep the user's page until the data
            // changes again.
            firstLoad = false;
            int position = findKeypointPosition(keypoints, lastid);
            viewPager.setCurrentItem(position);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
    }
}
