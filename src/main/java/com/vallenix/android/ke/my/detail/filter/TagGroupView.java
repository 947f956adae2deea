/*
 * Renders one TagGroup as a titled three-column grid of tags and can put its tags back to their
 * default selection. bindTagGroup must run before refreshSelection, since it sets tagGroup and
 * creates the adapter that refreshSelection uses.
 */
package com.vallenix.android.ke.my.detail.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailTagGroupViewBinding;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.RecyclerViewLayoutHelper;
import unnamed.SelectableAdapter;
import unnamed.TabItem;

public class TagGroupView extends FbLinearLayout {
    public MyLectureDetailTagGroupViewBinding binding;
    public TagGroup tagGroup;
    public RecyclerViewLayoutHelper<TagGroup.Tag> adapter;

    public TagGroupView(Context context) {
        super(context);
    }

    public TagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.init(context, layoutInflater, attrs);
        binding = MyLectureDetailTagGroupViewBinding.inflate(layoutInflater, this, true);
    }

    /**
     * Sets each tag's selected flag to its default-selected flag, then hands the list back to the
     * adapter so the grid redraws. Example: tags A (default) and B, with only B selected, end with
     * only A selected. An empty list returns early without touching the adapter.
     */
    public void refreshSelection() {
        if (CollectionUtils.isEmpty(tagGroup.getSelectableList())) {
            return;
        }
        for (TabItem<TagGroup.Tag> tag : tagGroup.getSelectableList()) {
            tag.setSelected(tag.isDefaultSelected());
        }
        adapter.setItems(tagGroup.getSelectableList());
    }

    public void bindTagGroup(@NonNull TagGroup tagGroup, @Nullable SelectableAdapter.SelectionListener<TagGroup.Tag> selectionListener) {
        this.tagGroup = tagGroup;

        // A new adapter is built on every bind; the 15dp gaps are converted to pixels for the
        // device.
        adapter = new RecyclerViewLayoutHelper.GridLayoutBuilder<TagGroup.Tag>()
                .setRecyclerView(binding.recyclerView)
                .setSpanCount(3)
                .setHorizontalSpacing(DensityUtils.dpToPx(15.0F))
                .setVerticalSpacing(DensityUtils.dpToPx(15.0F))
                .setSelectable(tagGroup.isMultiSelect())
                .setItemClickListener(selectionListener)
                .setViewHolderCreator(TagItemViewHolder::new)
                .build();

        binding.tagGroupName.setText(tagGroup.getName());
        adapter.setItems(tagGroup.getSelectableList());
    }
}
