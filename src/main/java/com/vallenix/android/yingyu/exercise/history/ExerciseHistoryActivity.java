/*
 * Hosts the exercise history screen: a four-tab ViewPager of history fragments and a toolbar with
 * filter and edit controls, all sharing one HistoryEditViewModel. onCreate gets the ViewModel,
 * hands it the disableNote and disableCollection route parameters, restores the finished and
 * unfinished filter flags from preferences, and then builds the tabs. Edit mode shows a delete
 * bar. Deleting goes through a confirmation dialog, then the ViewModel's request, then
 * onDeleteFinished. Filter choices confirmed in FilterDialog are stored both in the ViewModel and
 * in preferences.
 */
package com.vallenix.android.yingyu.exercise.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.CetExerciseHistoryActivityBinding;
import com.vallenix.android.yingyu.exercise.history.tab.AbilityHistoryFragment;
import com.vallenix.android.yingyu.exercise.history.tab.MiniJamHistoryFragment;
import com.vallenix.android.yingyu.exercise.history.tab.PaperExamHistoryFragment;
import com.vallenix.android.yingyu.exercise.history.tab.PaperModuleHistoryFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CommonDialog;
import unnamed.FilterData;
import unnamed.PreferenceStore;
import unnamed.StatusBarUtils;
import unnamed.TextViewDrawableUtils;
import unnamed.TitleHelper;
import kotlin.Unit;
import unnamed.ViewPagerFragmentAdapter;

@Route(value = {"/{tiCourse}/exercise/history"}, priority = 1)
public class ExerciseHistoryActivity extends CetActivity {

    // Read in onCreate and handed to HistoryEditViewModel.
    @RequestParam
    public boolean disableNote;

    @RequestParam
    public boolean disableCollection;

    @ViewBinding
    public CetExerciseHistoryActivityBinding binding;

    // Obtained through ViewModelProvider(this), so it is scoped to this activity, survives
    // configuration changes, and is shared with anything that asks the activity's ViewModelStore
    // for it.
    public HistoryEditViewModel viewModel;

    // The tab fragments are kept in fields because the adapter's getItem returns these same
    // instances instead of creating new ones.
    public PaperModuleHistoryFragment paperModuleFragment;

    public PaperExamHistoryFragment paperExamFragment;

    public AbilityHistoryFragment abilityFragment;

    public MiniJamHistoryFragment miniJamFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // This must run before loadFilterState and initViews, because both of them dereference
        // viewModel.
        viewModel = new ViewModelProvider(this).get(HistoryEditViewModel.class);
        viewModel.setNoteDisabled(disableNote);
        viewModel.setCollectionDisabled(disableCollection);
        loadFilterState();
        TitleHelper.fitStatusBar(getSelf(), binding.toolBar);
        initViews();
    }

    public final void initViews() {
        binding.filterIcon.setOnClickListener(this::onFilterClick);

        binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.yingyu_color));
        paperModuleFragment = PaperModuleHistoryFragment.newInstance(tiCourse);
        paperExamFragment = PaperExamHistoryFragment.newInstance(tiCourse);
        abilityFragment = AbilityHistoryFragment.newInstance(tiCourse);
        miniJamFragment = MiniJamHistoryFragment.newInstance(tiCourse);

        binding.viewPager.setPagingEnabled(false);
        // A limit of 3 with 4 pages keeps every page within reach of the current one (from page 0,
        // pages 1 to 3), so no fragment has its view destroyed when tabs change.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 reports one type value, and positions 1 to 3 all report the other.
                AnalyticsTracker.trackById(50010461L,
                        "type", position == 0 ? "练习" : "试卷");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // ViewPager does not call onPageSelected for the initial page, so the event for the first
        // page is sent once here.
        AnalyticsTracker.trackById(50010461L,
                "type", "练习");

        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // The order here must match getPageTitle and getCount: position 0 is the ability
                // tab, not the module tab created first above.
                if (position == 0) {
                    return abilityFragment;
                } else if (position == 1) {
                    return paperModuleFragment;
                } else if (position == 2) {
                    return paperExamFragment;
                } else if (position == 3) {
                    return miniJamFragment;
                }

                // This is reached only for positions outside 0 to 3, which getCount does not
                // produce.
                return new Fragment();
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "碎片化练习";
                } else if (position == 1) {
                    return "模块真题";
                } else if (position == 2) {
                    return "真题整卷";
                }else if (position == 3) {
                    return "模考大赛";
                }

                return "";
            }
        });
        // This is called after setAdapter so the tab layout takes its four tabs and titles from
        // the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The screen starts in view mode, which also clears any selection held in the ViewModel.
        setEditMode(false);
    }

    // Switches the toolbar between view and edit mode. The edit button's listener is rebound on
    // each call with the current mode captured, so a click passes that mode to onEditClick, which
    // flips it; for example, false leads to setEditMode(true).
    public final void setEditMode(boolean isEditMode) {
        binding.editView.setText(isEditMode ? "完成" : "");
        // In edit mode the icon is removed (0) and the text is shown; otherwise the text is empty
        // and the edit icon shows instead.
        TextViewDrawableUtils.setRightDrawable(binding.editView,
                isEditMode ? 0 : R.drawable.cet_history_ic_edit);
        binding.editView.setOnClickListener((v) -> onEditClick(isEditMode, v));
        binding.deleteBtnLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        binding.deleteBtnLayout.setOnClickListener(this::onDeleteClick);

        // Leaving edit mode drops every selected id and publishes null on the selection LiveData.
        viewModel.setEditMode(isEditMode);
        if (!isEditMode) {
            viewModel.clearSelected();
        }
    }

    // FilterDialog calls this on confirm. It replaces the ViewModel's filter, which notifies
    // filterLiveData observers, and then persists the choice.
    private Unit onFilterConfirmed(FilterData data) {
        viewModel.setFilter(data);
        saveFilterState(data);
        return null;
    }

    // Writes both flags to the module's preference file under the same keys loadFilterState reads,
    // then sends one analytics event; when both flags are true, only the finished choice is
    // reported.
    public final void saveFilterState(FilterData data) {
        PreferenceStore.putValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.history.status.filter.finish.only", data.getFinished());
        PreferenceStore.putValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.history.status.filter.un.finish.only", data.getUnfinished());
        if (data.getFinished()) {
            AnalyticsEventBuilder.obtain().putString("operation_type", "筛选已完成的").submitRaw("yy_exercise_history_find");
        } else if (data.getUnfinished()) {
            AnalyticsEventBuilder.obtain().putString("operation_type", "筛选未完成").submitRaw("yy_exercise_history_find");
        } else {
            AnalyticsEventBuilder.obtain().putString("operation_type", "无筛选").submitRaw("yy_exercise_history_find");
        }
    }

    // Closes the dialog opened by deleteSelected. On success it sets the selection LiveData again
    // with the current id list so observers react; the ids themselves are not cleared here.
    private void onDeleteFinished(Boolean success) {
        getDialogManager3().dismissCurrent();
        if (success) {
            viewModel.getSelectedIdsLiveData().setValue(viewModel.getSelectedIds());
        }
    }

    // The dialog is shown before the request starts. An empty selection makes the ViewModel answer
    // false at once, which still dismisses the dialog.
    public final void deleteSelected() {
        getDialogManager3().show2(this, "");
        viewModel.deleteSelected(tiCourse, this::onDeleteFinished);
    }

    // Only the positive button starts deletion; cancelling leaves the selection and edit mode
    // unchanged.
    public final void showDeleteConfirmDialog() {
        new CommonDialog.Builder(getSelf())
                .setTitle("确定删除吗？")
                .setMessage("该练习记录删除后将不可恢复")
                .setPositiveText("删除")
                .setNegativeText("取消")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        deleteSelected();
                    }
                }).build().show();
    }

    @SensorsDataInstrumented
    public final void onFilterClick(View v) {
        // Reloads the stored flags into the ViewModel's filter object so the dialog opens from the
        // persisted state.
        loadFilterState();
        FilterDialog dialog = new FilterDialog(getSelf(), getDialogManager3());
        dialog.setAnchorView(v);
        // The dialog receives the same FilterData instance that the ViewModel holds.
        dialog.setFilterData(viewModel.getFilter());
        dialog.setOnClickListener(this::onFilterConfirmed);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Missing keys default to false. The flags are written into the existing FilterData in place,
    // so filterLiveData emits no event.
    public final void loadFilterState() {
        boolean finishedOnly = PreferenceStore.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.history.status.filter.finish.only", false);
        boolean unFinishedOnly = PreferenceStore.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.history.status.filter.un.finish.only", false);

        FilterData data = viewModel.getFilter();
        data.setFinished(finishedOnly);
        data.setUnfinished(unFinishedOnly);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        showDeleteConfirmDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEditClick(boolean isEditMode, View v) {
        setEditMode(!isEditMode);
        AnalyticsEventBuilder.obtain().submitRaw("yy_exercise_history_edit");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
