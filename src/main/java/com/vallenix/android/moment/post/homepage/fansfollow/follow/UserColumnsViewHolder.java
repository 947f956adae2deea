/*
 * Row for one followed column, showing its name, follower count and round icon, plus the current
 * interest state on a follow button. bindColumn takes two callbacks, one for a tap on the row and
 * one for a tap on the follow button, and each is given the column shown. The static click
 * handlers run the callback and then report the click to the analytics helper. Listeners are set
 * again on every bind, so a recycled row calls back with the column it currently shows.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.FollowButtonHelper;
import unnamed.ImageRequestOptions;
import unnamed.Function2;

public class UserColumnsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.interest_count)
    public TextView interestCount;
    @BindView(R.id.follow_button)
    public FollowButton followButton;

    public UserColumnsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_column_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bindColumn(Column column, Function2<Column, Boolean> listener, Function2<Column, Boolean> followListener) {
        name.setText(column.getName());
        // Formats the count with Locale.CHINA; for example, a count of 12 shows as "12人关注".
        interestCount.setText(String.format(Locale.CHINA, "%d人关注", column.getInterestNum()));
        // Glide loads the icon asynchronously with a circle crop; binding the same ImageView again
        // replaces its earlier request.
        Glide.with(itemView.getContext()).load(column.getIcon())
                .apply(new ImageRequestOptions().circleCrop())
                .into(avatar);
        FollowButtonHelper.showFollowState(followButton, column.isInterest());
        followButton.setOnClickListener(v -> onFollowButtonClick(followListener, column, v));
        itemView.setOnClickListener(v -> onItemClick(listener, column, v));
    }

    @SensorsDataInstrumented
    public static void onFollowButtonClick(Function2 followListener, Column column, View view) {
        // The callback's return value is ignored. The raw Function2 type lets the column be passed
        // without a generic check.
        followListener.apply(column);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onItemClick(Function2 listener, Column column, View view) {
        listener.apply(column);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
