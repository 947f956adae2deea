/*
 * Shows up to four recommended repliers in a four-column, multi-select grid inside a RecyclerView
 * row, and routes taps to a user's home page or to the full replier list. The constructor binds
 * views with ButterKnife, then configures selectableGroup with an item creator, a select listener
 * that holds this holder, and the grid config. setReplierList trims the incoming list and hands it
 * to the group. handleItemClick is a static entry point that forwards a tapped user to
 * openReplierHome, which logs an analytics event and then opens that user's home route.
 */
package com.vallenix.android.moment.question.replier.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsLogger;
import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.RecommendReplierSelectListener;
import unnamed.ReplierItemViewCreator;
import unnamed.Router;
import unnamed.ApiRequest;

public class RecommendRepliersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.selectable_group)
    public SelectableGroup<UserInfo> selectableGroup;

    public RecommendRepliersViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself; inflating
        // into parent directly would make the view have a parent twice.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_question_replier_recommend_view, parent, false));
    }

    public RecommendRepliersViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding has to come before setup below, since selectableGroup is only assigned by the
        // binder and would still be null otherwise.
        ButterKnife.bind(this, itemView);
        SelectableGroup.Config config = new SelectableGroup.Config.Builder()
                .columnCount(4)

                .horizontalLeftSpace(DimenUtils.dp2px(10.0F))
                .horizontalRightSpace(DimenUtils.dp2px(10.0F))

                .singleSelect(false)
                .allowDeselect(true)
                .build();
        // Each cell is inflated by the item creator from its own layout, and selection events go
        // to a listener built with this holder so it can call back into it.
        selectableGroup.setup(new ReplierItemViewCreator(R.layout.moment_question_replier_recommend_item),
                new RecommendReplierSelectListener(this),
                config);
    }

    private void openReplierHome(UserInfo userInfo, List<UserInfo> replier) {
        AnalyticsLogger.logEvent(30090001L);
        openUserHome(userInfo.getUserId());
    }

    public final void openUserHome(long userId) {
        // The user id is formatted into the path, so id 42 becomes "/moment/home/42", and
        // initTabType 3 is sent as a route parameter alongside it.
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl(String.format("/moment/home/%s", userId))
                .putParam("initTabType", 3)
                .build();
        Router.getInstance().open(itemView.getContext(), builder);
    }

    public static void handleItemClick(RecommendRepliersViewHolder holder, UserInfo userInfo, List<UserInfo> replier) {
        holder.openReplierHome(userInfo, replier);
    }

    public void setReplierList(List<UserInfo> userInfoList) {
        // An empty input returns early, so the group keeps whatever data it showed before rather
        // than being cleared.
        if (CollectionUtils2.isEmpty(userInfoList)) {
            return;
        }
        List<UserInfo> selectUserInfoList = new ArrayList<>();
        // With more than four users, the leading ones are copied into a new list to fill one
        // four-column row; with four or fewer, the caller's own list is passed through without
        // copying.
        if (userInfoList.size() > 4) {
            CollectionUtils2.copy(userInfoList, selectUserInfoList, 0, 4);
        } else {
            selectUserInfoList = userInfoList;
        }
        selectableGroup.setData(selectUserInfoList);
    }

    @OnClick({R.id.all_replier, R.id.all_replier_arrow})
    public void toAllReplier() {
        AnalyticsLogger.logEvent(30090002L);
        Router.getInstance().openUri(itemView.getContext(), "/moment/replier/list/all");
    }

}
