/*
 * Backs the list for picking users to @-mention, where each item is either a user or one of two
 * shared header objects. The headers mark the recent-contacts and friends sections.
 * getItemViewType maps each item to a row type. createItemViewHolder gives both header types the
 * same title layout and gives users an AtUsersViewHolder. bindItem then fills in the title text or
 * the user data, and user clicks go to userClickListener. Load-more paging comes from
 * LoadMoreAdapter.
 */
package com.vallenix.android.moment.post.create.at;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Function2;
import unnamed.LoadMoreAdapter;

public class AtUsersAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {

    /**
     * These shared instances are matched by reference (==) in getItemViewType, so a header row
     * must be this exact object and not an equal copy.
     */
    public static final BaseData RECENT_CONTACTS_HEADER = new BaseData();
    public static final BaseData FRIENDS_HEADER = new BaseData();

    public final Function2<UserMainPageInfo, Boolean> userClickListener;

    public AtUsersAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreCallback, Function2<UserMainPageInfo, Boolean> userClickListener) {
        super(loadMoreCallback);
        this.userClickListener = userClickListener;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AtUsersViewHolder) {
            ((AtUsersViewHolder) holder).bind((UserMainPageInfo) getItem(position));
            // The lambda keeps the position it was bound with, and onItemClick casts the item at
            // that position to UserMainPageInfo.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        } else if (getItemViewType(position) == VIEW_TYPE_RECENT_CONTACTS_TITLE) {
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(getRecentContactsTitle());
        } else if (getItemViewType(position) == VIEW_TYPE_FRIENDS_TITLE) {
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(getFriendsTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both title types use the same layout in a plain anonymous holder, and bindItem picks the
        // title text from the view type.
        if (viewType == VIEW_TYPE_RECENT_CONTACTS_TITLE || viewType == VIEW_TYPE_FRIENDS_TITLE) {
            return new RecyclerView.ViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.moment_at_part_view, parent, false)) {
            };
        } else {
            return new AtUsersViewHolder(parent);
        }
    }

    public final int VIEW_TYPE_USER = 0;
    public final int VIEW_TYPE_RECENT_CONTACTS_TITLE = 1;
    public final int VIEW_TYPE_FRIENDS_TITLE = 2;

    @Override
    public int getItemViewType(int position) {
        // The last position always goes to the base class and is never read as a data row.
        if (position >= getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        BaseData data = getItem(position);
        if (data instanceof UserMainPageInfo) {
            return VIEW_TYPE_USER;
        } else if (data == RECENT_CONTACTS_HEADER) {
            return VIEW_TYPE_RECENT_CONTACTS_TITLE;
        } else if (data == FRIENDS_HEADER) {
            return VIEW_TYPE_FRIENDS_TITLE;
        } else {
            // Any item that is neither a user nor one of the two header instances also goes to the
            // base class.
            return super.getItemViewType(position);
        }
    }

    public String getRecentContactsTitle() {
        return "最近联系人";
    }

    public String getFriendsTitle() {
        return "我的好友";
    }

    @SensorsDataInstrumented
    private void onItemClick(int itemPosition, View view) {
        // A null listener skips only the callback, and the click is still tracked below.
        if (userClickListener != null) {
            userClickListener.apply((UserMainPageInfo) getItem(itemPosition));
        }
        // Reports the click to the Sensors Data analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
