/*
 * Holds one row of the user search list. The constructor inflates moment_search_user_item and
 * binds its views, and bind fills them from a UserMainPageInfo. Clicks on the avatar and the
 * follow button go to the two callbacks the caller passes in. The analytics SDK then records each
 * click.
 */
package com.vallenix.android.moment.search.user;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.ui.FollowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AvatarLoader;
import unnamed.Function2;
import unnamed.FollowButtonHelper;
import unnamed.ImageViewUtils;
import unnamed.MomentAuthUtils;
import unnamed.HighlightHelper;

public class SearchUsersViewHolder extends RecyclerView.ViewHolder {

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

    public SearchUsersViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_search_user_item, parent, false));
        // ButterKnife.bind fills the annotated fields, which stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    public void bind(UserMainPageInfo userInfo, Function2<UserMainPageInfo, Boolean> onFollowed,
                     Function2<UserMainPageInfo, Boolean> openUserHome) {
        UserInfo userProfile = userInfo.getUserInfo();
        // The avatar, role icon, name and avatar click are set only when the user info exists.
        // Otherwise a recycled holder keeps whatever those views showed for an earlier row.
        if (userProfile != null) {
            avatar.setOnClickListener(view -> onAvatarClicked(openUserHome, userInfo, view));
            AvatarLoader.load(userProfile, avatar);
            ImageViewUtils.setImageFromResource(vipIcon, userProfile.getUserRole());
            //双色名
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Matched parts of the display name are coloured yellow_default. The builder starts
            // empty and receives the whole display name with its highlights.
            HighlightHelper.applyHighlights(userProfile.getHighlights(), name.getResources().getColor(R.color.yellow_default),
                    builder, 0, userProfile.getDisplayName());
            name.setText(builder);
        }
        // A fixed locale keeps the counts in ASCII digits on any device.
        postCount.setText(String.format(Locale.CHINA, "%d 粉丝 · %d 动态",
                userInfo.getFanNum(), userInfo.getPostNum()));

        FollowButtonHelper.bindRelationDefault(followButton, userInfo.getUserRelation());
        followButton.setOnClickListener(view -> onFollowClicked(userInfo, onFollowed, view));
        MomentAuthUtils.bindAuthTypes(userProfile, authListView);
    }

    @SensorsDataInstrumented
    private void onFollowClicked(UserMainPageInfo userInfo, Function2<UserMainPageInfo, Boolean> onFollowed,
                                 View view) {
        // The button is redrawn from the current relation before onFollowed runs, and the click is
        // tracked last.
        FollowButtonHelper.bindRelation(followButton, userInfo.getUserRelation(), true);
        onFollowed.apply(userInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static, so the listener captures only the callback and the row data, not the holder.
     */
    @SensorsDataInstrumented
    public static void onAvatarClicked(Function2<UserMainPageInfo, Boolean> openUserHome, UserMainPageInfo userInfo,
                                       View view) {
        openUserHome.apply(userInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
