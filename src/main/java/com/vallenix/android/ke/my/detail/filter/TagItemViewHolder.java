/*
 * Draws one tag cell of a TagGroupView grid from a TabItem wrapping a Tag.
 */
package com.vallenix.android.ke.my.detail.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.databinding.MyLectureDetailTagItemBinding;

import unnamed.TabItem;
import unnamed.ViewHolderBase;

public class TagItemViewHolder extends ViewHolderBase<TagGroup.Tag> {
    public final MyLectureDetailTagItemBinding binding;

    public TagItemViewHolder(@NonNull ViewGroup parent) {
        // Inflated without attaching because the RecyclerView adds item views itself; the binding
        // is then taken again from itemView.
        super(MyLectureDetailTagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        binding = MyLectureDetailTagItemBinding.bind(itemView);
    }

    @Override
    public void bind(@NonNull TabItem<TagGroup.Tag> data) {
        binding.label.setText(data.getData().getName());
        // Selected and enabled states come from the TabItem wrapper, not from the Tag's own
        // enabled flag.
        binding.label.setSelected(data.isSelected());
        binding.label.setEnabled(data.isEnabled());
    }
}
