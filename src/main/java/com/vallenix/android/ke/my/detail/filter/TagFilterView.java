/*
 * Shows a filter panel of tag groups and reports the user's choices to a listener. setTagGroups
 * builds one TagGroupView per group inside filterContainer and keeps them in tagGroupViews. Each
 * grid's item clicks come back through notifyTagSelected to onTagSelected. Selection state lives
 * in the TabItem objects of tagGroups, which the grids and the two getters share, and the getters
 * report only tags that are selected but not selected by default. binding is created in init, so
 * setTagGroups relies on init having run first.
 */
package com.vallenix.android.ke.my.detail.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailTagFilterViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TabItem;

public class TagFilterView extends FbLinearLayout {
    public MyLectureDetailTagFilterViewBinding binding;
    /**
     * Kept in step with tagGroups by setTagGroups, so onConfirmClick can reach the grid of every
     * group.
     */
    public final List<TagGroupView> tagGroupViews = new ArrayList<>();
    public List<TagGroup> tagGroups;
    /**
     * May be null; every callback path checks it first, so events are dropped when no listener is
     * set.
     */
    public TagFilterListener listener;

    public TagFilterView(Context context) {
        super(context);
    }

    public TagFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Restores every group's selection to its default state
    @SensorsDataInstrumented
    private void onConfirmClick(final View v) {
        for (TagGroupView tagGroupView : tagGroupViews) {
            tagGroupView.refreshSelection();
        }
        // Notified only after each group has reset its tags and redrawn its grid.
        if (listener != null) listener.onConfirm();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onResetClick(final View v) {
        // Hides the panel before notifying, so the listener runs with the panel already gone.
        setVisibility(GONE);
        if (listener != null) listener.onReset();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCancelClick(final View v) {
        // A tap on the mask outside the groups ends here, hiding the panel without touching any
        // selection.
        setVisibility(GONE);
        if (listener != null) listener.onCancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns each group's name at most once, when that group has a tag that is selected but not
     * default-selected; the break stops the scan at the first such tag. Example: a group whose
     * default tag and one other tag are both selected is listed once, while a group with only its
     * default tag selected is left out.
     */
    public List<String> getSelectedTagGroupNames() {
        List<String> groupNames = new ArrayList<>();
        if (CollectionUtils.isEmpty(tagGroups)) {
            return groupNames;
        }

        if (!CollectionUtils.isEmpty(tagGroups)) {
            for (TagGroup tagGroup : tagGroups) {
                for (TabItem<TagGroup.Tag> selectableTag : tagGroup.getSelectableList()) {
                    if (selectableTag.isSelected()) {
                        if (!selectableTag.isDefaultSelected()) {
                            groupNames.add(tagGroup.getName());
                            break;
                        }
                    }
                }
            }
        }

        return groupNames;
    }

    /**
     * Unlike the group names, this collects every selected non-default tag id with no break, so
     * one group can add several ids, and tags still at their default selection add nothing.
     */
    public List<String> getSelectedTagIds() {
        List<String> trackingMap = new ArrayList<>();
        if (CollectionUtils.isEmpty(tagGroups)) {
            return trackingMap;
        }

        for (TagGroup tagGroup : tagGroups) {
            for (TabItem<TagGroup.Tag> selectableTag : tagGroup.getSelectableList()) {
                if (selectableTag.isSelected()) {
                    if (!selectableTag.isDefaultSelected()) {
                        trackingMap.add(selectableTag.getData().getId());
                    }
                }
            }
        }
        return trackingMap;
    }


    public void setTagGroups(List<TagGroup> tagGroups) {
        this.tagGroups = tagGroups;
        // Old views and references are dropped first, so repeated calls replace the groups rather
        // than adding to them.
        binding.filterContainer.removeAllViews();
        tagGroupViews.clear();
        if (!CollectionUtils.isEmpty(tagGroups)) {
            for (TagGroup tagGroup : tagGroups) {
                TagGroupView tagGroupView = new TagGroupView(getContext());
                tagGroupView.bindTagGroup(tagGroup,
                        this::notifyTagSelected);
                binding.filterContainer.addView(tagGroupView);
                tagGroupViews.add(tagGroupView);
            }
        }
    }

    /**
     * Passes the clicked tag on to the listener when one is set.
     */
    private void notifyTagSelected(TabItem<TagGroup.Tag> tag, List<TabItem<TagGroup.Tag>> selectableList) {
        if (listener != null) listener.onTagSelected(tag);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.init(context, layoutInflater, attrs);
        // Attaches the inflated layout to this view, so filterContainer, the buttons and the mask
        // exist once init returns.
        binding = MyLectureDetailTagFilterViewBinding.inflate(layoutInflater, this, true);
        binding.resetButton.setOnClickListener(this::onConfirmClick);
        binding.confirmButton.setOnClickListener(this::onResetClick);
        binding.maskView.setOnClickListener(this::onCancelClick);
    }

    public void setListener(TagFilterListener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm follows a reset of every group, while onReset and onCancel both follow hiding the
     * panel.
     */
    public interface TagFilterListener {
        // 选中标签时返回选中的标签
        void onTagSelected(TabItem<TagGroup.Tag> tab);

        void onConfirm();

        void onReset();

        //取消
        void onCancel();
    }
}
