/*
 * Shows a title and a description as one row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the label layout, and the holder finds both TextViews once. onBindViewHolder then only
 * sets text from the Data item, reaching the views through the holder's static accessors.
 */
package com.vallenix.android.module.vip.course.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.R;

import me.drakeet.multitype.ItemViewBinder;

public class MemberLectureLabelView extends ItemViewBinder<MemberLectureLabelView.Data, MemberLectureLabelView.LabelViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder viewHolder,
                               @NonNull Data item) {
        // Text is set on every bind, so a recycled row never shows an earlier item's title or
        // description.
        LabelViewHolder.getTitleView(viewHolder).setText(item.title);
        LabelViewHolder.getDescriptionView(viewHolder).setText(item.description);
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup container) {
        // attachToRoot is false because RecyclerView adds the row to the container itself.
        return new LabelViewHolder(inflater.inflate(R.layout.vip_member_lecture_label, container, false));
    }

    public static class Data extends BaseData {
        public String title;
        public String description;

        public Data(String title, String description) {
            this.title = title;
            this.description = description;
        }
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descriptionView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            // Both lookups run once per holder, so later binds do not repeat findViewById.
            titleView = (TextView) itemView.findViewById(R.id.title);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
        }

        public static TextView getDescriptionView(LabelViewHolder holder) {
            return holder.descriptionView;
        }

        public static TextView getTitleView(LabelViewHolder holder) {
            return holder.titleView;
        }
    }
}
