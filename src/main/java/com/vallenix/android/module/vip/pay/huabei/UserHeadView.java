/*
 * A header bar for the payment page that shows the current user's nickname, a circle-cropped
 * avatar and a member badge with an expiry date. initView inflates the layout into this view and
 * fills the nickname from the user session, so the nickname is fixed when the view is built.
 * updateMemberInfo switches between a member look (icon plus expiry line) and a non-member prompt.
 * UserHeadRender attaches a header to a parent, fetches the default avatar URL on an IO thread and
 * hands it to loadAvatar on the main thread, with the observer tied to the given lifecycle.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.text.SimpleDateFormat;

import unnamed.AvatarUrlCache;
import unnamed.DateUtils2;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserSession;
import unnamed.ViewUtils5;

/**
 * 支付主页面 - 当前用户信息的头部
 */
public class UserHeadView extends FbLinearLayout {

    public UserHeadView(Context context) {
        super(context);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The static from is reached through the instance, and attachToRoot is true, so the
        // layout's views become children of this view.
        inflater.from(context).inflate(R.layout.vip_pay_user_info_view, this, true);

        ((TextView)findViewById(R.id.nick)).setText(UserSession.getInstance().getNickName());
    }

    public void loadAvatar(String avatar) {
        // Avatars are cropped to a circle, and the default avatar drawable shows while the image
        // loads or if no image arrives.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default);
        com.bumptech.glide.Glide.with(this).load(avatar).apply(options).into((ImageView) findViewById(R.id.avatar));
    }

    public void updateMemberInfo(UserMemberState memberState, MemberConfig memberConfig) {
        ImageView vipIcon = (ImageView) findViewById(R.id.vip_icon);
        // A null state or a non-member hides the icon, shows the join prompt in the sub title
        // and returns early.
        if (memberState == null || !memberState.isMember()) {
            vipIcon.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.sub_title)).setText("开通会员尊享特权");
            return;
        }

        vipIcon.setVisibility(View.VISIBLE);
        // Only members reach this line, so memberConfig must be non-null for a member state,
        // because its icon is read here.
        com.bumptech.glide.Glide.with(this).load(memberConfig.getIcon()).into(vipIcon);

        TextView subTitle = (TextView) findViewById(R.id.sub_title);
        if (memberState.isMember()) {
            // The expiry time is rendered with the pattern yyyy-MM-dd, and the expiry suffix is
            // appended after a space, giving a year-month-day string followed by that word.
            String expireTimeStr = DateUtils2.format(memberState.getExpireTime(),
                    new SimpleDateFormat("yyyy-MM-dd"));
            subTitle.setText(expireTimeStr + " 过期");
        } else {
            subTitle.setText("开通会员尊享特权");
        }

    }

    public static class UserHeadRender {

        public LifecycleOwner lifecycle;

        public UserHeadRender(LifecycleOwner lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void bind(ViewGroup parent,  final UserHeadView headView) {
            // Existing children are cleared first so the parent holds only this header, even when
            // bind is called more than once on the same parent.
            parent.removeAllViews();
            ViewUtils5.addChild(parent, headView);
            // The URL is fetched off the main thread and delivered on it, so loadAvatar can touch
            // views. The observer takes the render's lifecycle, which is why a LifecycleOwner is
            // needed to build the render.
            AvatarUrlCache.getDefaultAvatarUrlObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<String>(lifecycle) {
                        @Override
                        public void onData(String data) {
                            headView.loadAvatar(data);
                        }
                    });
        }
    }
}
