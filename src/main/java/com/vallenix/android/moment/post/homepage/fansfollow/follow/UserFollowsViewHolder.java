/*
 * Renders one row of a followed-user list: the constructor inflates the row layout and binds its
 * views, then bind fills them from a FollowItem each time the row is shown. Avatar and
 * follow-button clicks report back through callbacks supplied by the caller. Before notifying its
 * callback, the follow click checks login and redraws the button, so the row changes at once.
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

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.moment.ui.FollowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AvatarLoader;
import unnamed.FollowButtonHelper;
import unnamed.Function2;
import unnamed.ImageViewUtils;
import unnamed.MomentAuthUtils;
import unnamed.TouristLoginManager;

public class UserFollowsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avatar)
    public ImageView avatar;

    @BindView(R.id.vip_icon)
    public ImageView vipIcon;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.post_count)
    public TextView postCount;

    @BindView(R.id.follow_button)
    public FollowButton followButton;

    @BindView(R.id.auth_list_view)
    public RecyclerView authListView;

    public UserFollowsViewHolder(ViewGroup parent) {
        // The view is inflated into parent without attaching it, and ButterKnife.bind then fills
        // the @BindView fields. Both must happen before bind() touches any view.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_follow_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(FollowItem item, Function2<FollowItem, Boolean> followCallback, Function2<FollowItem, Boolean> avatarCallback) {
        UserInfo userInfo = item.getUserInfo();

        // With null user info, this call leaves the avatar, VIP icon, name and avatar click
        // listener as they were, so a reused holder keeps the previous row's values for these.
        if (userInfo != null) {
            avatar.setOnClickListener(v -> {
                avatarCallback.apply(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            AvatarLoader.load(userInfo, avatar);
            ImageViewUtils.setImageFromResource(vipIcon, userInfo.getUserRole());
            name.setText(userInfo.getDisplayName());
            name.setTextColor(name.getContext().getResources().getColor(userInfo.isShowVip() ? R.color.moment_name_vip : R.color.moment_name_black));
        }
        // The count goes into a fixed pattern, so a postNum of 12 is shown as "12 · 动态".
        postCount.setText(String.format(Locale.CHINA, "%d · 动态", item.getPostNum()));
        FollowButtonHelper.bindRelationDefault(followButton, item.getUserRelation());
        followButton.setOnClickListener(v -> onFollowClick(item, followCallback, v));
        // userInfo is passed here even when it is null, unlike the guarded block above.
        MomentAuthUtils.bindAuthTypes(userInfo, authListView);
    }

    @SensorsDataInstrumented
    private void onFollowClick(FollowItem item, Function2<FollowItem, Boolean> followCallback, View v) {
        // A true result ends the click here: the button is not redrawn and followCallback is not
        // run, though the click is still tracked.
        if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The button is redrawn from the item's current relation before the callback runs, so the
        // row reflects the tap without waiting for the caller.
        FollowButtonHelper.bindRelation(followButton, item.getUserRelation(), true);
        followCallback.apply(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
