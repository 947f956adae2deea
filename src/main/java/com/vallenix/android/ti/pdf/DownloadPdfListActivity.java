/*
 * Hosts a tabbed list of downloaded PDF caches for one course. createTabs picks three or two tabs
 * depending on SubjectUtil.isNotEssaySecondarySubject, each naming a cache directory, and
 * TabAdapter turns every tab into a DownloadPdfListFragment. The adapter records the currently
 * shown fragment in currentFragment, and the edit, select-all and delete buttons act only on that
 * fragment. Page changes leave edit mode and publish the new index through the shared
 * TabSelectionViewModel that each fragment observes. Fragments call back into updateActionButtons
 * and updateStorage to refresh the button labels and the storage bar.
 */
package com.vallenix.android.ti.pdf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.TiPdfDownloadListActivityBinding;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.FileSizeFormatter;
import unnamed.FragmentPagerAdapterBase;
import unnamed.StorageUtils;
import unnamed.SubjectUtil;
import unnamed.TabSelectionViewModel;

@Route({"/{tiCourse}/download/pdf"})
public class DownloadPdfListActivity
        extends BaseActivity {

    @ViewBinding
    public TiPdfDownloadListActivityBinding binding;

    @PathVariable
    public String tiCourse;
    // Chooses the opening page in onCreate: 1 opens the second tab, 2 the third, and any other
    // value, including the default 0, stays on the first.
    @RequestParam
    public int type = 0;
    // Created in onCreate; its currentFragment is the page that the toolbar buttons operate on.
    public DownloadPdfListActivity.TabAdapter tabAdapter;
    // The same instance the fragments get, because they ask ViewModelProvider for it with this
    // activity as owner.
    public TabSelectionViewModel viewModel;

    // List order is significant: the index of each TabInfo becomes the pager position and the
    // fragment's tabIndex, and cacheDir becomes the fragment's cache directory. Both branches use
    // the same first two directory names and differ only in titles and in whether the third tab
    // exists.
    @NonNull
    public List<DownloadPdfListActivity.TabInfo> createTabs() {
        boolean isNotEssaySecondary = SubjectUtil.isNotEssaySecondarySubject(tiCourse);
        List<DownloadPdfListActivity.TabInfo> tabs = new ArrayList<>();
        if (isNotEssaySecondary) {
            DownloadPdfListActivity.TabInfo paperTab = new DownloadPdfListActivity.TabInfo();
            paperTab.title = "试卷";
            paperTab.cacheDir = "paper_pdf_download";
            tabs.add(paperTab);
            DownloadPdfListActivity.TabInfo errorTab = new DownloadPdfListActivity.TabInfo();
            errorTab.title = "题目";
            errorTab.cacheDir = "error_pdf_download";
            tabs.add(errorTab);
            DownloadPdfListActivity.TabInfo keypointTab = new DownloadPdfListActivity.TabInfo();
            keypointTab.title = "考点";
            keypointTab.cacheDir = "keypoint_paper_pdf_download";
            tabs.add(keypointTab);
        } else {
            DownloadPdfListActivity.TabInfo paperTab = new DownloadPdfListActivity.TabInfo();
            paperTab.title = "试题缓存";
            paperTab.cacheDir = "paper_pdf_download";
            tabs.add(paperTab);
            DownloadPdfListActivity.TabInfo errorTab = new DownloadPdfListActivity.TabInfo();
            errorTab.title = "解析缓存";
            errorTab.cacheDir = "error_pdf_download";
            tabs.add(errorTab);
        }
        return tabs;
    }

    // Inflates with a null parent and takes the title from tabAdapter, so it can only run after
    // the adapter has been created in onCreate.
    public final View createTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.main_top_item, null);
        TextView title = (TextView) v.findViewById(R.id.tv_top_item);
        title.setText(tabAdapter.getPageTitle(position));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TabSelectionViewModel.class);
        List<DownloadPdfListActivity.TabInfo> tabs = createTabs();
        this.tabAdapter = new DownloadPdfListActivity.TabAdapter(getSupportFragmentManager(), tiCourse, tabs);
        binding.viewPager.setAdapter(tabAdapter);
        // Registered on the pager itself, so a swipe and a tab tap both reach onPageSelected.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Leaving a page resets only the activity's toolbar here; each fragment resets its
                // own list when it observes the new index published next.
                setEditMode(false);
                viewModel.selectedTab.setValue(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // setupTabs below walks the tab layout's tabs, so it is called after this line links the
        // layout to the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        initListeners();
        setupTabs();

        // Runs last, after the tab views and listeners exist, so switching the initial page goes
        // through the same listeners as a user swipe.
        if (type == 1) {
            binding.viewPager.setCurrentItem(1);
        } else if (type == 2){
            binding.viewPager.setCurrentItem(2);

        }
    }

    // Restyles every tab: the one at itemIndex gets 17sp bold text in the subject color, all
    // others 15sp regular text in a fixed color. Tabs whose custom view lacks tv_top_item are
    // skipped.
    public final void updateTabStyles(int itemIndex) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView itemView = (TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            if (itemView == null ||!(itemView instanceof TextView)) {
                continue;
            }
            if (itemIndex == i) {
                itemView.setTextSize(17);
                itemView.setTypeface(Typeface.DEFAULT_BOLD);
                itemView.setTextColor(getResources().getColor(R.color.fbui_color_subject));
            } else {
                itemView.setTextSize(15);
                itemView.setTypeface(Typeface.DEFAULT);
                itemView.setTextColor(0xB31B2126);
            }
        }
    }

    // Starts with the shadow hidden and the edit button unselected, the same state
    // setEditMode(false) produces; the edit button's selected flag is what onEditClick reads as
    // the current edit mode.
    public final void initListeners() {
        binding.shadow.setVisibility(View.GONE);
        binding.backBtn.setOnClickListener(v -> onBackClick(v));
        binding.editBtn.setSelected(false);
        binding.editBtn.setOnClickListener(v -> onEditClick(v));
        binding.selectAllBtn.setOnClickListener(v -> onSelectAllClick(v));
        binding.deleteBtn.setOnClickListener(v -> onDeleteClick(v));
    }

    // Swaps each tab for the custom view from createTabView, styles tab 0 as selected because the
    // pager starts there, then restyles on every later selection.
    public final void setupTabs() {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
        updateTabStyles(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public String getPageName() {
        return "practice.download";
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Updates only the activity's toolbar and bottom bar; onEditClick tells the fragment
    // separately. The 200ms slide transition begun on content_container animates the visibility
    // changes that follow it, showing the shadow and action bar in edit mode and the size tip
    // otherwise.
    public final void setEditMode(boolean editMode) {
        binding.editBtn.setSelected(editMode);
        binding.editBtn.setText(editMode ? R.string.cancel : R.string.edit);

        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition((ViewGroup) findViewById(R.id.content_container), transition);
        findViewById(R.id.shadow).setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.actionContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.sizeTip.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onEditClick(View view) {
        // The new mode is the inverse of the edit button's selected flag, which setEditMode then
        // updates.
        boolean editMode = !binding.editBtn.isSelected();
        setEditMode(editMode);
        tabAdapter.currentFragment.setEditMode(editMode);
        // Both values are negative, which DownloadPdfViewHolder.bind treats as no delete position,
        // so its delete views are hidden either way.
        tabAdapter.currentFragment.adapter.setSelectedPosition(editMode ? -2 : -1);
        tabAdapter.currentFragment.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectAllClick(View view) {
        // Toggles from the button's selected flag; updateActionButtons also sets that flag from
        // the real counts, so selecting every item by hand makes the next press deselect all.
        boolean selected = !binding.selectAllBtn.isSelected();
        binding.selectAllBtn.setSelected(selected);
        if (selected) {
            tabAdapter.currentFragment.adapter.selectAll();
        } else {
            tabAdapter.currentFragment.adapter.deselectAll();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        // The fragment reports false without changes when nothing is selected, and true once the
        // items have been removed, at which point the toolbar leaves edit mode; the null return
        // fills the Void result of Function2.
        tabAdapter.currentFragment.deleteSelected(success -> {
            if (success) {
                setEditMode(false);
            }
            return null;
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Called by the fragment whenever the selection size changes. Example: 3 of 5 selected shows
    // the numbered delete label and a plain select-all button; 5 of 5 switches select-all to its
    // cancel label and selected state; 0 selected shows the plain delete label in the hint color.
    public void updateActionButtons(int selectedCount, int total) {
        if (selectedCount <= 0) {
            binding.deleteBtn.setText(R.string.delete);
            binding.deleteBtn.setTextColor(getResources().getColor(R.color.fb_hint));
            binding.deleteBtn.setSelected(false);
        } else {
            binding.deleteBtn.setText(com.blankj.utilcode.util.Utils.getApp().getString(R.string.delete_num, selectedCount));
            binding.deleteBtn.setTextColor(0xFFF8563D);
            binding.deleteBtn.setSelected(true);
        }
        // The zero check keeps an empty list, where 0 selected is not less than 0 total, showing
        // the plain select-all state.
        if (selectedCount == 0 || selectedCount < total) {
            binding.selectAllBtn.setText(R.string.select_all);
            binding.selectAllBtn.setTextColor(0xFF3C464F);
            binding.selectAllBtn.setSelected(false);
        } else {
            binding.selectAllBtn.setText("取消全选");
            binding.selectAllBtn.setTextColor(0xFF3C7CFC);
            binding.selectAllBtn.setSelected(true);
        }
    }

    // Every fragment reports its own cache size, so reports from pages other than the current
    // pager item are ignored.
    public void updateStorage(int tabIndex, long size) {
        if (tabIndex != binding.viewPager.getCurrentItem()) {
            return;
        }
        long availableSize = StorageUtils.getExternalStorageSize();
        binding.sizeTip.setText(String.format(Locale.CHINA,
                "已用%s/剩余%s",
                FileSizeFormatter.format(size),
                FileSizeFormatter.format(availableSize)));
        // The bar level is the used share of used plus free space on the 0–10000 scale, computed
        // in long arithmetic. Example: 1 MB used and 3 MB free gives 1*10000/4 = 2500. A zero
        // total skips the update instead of dividing by zero.
        long totalSpace = availableSize + size;
        if (totalSpace != 0) {
            binding.sizeTip.getBackground().setLevel((int) (size * 10000L / totalSpace));
        }
    }

    // title labels the tab and cacheDir becomes the fragment's cacheDirName.
    public static class TabInfo
            extends BaseData {
        public String title;
        public String cacheDir;
    }

    public static class TabAdapter
            extends FragmentPagerAdapterBase {
        public List<DownloadPdfListActivity.TabInfo> tabs;
        public String tiCourse;
        /**
         * Assigned in setPrimaryItem and null until the pager first sets a primary item; the
         * toolbar click handlers dereference it without a check.
         */
        public DownloadPdfListFragment currentFragment;

        public TabAdapter(FragmentManager fm, String tiCourse, List<DownloadPdfListActivity.TabInfo> tabs) {
            super(fm);
            this.tiCourse = tiCourse;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).title;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast holds because getItem only ever creates DownloadPdfListFragment pages.
            currentFragment = (DownloadPdfListFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // The position becomes the fragment's tabIndex, the value it compares against the
            // selected tab and that updateStorage compares against the current pager item.
            return DownloadPdfListFragment.newInstance(tabs.get(position).cacheDir, tiCourse, position);
        }
    }
}
