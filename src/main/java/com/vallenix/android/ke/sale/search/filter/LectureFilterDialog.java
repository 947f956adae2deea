/*
 * Runs a drop-down filter panel with three tabs (course, teaching type and price) over a
 * three-column grid of the options held in a FilterData. Tabs on the host view passed to the
 * constructor open the panel through showFilter, which records the tab and then shows the dialog;
 * show and onCreate pad the content using the host's tab divider and rebuild the item list for
 * that tab with refreshItems. The dialog's own tab row switches tabs or closes the panel on a
 * repeat tap. Option taps arrive in onItemClick and change FilterItem selection flags in place,
 * and confirming passes each group's chosen ids to the FilterConfirmListener as comma-separated
 * strings.
 */
package com.vallenix.android.ke.sale.search.filter;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeLectureFilterDialogBinding;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils4;
import androidx.core.content.res.ResourcesCompat;

public class LectureFilterDialog extends BaseDialog implements FilterAdapter.FilterItemListener {
    public final FilterConfirmListener confirmListener;
    public KeLectureFilterDialogBinding binding;
    public FilterData filterData;
    public FilterAdapter adapter;
    /**
     * These three tabs and the divider belong to the view given to the constructor, not to the
     * dialog layout; their icons show which tab is open and their colours show whether a group has
     * a selection.
     */
    public final TextView courseTab;
    /**
     * The tab whose options were last requested. It is not cleared on dismiss, and it decides both
     * what show rebuilds and whether a tab tap in toggleFilter closes the panel.
     */
    public FilterType currentType;
    public final TextView teachingTab;
    public final TextView priceTab;
    public final View tabDivider;
    /**
     * The list the adapter displays, shared by reference: refreshItems clears and refills it, and
     * onItemClick indexes it with adapter positions.
     */
    public final List<Object> items = new ArrayList<>();
    // Spacing for title rows and the three-column option grid
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        // 15 dp for outer edges and 10 dp for gaps, converted to pixels once when the dialog
        // object is built.
        public final int largeSpacing = DensityUtils.dp2px(15.0f);
        public final int smallSpacing = DensityUtils.dp2px(10.0f);

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                int spanCount = manager.getSpanCount();
                GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
                int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                // Index of the last adapter item, used to find the last row so that only the
                // bottom row gets extra space below it.
                int adapterCount = recyclerView.getAdapter().getItemCount() - 1;
                int spanGroupIndex = lookup.getSpanGroupIndex(adapterPosition, spanCount);
                int lastSpanGroupIndex = lookup.getSpanGroupIndex(adapterCount, spanCount);
                int spanIndex = lookup.getSpanIndex(adapterPosition, spanCount);
                // Title rows span all three columns and get 15 dp on each side and 30 dp above,
                // which sets each group apart.
                if (manager.getItemViewType(view) == 1) {
                    rect.right = largeSpacing;
                    int i = largeSpacing;
                    rect.left = i;
                    rect.top = i * 2;
                } else {
                    // A one-span cell has span index 0, 1 or 2. Each inner gap is 5 + 10 = 15 dp,
                    // the same as the outer margins, so the three columns are spaced evenly.
                    int column = spanIndex % 3;
                    if (column == 0) {
                        rect.left = largeSpacing;
                        rect.right = smallSpacing / 2;
                    } else if (column == 1) {
                        int i3 = smallSpacing;
                        rect.right = i3;
                        rect.left = i3;
                    } else {
                        rect.left = smallSpacing / 2;
                        rect.right = largeSpacing;
                    }
                    rect.top = largeSpacing;
                }
                // Both checks run after the type-specific offsets: the last row gets 30 dp below
                // it, and the first row's top becomes 30 dp whatever its type.
                if (spanGroupIndex == lastSpanGroupIndex) {
                    rect.bottom = largeSpacing * 2;
                }
                if (spanGroupIndex == 0) {
                    rect.top = largeSpacing * 2;
                }
            }
        }
    };

    public interface FilterConfirmListener {
        /**
         * Each argument comes from joinSelectedIds: selected ids joined by commas, or an empty
         * string when a group has only "all" selected or nothing at all.
         */
        void onConfirm(String targetExamIds, String lectureTypeIds, String teachChannelIds, String priceIds);
    }

    public enum FilterType {
        COURSE,
        TEACHING_TYPE,
        PRICE
    }

    /**
     * The host view must contain tab_divider, cat_course, cat_teaching and cat_price. Each of the
     * three tabs opens the panel on its own tab, and the click listeners keep activity so they can
     * hide its soft keyboard first.
     */
    public LectureFilterDialog(@NonNull Activity activity, DialogManager dialogManager, @NonNull final View view, FilterConfirmListener filterConfirmListener) {
        super(activity, dialogManager, null, R.style.Dialog_Transparent);
        this.confirmListener = filterConfirmListener;
        this.tabDivider = view.findViewById(R.id.tab_divider);
        this.courseTab = (TextView) view.findViewById(R.id.cat_course);
        this.teachingTab = (TextView) view.findViewById(R.id.cat_teaching);
        this.priceTab = (TextView) view.findViewById(R.id.cat_price);
        this.courseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LectureFilterDialog.this.onCourseTabClick(activity, view2);
            }
        });
        this.teachingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LectureFilterDialog.this.onTeachingTabClick(activity, view2);
            }
        });
        this.priceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LectureFilterDialog.this.onPriceTabClick(activity, view2);
            }
        });
    }

    @SensorsDataInstrumented
    private void onCourseTabClick(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(activity);
        showFilter(FilterType.COURSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTeachingTabClick(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(activity);
        showFilter(FilterType.TEACHING_TYPE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPriceTabClick(Activity activity, View view) {
        KeyboardUtils.hideSoftInput(activity);
        showFilter(FilterType.PRICE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRootClick(View view) {
        // Tapping the backdrop closes the panel without notifying the listener. Selections already
        // toggled stay in the FilterItems, because onItemClick changes them in place.
        updateTabDrawables();
        updateTabColors();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Dismisses first. With data present, it then resets the tab icons and colours to show the
        // new selection and reports it; with no data it only tracks the click.
        dismiss();
        if (filterData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        updateTabDrawables();
        updateTabColors();
        confirmListener.onConfirm(joinSelectedIds(filterData.getTargetExamTypes()), joinSelectedIds(filterData.getLectureTypes()), joinSelectedIds(filterData.getTeachChannelTypes()), joinSelectedIds(filterData.getPriceTypes()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void updateTabDividerPadding() {
        // The root's top padding comes from the bottom edge that GuideUtils.getViewBounds returns
        // for the host divider, and the list is then rebuilt for currentType.
        RectF dividerRect = GuideUtils.getViewBounds(this.tabDivider, 0);
        this.binding.getRoot().setPadding(0, (int) dividerRect.bottom, 0, 0);
        refreshItems(currentType);
    }

    public final String joinSelectedIds(List<FilterData.FilterItem> list) {
        if (list == null) {
            return "";
        }
        ArrayList ids = new ArrayList();
        for (FilterData.FilterItem filterItem : list) {
            // "All" items (id 0) are left out, so a group with only "all" selected gives an empty
            // string; selected ids 3 and 7, in that list order, give "3,7".
            if (filterItem.isSelect() && !filterItem.isAll()) {
                ids.add(Integer.valueOf(filterItem.getId()));
            }
        }
        return ids.isEmpty() ? "" : StringUtils4.join(ids, ",");
    }

    public void updateTabColors() {
        if (this.filterData == null) {
            return;
        }
        // The course tab covers two groups, so a real choice in either the target exam group or
        // the lecture group colours it.
        boolean courseSelected = hasSelection(this.filterData.getTargetExamTypes()) || hasSelection(this.filterData.getLectureTypes());
        this.courseTab.setTextColor(courseSelected ? -12813060 : -5327166);
        this.teachingTab.setTextColor(hasSelection(this.filterData.getTeachChannelTypes()) ? -12813060 : -5327166);
        this.priceTab.setTextColor(hasSelection(this.filterData.getPriceTypes()) ? -12813060 : -5327166);
    }

    public final boolean hasSelection(List<FilterData.FilterItem> list) {
        if (list == null) {
            return false;
        }
        Iterator<FilterData.FilterItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            FilterData.FilterItem next = it.next();
            // Id 0 is skipped, so a group whose only selection is "all" counts as having no
            // selection.
            if (next.getId() != 0 && next.isSelect()) {
                return true;
            }
        }
    }

    @Override
    public void onItemClick(FilterData.FilterItem filterItem, int position) {
        // Bounds of the option group (between title rows) that holds the clicked item
        int groupStart = position;
        // Walks back from the tapped position until it reaches a title row (type 1) or the start.
        // In [title, all, A, B, title, C], a tap on B at position 3 gives groupStart 1.
        for (int index = position - 1; index >= 0 && this.adapter.getItemViewType(index) != 1; index--) {
            groupStart = index;
        }
        int groupEnd = position;
        // Walks forward until the next title row or the end; for the tap on B it stops at 3,
        // because position 4 is a title.
        for (int index = position + 1; index < this.adapter.getItemCount() && this.adapter.getItemViewType(index) != 1; index++) {
            groupEnd = index;
        }
        if (filterItem.isAll()) {
            // Selecting "all" clears every other option of the group
            filterItem.setSelect(true);
            this.adapter.notifyItemChanged(position);
            for (int index = groupStart; index <= groupEnd; index++) {
                if (this.items.get(index) instanceof FilterData.FilterItem) {
                    FilterData.FilterItem otherItem = (FilterData.FilterItem) this.items.get(index);
                    if (otherItem != filterItem && otherItem.isSelect()) {
                        otherItem.setSelect(false);
                        this.adapter.notifyItemChanged(index);
                    }
                }
            }
            return;
        }
        // A specific option flips on each tap.
        filterItem.setSelect(!filterItem.isSelect());
        this.adapter.notifyItemChanged(position);
        // Selecting a specific option clears the group's leading "all" option
        if (filterItem.isSelect() && (this.items.get(groupStart) instanceof FilterData.FilterItem)) {
            FilterData.FilterItem firstItem = (FilterData.FilterItem) this.items.get(groupStart);
            if (firstItem.isAll() && firstItem.isSelect()) {
                firstItem.setSelect(false);
                this.adapter.notifyItemChanged(groupStart);
            }
        }
    }

    public final void updateTabDrawables() {
        // The fold icon marks a closed tab. setCompoundDrawables uses the drawable's bounds as
        // they are, so they are set to its minimum size first, and the one instance is shared by
        // all three tabs.
        Drawable foldDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ke_cat_fold, null);
        foldDrawable.setBounds(0, 0, foldDrawable.getMinimumWidth(), foldDrawable.getMinimumHeight());
        this.courseTab.setCompoundDrawables(null, null, foldDrawable, null);
        this.teachingTab.setCompoundDrawables(null, null, foldDrawable, null);
        this.priceTab.setCompoundDrawables(null, null, foldDrawable, null);
    }

    public final void resetSelection() {
        FilterData filterData = this.filterData;
        // binding is set only in onCreate, where adapter is also built. Before the dialog is first
        // created the reset is skipped, and the items keep the selection flags they arrived with.
        if (filterData == null || this.binding == null) {
            return;
        }
        if (filterData.getTargetExamTypes() != null) {
            for (FilterData.FilterItem filterItem : this.filterData.getTargetExamTypes()) {
                // Each group goes back to having only its id-0 "all" option selected.
                filterItem.setSelect(filterItem.getId() == 0);
            }
        }
        if (this.filterData.getLectureTypes() != null) {
            for (FilterData.FilterItem filterItem2 : this.filterData.getLectureTypes()) {
                filterItem2.setSelect(filterItem2.getId() == 0);
            }
        }
        if (this.filterData.getTeachChannelTypes() != null) {
            for (FilterData.FilterItem filterItem3 : this.filterData.getTeachChannelTypes()) {
                filterItem3.setSelect(filterItem3.getId() == 0);
            }
        }
        if (this.filterData.getPriceTypes() != null) {
            for (FilterData.FilterItem filterItem4 : this.filterData.getPriceTypes()) {
                filterItem4.setSelect(filterItem4.getId() == 0);
            }
        }
        this.adapter.notifyDataSetChanged();
        updateTabColors();
    }

    public void setFilterData(FilterData filterData) {
        this.filterData = filterData;
        resetSelection();
    }

    public final void showFilter(FilterType filterType) {
        this.currentType = filterType;
        // show in turn calls updateTabDividerPadding, which calls refreshItems with the type
        // stored here, so currentType has to be set before show.
        show();
    }

    public void refreshItems(FilterType filterType) {
        if (this.filterData == null) {
            // With no data only the toast appears; the item list and tabs stay as they were.
            ToastUtils.showShort("没有可筛选的选项");
            return;
        }
        this.currentType = filterType;
        Drawable expandDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ke_cat_expand, null);
        expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());
        // All tabs first go back to the fold icon and their selection colour; the chosen tab then
        // gets the expand icon and a fixed colour in the switch below.
        updateTabDrawables();
        updateTabColors();
        this.items.clear();
        int color = -12827057;
        switch (filterType) {
            case COURSE:
                if (CollectionUtils.isNotEmpty(this.filterData.getTargetExamTypes())) {
                    this.items.add("目标考试");
                    this.items.addAll(this.filterData.getTargetExamTypes());
                }
                // The second title row appears only when both course groups have options. With
                // only lecture types there is no title row at all, and onItemClick then treats the
                // whole list as one group.
                if (CollectionUtils.isNotEmpty(this.filterData.getTargetExamTypes()) && CollectionUtils.isNotEmpty(this.filterData.getLectureTypes())) {
                    this.items.add("课程类型");
                }
                if (CollectionUtils.isNotEmpty(this.filterData.getLectureTypes())) {
                    this.items.addAll(this.filterData.getLectureTypes());
                }
                this.courseTab.setCompoundDrawables(null, null, expandDrawable, null);
                this.courseTab.setTextColor(-12827057);
                break;
            case TEACHING_TYPE:
                if (CollectionUtils.isNotEmpty(this.filterData.getTeachChannelTypes())) {
                    // The teaching and price lists have no title rows, so onItemClick treats each
                    // of them as a single group.
                    this.items.addAll(this.filterData.getTeachChannelTypes());
                }
                this.teachingTab.setCompoundDrawables(null, null, expandDrawable, null);
                this.teachingTab.setTextColor(-12827057);
                break;
            case PRICE:
                if (CollectionUtils.isNotEmpty(this.filterData.getPriceTypes())) {
                    this.items.addAll(this.filterData.getPriceTypes());
                }
                TextView textView = this.priceTab;
                textView.setCompoundDrawables(null, null, expandDrawable, null);
                textView.setTextColor(color);
                break;
        }
        // The same items list is passed each time, and setData redraws all of it.
        this.adapter.setData(this.items);
    }

    public final void toggleFilter(FilterType filterType) {
        // A tap on the tab that is already open closes the panel and restores the tab look; a tap
        // on another tab swaps the list in place while the panel stays open.
        if (this.currentType == filterType) {
            updateTabDrawables();
            updateTabColors();
            dismiss();
        } else {
            refreshItems(filterType);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = KeLectureFilterDialogBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Title rows span the whole width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Giving titles the full span of 3 makes each title fill its own row, so the first
                // option after it starts again at span index 0.
                return LectureFilterDialog.this.adapter.getItemViewType(i) == 1 ? 3 : 1;
            }
        });
        this.binding.filterList.setLayoutManager(gridLayoutManager);
        this.binding.filterList.addItemDecoration(this.itemDecoration);
        // The dialog is its own FilterItemListener, so option taps arrive in onItemClick.
        this.adapter = new FilterAdapter(this);
        this.binding.filterList.setAdapter(this.adapter);
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onRootClick(view);
            }
        });
        this.binding.filterTypeContainer.catCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onCourseFilterClick(view);
            }
        });
        this.binding.filterTypeContainer.catTeaching.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onTeachingFilterClick(view);
            }
        });
        this.binding.filterTypeContainer.catPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onPriceFilterClick(view);
            }
        });
        this.binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onResetSelectionClick(view);
            }
        });
        this.binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.this.onConfirmClick(view);
            }
        });
        // Setting a listener makes the container clickable, so taps on the tab row are used up
        // there and do not reach the root, whose click dismisses the panel.
        this.binding.filterTypeContainer.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LectureFilterDialog.onOutsideClick(view);
            }
        });
        // The dialog's own tab row is fully transparent but still takes taps, which go to
        // toggleFilter.
        this.binding.filterTypeContainer.getRoot().setAlpha(0.0f);
        // This covers the first show: Dialog.show creates the dialog before the show override
        // below runs, so on that first show the list is built twice.
        updateTabDividerPadding();
    }

    @Override
    public void show() {
        super.show();
        // Runs on every show, so the padding and the item list are worked out again each time the
        // panel opens.
        updateTabDividerPadding();
    }

    @SensorsDataInstrumented
    private void onCourseFilterClick(View view) {
        toggleFilter(FilterType.COURSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTeachingFilterClick(View view) {
        toggleFilter(FilterType.TEACHING_TYPE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPriceFilterClick(View view) {
        toggleFilter(FilterType.PRICE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onResetSelectionClick(View view) {
        resetSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onOutsideClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
