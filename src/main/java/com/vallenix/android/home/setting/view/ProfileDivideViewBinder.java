/*
 * Adds a plain divider row to a multitype list. Divide is an empty marker item, and the binder
 * inflates a fixed layout for it with no data to bind.
 */
package com.vallenix.android.home.setting.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.setting.R;

import me.drakeet.multitype.ItemViewBinder;

public class ProfileDivideViewBinder extends ItemViewBinder<ProfileDivideViewBinder.Divide, ProfileDivideViewBinder.DivideViewHolder> {
    /**
     * Left empty because Divide carries no fields, so the inflated layout is shown as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull DivideViewHolder divideViewHolder, @NonNull Divide divide) {

    }

    @NonNull
    @Override
    public DivideViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DivideViewHolder(inflater.inflate(R.layout.profile_me_item_divide, parent, false));
    }

    /**
     * An empty marker type, so adding an instance to the list places one divider at that position.
     */
    public static final class Divide extends BaseData {}

    public static class DivideViewHolder extends RecyclerView.ViewHolder {
        public DivideViewHolder(View itemView) {
            super(itemView);
        }
    }
}
