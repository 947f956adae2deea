package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.vip.data.MemberIconInfo;

/**
 * Loads user avatars (round) and the member badge next to them.
 */
public class AvatarLoader {

    public static void load(ImageView imageView, String url) {
        ImageLoader.loadAvatar(imageView, url);
    }

    public static void load(UserInfo userInfo, ImageView imageView) {
        load(imageView, userInfo != null ? userInfo.getPortraitUrl() : null);
    }

    /**
     * Shows the member badge when the user is a member, hides it otherwise. {@code source} names the
     * place the badge is shown in (e.g. 10012931 in questions, 10012932 in comments).
     */
    public static void loadVipIcon(ImageView iconView, MemberIconInfo memberInfo, long source) {
        if (iconView == null) {
            return;
        }
        if (memberInfo == null || !memberInfo.isShowVip()) {
            iconView.setVisibility(View.GONE);
            return;
        }
        iconView.setVisibility(View.VISIBLE);
        iconView.setTag(source);
        Glide.with(iconView).load(memberInfo.getVipIconUrl()).into(iconView);
    }
}
