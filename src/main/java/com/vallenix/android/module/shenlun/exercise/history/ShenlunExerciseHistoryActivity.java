/*
 * Hosts a three-page history screen made of a ViewPager fed by HistoryPagerAdapter, a tab strip
 * with custom title views, and a bottom action bar for deleting selected records. Edit mode is
 * held in the edit button's selected state. It is mirrored into the current page's
 * ShenlunPaperHistoryFragment, which reports selection counts back through updateDeleteButton.
 * Delete clicks go to the current fragment, which answers through a callback so the activity can
 * leave edit mode. Any page change also leaves edit mode and resets the page that entered it.
 */
package com.vallenix.android.module.shenlun.exercise.history;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.module.shenlun.databinding.ShenlunHistoryActivityBinding;
import com.vallenix.android.module.shenlun.exercise.history.fragment.ShenlunPaperHistoryFragment;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FragmentPagerAdapterBase;

@Route(value = {"/shenlun/exercise/history"}, priority = 1)
public class ShenlunExerciseHistoryActivity extends BaseActivity {

    // All view access in this class goes through this binding.
    @ViewBinding
    public ShenlunHistoryActivityBinding binding;
    // Created in initViews. Its current fragment is what the edit and delete buttons act on, so
    // those handlers assume a page has already become primary.
    public HistoryPagerAdapter pagerAdapter;
    // The page that entered edit mode, so onPageSelected can reset that page rather than the newly
    // selected one. It is null while edit mode is off.
    private ShenlunPaperHistoryFragment editingFragment;

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Callback given to the fragment's onDeleteRequest. It leaves edit mode only on TRUE; on
    // FALSE, when nothing was selected, the action bar stays open. It returns null because the
    // callback type is Func<Boolean, Void>.
    private Void onDeleteResult(Boolean deleted) {
        if (deleted) {
            setEditMode(false);
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        // The fragment decides whether anything is selected and shows the confirmation dialog.
        this.pagerAdapter.getCurrentFragment().onDeleteRequest(deleted -> onDeleteResult(deleted));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEditClick(View view) {
        // The button's selected state is the source of truth, so a click flips between entering
        // and leaving edit mode.
        boolean z = !this.binding.editButton.isSelected();
        setEditMode(z);
        // Remembers which page is being edited, so a later swipe can reset that page.
        this.editingFragment = z ? this.pagerAdapter.getCurrentFragment() : null;
        this.pagerAdapter.getCurrentFragment().setEditMode(z);
        this.pagerAdapter.getCurrentFragment().adapter.setDeleteCount(z ? -2 : -1);
        // Rebinds every row so each one redraws in the new mode.
        this.pagerAdapter.getCurrentFragment().adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void initListeners() {
        // Start out of edit mode. The shadow is hidden and the button is
        // unselected, matching setEditMode(false) without its transition.
        this.binding.shadow.setVisibility(View.GONE);
        this.binding.editButton.setSelected(false);
        // Both handlers read pagerAdapter.getCurrentFragment(), so they rely on onCreate having
        // run initViews first.
        this.binding.editButton.setOnClickListener(view -> onEditClick(view));
        this.binding.deleteButton.setOnClickListener(view -> onDeleteClick(view));
    }

    // Builds the pager, connects the tabs, gives each tab an inflated title view and styles tab 0
    // by hand. The listener added at the end only reacts to later selection changes.
    public final void initViews() {
        // With three pages, a limit of 2 keeps every page's fragment alive from any position, so
        // lists and edit state survive swipes.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.pagerAdapter = new HistoryPagerAdapter();
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page change leaves edit mode. The fragment reset goes to the fragment that
                // entered edit mode, or else to whatever getCurrentFragment holds at this moment,
                // which may be null before the first setPrimaryItem.
                setEditMode(false);
                ShenlunPaperHistoryFragment fragment = editingFragment != null ? editingFragment : pagerAdapter.getCurrentFragment();
                editingFragment = null;
                if (fragment != null) {
                    fragment.setEditMode(false);
                }
            }
        });
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        ShenlunHistoryActivityBinding shenlunHistoryActivityBinding = this.binding;
        shenlunHistoryActivityBinding.tabLayout.setupWithViewPager(shenlunHistoryActivityBinding.viewPager);
        this.binding.backArrow.setOnClickListener(view -> onBackClick(view));
        // Each tab gets a custom view whose tv_top_item text comes from getPageTitle. The tab
        // listener below restyles that same TextView.
        for (int i = 0; i < this.binding.tabLayout.getTabCount(); i++) {
            this.binding.tabLayout.getTabAt(i).setCustomView(createTabView(i));
        }
        // Tab 0 starts selected and gets the same color, size and bold face that onTabSelected
        // applies.
        TextView textView = (TextView) this.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        textView.setTextColor(getResources().getColor(R.color.fbui_color_subject));
        // The one-argument setTextSize in the listeners also
        // uses sp, so 17 here matches onTabSelected.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns a title to the unselected look: 15 sp, regular face and a fixed color
                // literal.
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tabTitle != null && (tabTitle instanceof TextView)) {
                    tabTitle.setTextSize(15.0f);
                    tabTitle.setTypeface(Typeface.DEFAULT);
                    tabTitle.setTextColor(-1290067674);
                }
                tabTitle.invalidate();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to that page, and the page change then triggers
                // onPageSelected above.
                ShenlunExerciseHistoryActivity.this.binding.viewPager.setCurrentItem(tab.getPosition());
                TextView tabTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tabTitle != null && (tabTitle instanceof TextView)) {
                    tabTitle.setTextSize(17.0f);
                    tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    tabTitle.setTextColor(ShenlunExerciseHistoryActivity.this.getResources().getColor(R.color.fbui_color_subject));
                }
                tabTitle.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // Updates only the activity's controls: button state and text, shadow and action bar. Callers
    // switch the fragment's own mode separately.
    public final void setEditMode(boolean editing) {
        this.binding.editButton.setSelected(editing);
        this.binding.editButton.setText(editing ? R.string.cancel : R.string.edit);
        // The action bar slides at the bottom edge over 200 ms. The
        // fragment waits 210 ms after leaving edit mode before removing rows.
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(200L);
        // The transition must begin before the visibility changes so that the slide animates them.
        TransitionManager.beginDelayedTransition(this.binding.contentContainer, slide);
        this.binding.shadow.setVisibility(editing ? View.VISIBLE : View.GONE);
        this.binding.actionContainer.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    public final View createTabView(int position) {
        // Inflated without a root, so the layout's root layout params are not applied. The title
        // comes from the adapter, so pagerAdapter must already exist.
        View inflate = LayoutInflater.from(this).inflate(R.layout.main_top_item, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.tv_top_item)).setText(this.pagerAdapter.getPageTitle(position));
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        initListeners();
    }

    // The current fragment calls this each time its selection size changes. A count of zero or
    // less shows the plain label in the hint color, with the button and icon unselected. For
    // example, a count of 3 formats delete_num with 3, uses a fixed color literal and selects both
    // views.
    public void updateDeleteButton(int count) {
        if (count <= 0) {
            this.binding.deleteButton.setText(R.string.delete);
            this.binding.deleteButton.setTextColor(getResources().getColor(R.color.fb_hint));
            this.binding.deleteButton.setSelected(false);
            this.binding.deleteIcon.setSelected(false);
            return;
        }
        this.binding.deleteButton.setText(com.blankj.utilcode.util.Utils.getApp().getString(R.string.delete_num, Integer.valueOf(count)));
        this.binding.deleteButton.setTextColor(-502211);
        this.binding.deleteButton.setSelected(true);
        this.binding.deleteIcon.setSelected(true);
    }

    // Serves three ShenlunPaperHistoryFragment pages and records which one is primary. Position 0
    // uses category 26, position 1 uses category 1, and any other position (only 2, given
    // getCount) uses category 25. Titles follow the same branching.
    public class HistoryPagerAdapter extends FragmentPagerAdapterBase {
        public ShenlunPaperHistoryFragment questionFragment;
        public ShenlunPaperHistoryFragment paperFragment;
        public ShenlunPaperHistoryFragment miniJamFragment;
        /**
         * Set on every setPrimaryItem call. It is null until the pager makes a page primary.
         */
        public ShenlunPaperHistoryFragment currentFragment;

        public HistoryPagerAdapter() {
            super(ShenlunExerciseHistoryActivity.this.getSupportFragmentManager());
        }

        public ShenlunPaperHistoryFragment getCurrentFragment() {
            return this.currentFragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            if (position == 0) {
                // Each fragment is created once and reused. Every call to getItem gives it a fresh
                // arguments Bundle.
                if (this.questionFragment == null) {
                    this.questionFragment = new ShenlunPaperHistoryFragment();
                }
                bundle.putInt("category_id", 26);
                this.questionFragment.setArguments(bundle);
                return this.questionFragment;
            } else if (position != 1) {
                if (this.miniJamFragment == null) {
                    this.miniJamFragment = new ShenlunPaperHistoryFragment();
                }
                bundle.putInt("category_id", 25);
                this.miniJamFragment.setArguments(bundle);
                return this.miniJamFragment;
            } else {
                if (this.paperFragment == null) {
                    this.paperFragment = new ShenlunPaperHistoryFragment();
                }
                bundle.putInt("category_id", 1);
                this.paperFragment.setArguments(bundle);
                return this.paperFragment;
            }
        }

        @Override
        @Nullable
        public String getPageTitle(int position) {
            if (position == 0) {
                return ShenlunExerciseHistoryActivity.this.getResources().getString(R.string.exercise_history_title_question);
            }
            if (position != 1) {
                return ShenlunExerciseHistoryActivity.this.getResources().getString(R.string.exercise_history_title_mini_jam);
            }
            return ShenlunExerciseHistoryActivity.this.getResources().getString(R.string.exercise_history_title_paper);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object obj) {
            // Stored before delegating, so getCurrentFragment reflects the pager's current page.
            // The cast holds because getItem only returns ShenlunPaperHistoryFragment.
            this.currentFragment = (ShenlunPaperHistoryFragment) obj;
            super.setPrimaryItem(viewGroup, position, obj);
        }
    }
}
