/*
 * Hosts the e-book bag: four fragment tabs in a ViewPager2 linked to a TabLayout, whose titles
 * come from tabTitles by position. The title bar's right button is shown only on the downloaded
 * tab (position 1). It toggles that fragment's edit mode, and the delete button appears while edit
 * mode is on. Every control reaches the downloaded tab through getDownloadFragment, so the
 * edit-mode logic relies on that fragment existing.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipEbookMyBagActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route("/member/ebook/mybag")
public class MyBagActivity extends BaseActivity {
    @ViewBinding
    public VipEbookMyBagActivityBinding binding;

    /**
     * Each index must match the fragment that MyBagPagerAdapter.createFragment returns for the
     * same position; index 1 is the downloaded tab.
     */
    public final String[] tabTitles = new String[]{"最近浏览", "已下载", "已购买", "已收藏"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.viewPager.setAdapter(new MyBagPagerAdapter(this));
        VipEbookMyBagActivityBinding t = binding;
        new TabLayoutMediator(t.prefixTab, t.viewPager, this::setTabTitle).attach();
        // A limit of four keeps all tabs' fragments alive, so getDownloadFragment can still find
        // the downloaded tab while another tab is shown.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                DownloadFragment downloadFragment = getDownloadFragment();
                // Leaving the downloaded tab turns edit mode off, which also clears its selection.
                if (downloadFragment != null && position != 1) {
                    downloadFragment.setEditMode(false);
                }
                // The right button shows only on position 1; its label and the delete button
                // follow the fragment's current edit mode.
                updateTitleBar(position == 1, downloadFragment != null && downloadFragment.editMode);
            }
        });
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {

            @Override
            public void onRightClick() {
                super.onRightClick();
                DownloadFragment downloadFragment = getDownloadFragment();

                if (downloadFragment != null) {
                    // The new mode is computed once and passed to both the fragment and the title
                    // bar, so the two stay in step.
                    final boolean nextEditMode = !downloadFragment.editMode;

                    downloadFragment.setEditMode(nextEditMode);
                    updateTitleBar(true, nextEditMode);
                }
            }
        });
        binding.deleteButton.setOnClickListener(this::onEditButtonClick);
    }

    @SensorsDataInstrumented
    private void onEditButtonClick(View v) {
        final DownloadFragment downloadFragment = getDownloadFragment();
        if (downloadFragment != null) {
            downloadFragment.deleteSelected();
            downloadFragment.setEditMode(false);
            // setEditMode(false) has just run, so this hides the delete button and sets the label
            // back to edit.
            updateTitleBar(true, downloadFragment.editMode);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public final DownloadFragment getDownloadFragment() {
        // For the default item ids, FragmentStateAdapter tags the fragment at position 1 as "f1".
        // The lookup gives null until that fragment exists.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f1");

        if (fragment instanceof DownloadFragment) {
            final DownloadFragment downloadFragment = (DownloadFragment) fragment;
            return downloadFragment;
        }
        return null;
    }

    public final void updateTitleBar(boolean shouldShowRightText, boolean isEditModel) {
        // In edit mode the right text reads cancel; otherwise it reads edit.
        binding.titleBar.setRightText(getString(isEditModel? R.string.vip_cancel: R.string.vip_edit));
        binding.titleBar.setRightVisible(shouldShowRightText);
        binding.deleteButton.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
    }

    private void setTabTitle(TabLayout.Tab tab, int i) {
        tab.setText(tabTitles[i]);
    }

    public static class MyBagPagerAdapter extends FragmentStateAdapter {

        public MyBagPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            /* @see #tabTitles*/
            switch (position) {
                case 0:
                    return new ReadFragment();
                case 1:
                    return new DownloadFragment();
                case 2:
                    return new BuyFragment();
                case 3:
                    return new FavoriteFragment();
            }
            // A plain BaseFragment is returned only for positions outside 0 to 3, which
            // getItemCount never produces.
            return new BaseFragment();
        }

        @Override
        public int getItemCount() {
            // This count must equal tabTitles.length, or TabLayoutMediator would index past the
            // titles array.
            return 4;
        }
    }
}
