/*
 * Shows a course's exercise history as two tabbed pages, each an ExerciseHistoryFragment, and lets
 * the user select entries on the current page and delete them. The route supplies tiCourse, which
 * the pager adapter puts into both fragments' arguments. Edit mode lives in two places that the
 * code keeps in step: the activity's edit button, shadow and action bar, and the fragment's own
 * setEditMode and list adapter. Entering edit mode and deleting act on whichever fragment the
 * adapter last recorded as primary, and every page change drops edit mode.
 */
package com.vallenix.android.ti.exercise.history;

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
import androidx.fragment.app.FragmentManager;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.databinding.ExerciseHistoryActivityBinding;
import com.vallenix.android.ti.exercise.history.fragment.ExerciseHistoryFragment;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CourseManager;
import unnamed.FragmentPagerAdapterBase;
import unnamed.PageStatistics;
import unnamed.QuizSettings;

@Route({"/{tiCourse}/exercise/history"})
public class ExerciseHistoryActivity extends BaseActivity {
    // Builds each page fragment once and reuses it, and setPrimaryItem records which page is
    // showing.
    public static class ExerciseHistoryPagerAdapter extends FragmentPagerAdapterBase {
        /**
         * Set by setPrimaryItem and null until the pager first calls it. The activity reads it
         * through getCurrentFragment.
         */
        public ExerciseHistoryFragment currentFragment;
        public ExerciseHistoryFragment examFragment;
        public ExerciseHistoryFragment trainingFragment;
        public String tiCourse;

        public ExerciseHistoryPagerAdapter(FragmentManager fm, String tiCourse) {
            super(fm);
            this.tiCourse = tiCourse;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the training page with category_id 2, and any other position gets the
            // exam page with category_id 1. Arguments go into a fresh Bundle on each call, even
            // when the cached fragment is returned.
            if (position == 0) {
                if (this.trainingFragment == null) {
                    this.trainingFragment = new ExerciseHistoryFragment();
                }
                // The title comes from getPageTitle, so the tab text and the fragment's title always match.
                Bundle args = new Bundle();
                args.putCharSequence("title", getPageTitle(position));
                args.putString("ti_course", this.tiCourse);
                args.putInt("category_id", 2);
                this.trainingFragment.setArguments(args);
                return this.trainingFragment;
            }
            if (this.examFragment == null) {
                this.examFragment = new ExerciseHistoryFragment();
            }
            Bundle examArgs = new Bundle();
            examArgs.putCharSequence("title", getPageTitle(position));
            examArgs.putString("ti_course", this.tiCourse);
            examArgs.putInt("category_id", 1);
            this.examFragment.setArguments(examArgs);
            return this.examFragment;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast holds because getItem only ever returns ExerciseHistoryFragment instances.
            this.currentFragment = (ExerciseHistoryFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // These titles feed both the tab views made by createTabView and the fragments' title
            // argument.
            if (position == 0) {
                return "练习";
            }
            return "试卷";
        }

        public static ExerciseHistoryFragment getCurrentFragment(ExerciseHistoryPagerAdapter adapter) {
            return adapter.currentFragment;
        }
    }

    @PathVariable
    private String tiCourse;
    @ViewBinding
    public ExerciseHistoryActivityBinding binding;
    public ExerciseHistoryPagerAdapter pagerAdapter;
    // The fragment that entered edit mode. It is set on entry and cleared on exit or on a page
    // change, so a page change can turn edit mode off on the fragment that had it.
    private ExerciseHistoryFragment editingFragment;

    @Override
    public String getPageName() {
        return "practice.history";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is used straight after super.onCreate, so it must already be set when that call
        // returns. A null course prefix is replaced before it is stored as the course param.
        super.onCreate(savedInstanceState);
        initViewPager();
        PageStatistics.putParam("course", CourseManager.getInstance().getCurrentCoursePrefix() != null ? CourseManager.getInstance().getCurrentCoursePrefix() : "");
        PageStatistics.putParam("quiz_id", QuizSettings.getInstance().getQuizId());
        initViews();
    }

    // Starts outside edit mode without a transition: the shadow is hidden and editBtn is
    // unselected, and each later toggle reads that selected state.
    public final void initViews() {
        this.binding.shadow.setVisibility(View.GONE);
        this.binding.editBtn.setSelected(false);
        this.binding.editBtn.setOnClickListener(view -> onEditToggleClick(view));
        this.binding.deleteBtn.setOnClickListener(view -> onDeleteClick(view));
    }

    @SensorsDataInstrumented
    private void onEditToggleClick(View view) {
        // editBtn's selected state is the record of edit mode, so the new mode is its inverse.
        boolean edit = !this.binding.editBtn.isSelected();
        setEditMode(edit);
        // Only entering edit mode records a fragment, and leaving clears it.
        this.editingFragment = edit ? ExerciseHistoryPagerAdapter.getCurrentFragment(this.pagerAdapter) : null;
        ExerciseHistoryPagerAdapter.getCurrentFragment(this.pagerAdapter).setEditMode(edit);
        // Entering passes -2 to the list adapter's setSelectedPosition and leaving passes -1.
        // notifyDataSetChanged then redraws every row for the new mode.
        ExerciseHistoryPagerAdapter.getCurrentFragment(this.pagerAdapter).adapter.setSelectedPosition(edit ? -2 : -1);
        ExerciseHistoryPagerAdapter.getCurrentFragment(this.pagerAdapter).adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Changes only the activity's own views; callers set the fragment's edit mode separately.
    public final void setEditMode(boolean edit) {
        this.binding.editBtn.setSelected(edit);
        this.binding.editBtn.setText(edit ? R.string.cancel : R.string.edit);
        // The transition starts before the visibility changes so the shadow
        // and action bar slide in or out of contentContainer.
        Slide slide = new Slide(Gravity.BOTTOM);
        slide.setDuration(200);
        TransitionManager.beginDelayedTransition(this.binding.contentContainer, slide);
        this.binding.shadow.setVisibility(edit ? View.VISIBLE : View.GONE);
        this.binding.actionContainer.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    // Leaves edit mode only when the fragment reports success. After a failed delete, the button
    // and action bar stay in edit mode.
    private Void onDeleteDone(Boolean deleteSuccess) {
        if (deleteSuccess.booleanValue()) {
            setEditMode(false);
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View view) {
        // The current fragment handles the confirmation and the deletion, and this handler only
        // passes onDeleteDone as the callback for the outcome.
        ExerciseHistoryPagerAdapter.getCurrentFragment(this.pagerAdapter).confirmDelete(deleteSuccess -> onDeleteDone(deleteSuccess));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void updateDeleteButton(int selectCount, int totalCount) {
        // A selectCount of 0 or below restores the plain label, the hint color and the unselected
        // icon. A positive count, say 3, formats R.string.delete_num with 3, sets a fixed ARGB
        // color and selects the icon.
        if (selectCount <= 0) {
            this.binding.deleteBtn.setText(R.string.delete);
            this.binding.deleteBtn.setTextColor(getResources().getColor(R.color.fb_hint));
            this.binding.deleteIc.setSelected(false);
            return;
        }
        this.binding.deleteBtn.setText(com.blankj.utilcode.util.Utils.getApp().getString(R.string.delete_num, new Object[]{Integer.valueOf(selectCount)}));
        this.binding.deleteBtn.setTextColor(-502211);
        this.binding.deleteIc.setSelected(true);
    }

    // Static accessors that the anonymous page listener in initViewPager uses to reach the adapter
    // and setEditMode.
    public static ExerciseHistoryPagerAdapter getPagerAdapter(ExerciseHistoryActivity activity) {
        return activity.pagerAdapter;
    }

    public static void applyEditMode(ExerciseHistoryActivity activity, boolean edit) {
        activity.setEditMode(edit);
    }

    public final void initViewPager() {
        // The adapter is created first because createTabView, called in the loop below, reads page
        // titles from it.
        this.pagerAdapter = new ExerciseHistoryPagerAdapter(getSupportFragmentManager(), this.tiCourse);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.tabBar.setViewPager(this.binding.viewPager);
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Changing page always leaves edit mode. This applies to the activity's bar and to
                // the fragment that entered edit mode, or else the one the adapter records, if any.
                ExerciseHistoryActivity.applyEditMode(ExerciseHistoryActivity.this, false);
                ExerciseHistoryFragment fragment = editingFragment != null ? editingFragment
                        : ExerciseHistoryPagerAdapter.getCurrentFragment(ExerciseHistoryActivity.getPagerAdapter(ExerciseHistoryActivity.this));
                // Cleared right away, so a later page change cannot reach the old fragment again.
                editingFragment = null;
                if (fragment != null) {
                    fragment.setEditMode(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Gives each tab a custom view, so the listener below can restyle its tv_top_item text.
        for (int i = 0; i < this.binding.tabBar.getTabLayout().getTabCount(); i++) {
            this.binding.tabBar.getTabLayout().getTabAt(i).setCustomView(createTabView(i));
        }
        // Tab 0 gets the selected style by hand (17 sp, bold, subject color). Other tabs keep the
        // layout's default until onTabUnselected first sets them to 15 sp.
        TextView textView = (TextView) this.binding.tabBar.getTabLayout().getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        textView.setTextColor(getResources().getColor(R.color.fbui_color_subject));
        // COMPLEX_UNIT_SP, the same unit the one-argument setTextSize uses in
        // the listener below.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        this.binding.tabBar.getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tv != null && (tv instanceof TextView)) {
                    // Unselected style: 15 sp, the default typeface and a fixed ARGB color
                    // literal, the counterpart of the 17 sp bold selected style.
                    tv.setTextSize(15.0f);
                    tv.setTypeface(Typeface.DEFAULT);
                    tv.setTextColor(-1290067674);
                }
                tv.invalidate();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab also moves the pager, and when the page actually changes,
                // onPageSelected fires and drops edit mode.
                ExerciseHistoryActivity.this.binding.viewPager.setCurrentItem(tab.getPosition());
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                if (tv != null && (tv instanceof TextView)) {
                    tv.setTextSize(17.0f);
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                    tv.setTextColor(ExerciseHistoryActivity.this.getResources().getColor(R.color.fbui_color_subject));
                }
                tv.invalidate();
            }
        });
    }

    public final View createTabView(int position) {
        // Each tab's text is the adapter's page title, so tab 0 shows the training title and tab 1
        // the exam title.
        View customView = LayoutInflater.from(this).inflate(R.layout.main_top_item, null);
        ((TextView) customView.findViewById(R.id.tv_top_item)).setText(this.pagerAdapter.getPageTitle(position));
        return customView;
    }
}
