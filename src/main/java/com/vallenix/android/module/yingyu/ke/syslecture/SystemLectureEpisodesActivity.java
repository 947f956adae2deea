/*
 * Screen that shows a lecture's episodes in tabs, one tab per category. onCreate shows a loading
 * dialog, observes the ViewModel's state and asks it to load the categories. When the state
 * reports success, the dialog is dismissed and a pager is built whose pages are
 * SystemLectureEpisodesFragment instances, one per category type. The fragments fetch the same
 * activity-scoped ViewModel, so the episodes cached while the categories loaded reach them without
 * another request.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ke.databinding.CetKeSystemLectureEpisodesActivityBinding;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureCategory;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.ResourceStatus;

@Route({"/{keCourse}/system/lecture/detail"})
public class SystemLectureEpisodesActivity extends CetActivity {

    @PathVariable
    public String keCourse;

    @RequestParam
    private long lectureId;

    @ViewBinding
    public CetKeSystemLectureEpisodesActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to be set before loadCategories and before the pager is built, since both pass
        // it on as the course.
        tiCourse = AdConfigProvider.getTiCourse();

        getDialogManager().show2(this, null);
        // Scoped to this activity, so each page's fragment gets this same instance.
        SystemLectureEpisodesViewModel viewModel = new ViewModelProvider(this).get(SystemLectureEpisodesViewModel.class);
        viewModel.getStateLiveData().observe(this, this::handleState);
        viewModel.loadCategories(tiCourse, lectureId);
    }

    // State 1 carries the loaded categories; -1 and 2 only end the loading.
    private void handleState(ResourceStatus<List<LectureCategory>> status) {
        switch (status.getState()) {
            case 1:
                getDialogManager().dismissCurrent();
                setupPager(status);
                break;
            case -1:
            case 2:
                getDialogManager().dismissCurrent();
            default:
                break;
        }
    }

    public final void setupPager(ResourceStatus<List<LectureCategory>> status) {
        List<LectureCategory> categories = status.getData();
        // Each page's fragment is built from the category at its position. The list comes from the
        // ViewModel, which keeps only the categories that have episodes.
        binding.viewPager.setAdapter(new CachedFragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return SystemLectureEpisodesFragment.newInstance(keCourse, tiCourse, lectureId,
                        categories.get(position).getType());
            }

            @Override
            public int getCount() {
                // A null or empty list gives no pages, so getItem and getPageTitle are not called.
                return CollectionUtils.isEmpty(categories) ? 0 : categories.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getName();
            }
        });
        // The tabs take their labels from getPageTitle above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
