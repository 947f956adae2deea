/*
 * Loads the public-class counts once when the screen is created, then uses them to build a tabbed
 * pager and pick the starting tab. If the request fails, the loading view is hidden and a hint is
 * shown instead. On success, setupPager creates the adapter, links the tab layout to the pager,
 * logs which tab is shown first, selects it, and then logs each later tab selection. Both response
 * callbacks write to the binding field, so they rely on it being set by the time the response
 * arrives.
 */
package com.vallenix.android.ke.publicclass;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.PublicClassNumbers;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.KePublicClassActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ApiServiceProvider;
import unnamed.FreeCourseLogger;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PublicClassPagerAdapter;

@Route({"/public/class/home"})
public class PublicClassHomeActivity extends BaseActivity {

    @ViewBinding
    public KePublicClassActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts right after super.onCreate, so the pager stays empty until the counts
        // come back.
        loadNumbers();
    }

    public final void loadNumbers() {
        ApiServiceProvider.getApiService()
                .getPublicClassNumbers()
                .subscribe(new BaseRspObserver<PublicClassNumbers>(this) {
                    @Override
                    public void onHttpError(int status, Throwable t) {
                        super.onHttpError(status, t);
                        // The loading view is hidden on both the error path and the success path,
                        // so it never stays up after a response.
                        binding.loading.getRoot().setVisibility(View.GONE);
                        binding.hint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRspData(@NonNull PublicClassNumbers publicClassNumbers) {
                        binding.loading.getRoot().setVisibility(View.GONE);
                        setupPager(publicClassNumbers);
                    }
                });
    }

    public final void setupPager(@NonNull PublicClassNumbers numbers) {
        PagerAdapter pagerAdapter =
                new PublicClassPagerAdapter(getSupportFragmentManager(), numbers);
        // The adapter is set before setupWithViewPager, so the tab layout builds its tabs from the
        // adapter's pages.
        binding.viewPager.setAdapter(pagerAdapter);
        UiUtil.setupTabLayout(this, binding.tabLayout);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.notifyDataSetChanged();
        // Tab 0 is the default. Tab 1 is chosen when today has episodes, and tab 2 when today has
        // none but tomorrow does. For example, a today count of 0 with a tomorrow flag of true
        // gives 2.
        int defaultIndex = 0;
        if (numbers.getTodayEpisodeCount() > 0) {
            defaultIndex = 1;
        } else if (numbers.isHasEpisodeTomorrow()) {
            defaultIndex = 2;
        }
        // The position is logged 1-based, so default index 2 is logged as 3. The count comes from
        // the tab's 0-based index.
        FreeCourseLogger.logFreeCourseTabShow(
                getIntent(),
                defaultIndex + 1,
                numbers.getTabPositionEpisodeCount(defaultIndex));
        // The tab is selected before the listener below is attached, so this first choice is not
        // logged as a click; the show log above covers it instead.
        binding.viewPager.setCurrentItem(defaultIndex);
        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Clicks are logged with a 1-based position, the same as the show log.
                        int position = tab.getPosition();
                        FreeCourseLogger.logFreeCourseClick(
                                getIntent(), position + 1, numbers.getTabPositionEpisodeCount(position));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });
    }
}
