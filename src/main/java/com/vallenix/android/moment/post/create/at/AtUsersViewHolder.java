/*
 * Row holder for a user. The constructor inflates moment_search_user_item without attaching it and
 * binds the five views with Butter Knife. bind fills the avatar, role icon, highlighted name,
 * counts and auth badges from a UserMainPageInfo.
 */
package com.vallenix.android.moment.post.create.at;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.R;

import java.util.Locale;

import unnamed.AvatarLoader;
import unnamed.HighlightHelper;
import unnamed.ImageViewUtils;
import unnamed.MomentAuthUtils;
import unnamed.VipFeatureFlags;

class AtUsersViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.auth_list_view)
    public RecyclerView authListView;
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.post_count)
    public TextView postCount;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;

    public AtUsersViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_search_user_item, viewGroup, false));
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * With a null userInfo, the avatar, icon and name keep whatever an earlier bind set, while the
     * count text and auth list are still updated.
     */
    public void bind(UserMainPageInfo userMainPageInfo) {
        UserInfo userInfo = userMainPageInfo.getUserInfo();
        if (userInfo != null) {
            AvatarLoader.load(userInfo, this.avatar);
            ImageViewUtils.setImageFromResource(this.vipIcon, userInfo.getUserRole());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Passes the highlight data, the yellow_default color, the builder, offset 0 and the
            // display name to HighlightHelper; the text built there becomes the name.
            HighlightHelper.applyHighlights(userInfo.getHighlights(), this.name.getResources().getColor(R.color.yellow_default), spannableStringBuilder, 0, userInfo.getDisplayName());
            this.name.setText(spannableStringBuilder);
        }
        // When the flag is off, the text is set to null so a reused row does not keep another
        // user's counts. Locale.CHINA fixes the number formatting.
        if (VipFeatureFlags.isOfflineModeEnabled()) {
            this.postCount.setText(String.format(Locale.CHINA, "%d 粉丝 · %d 动态", Integer.valueOf(userMainPageInfo.getFanNum()), Integer.valueOf(userMainPageInfo.getPostNum())));
        } else {
            this.postCount.setText(null);
        }
        MomentAuthUtils.bindAuthTypes(userInfo, this.authListView);
    }
}
