/*
 * Shows one replier row in the new-replier list: avatar, a name coloured by VIP state, an optional
 * auth line, a VIP badge and an ask-price button. It uses the same item layout as
 * ReplierViewHolder but always hides the stats line. bind fills the views and attaches click
 * listeners that delegate to onAskClick and onItemClick, then report the view click to the
 * analytics SDK.
 */
package com.vallenix.android.moment.question.replier.all;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

import unnamed.AnalyticsTracker;
import unnamed.AvatarLoader;
import unnamed.AvatarLoader;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ApiRequest;
import unnamed.UserSession;

public class NewReplierViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar)
    public ImageView avatarView;
    @BindView(R.id.name)
    public TextView nameView;
    @BindView(R.id.auth_info)
    public TextView authInfoView;
    @BindView(R.id.replier_info)
    public TextView replierInfoView;
    @BindView(R.id.replier_ask)
    public TextView replierAsk;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;

    public NewReplierViewHolder(ViewGroup parent) {
        // Inflates the item layout without attaching it, because RecyclerView attaches the row
        // itself.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_question_replier_item_view, parent, false));
    }

    public NewReplierViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated view fields from itemView; bind reads every one of them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(final UserInfo userInfo) {
        // A null user returns early, so a recycled row keeps its previous data and listeners.
        if (userInfo == null) {
            return;
        }

        AvatarLoader.load(userInfo, avatarView);

        nameView.setText(userInfo.getDisplayName());
        // VIP users get the VIP name colour; every other user gets the default black.
        int colorId = userInfo.isShowVip() ? R.color.moment_name_vip : R.color.moment_name_fb_black;
        nameView.setTextColor(nameView.getContext().getResources().getColor(colorId));

        // An empty auth text collapses the line. Non-empty text sets VISIBLE again, because a
        // recycled row may have been hidden.
        if (StringUtils5.isEmpty(userInfo.getAuthInfo())) {
            authInfoView.setVisibility(View.GONE);
        } else {
            authInfoView.setVisibility(View.VISIBLE);
            authInfoView.setText(userInfo.getAuthInfo());
        }

        AvatarLoader.loadVipIcon(vipIcon, userInfo.getMemberInfo(), 10012931L);

        // The stats line is always hidden in this row, unlike in ReplierViewHolder.
        replierInfoView.setVisibility(View.GONE);
        // "#.##" keeps at most two decimals and drops trailing zeros. A price of 10.0 shows
        // "￥10提问" and 3.456 shows "￥3.46提问".
        replierAsk.setText(String.format("￥%s提问", new DecimalFormat("#.##").format(userInfo.getPrice())));
        replierAsk.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                onAskClick(userInfo, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                onItemClick(userInfo, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @SensorsDataInstrumented
    private void onItemClick(UserInfo userInfo, View view) {
        AnalyticsTracker.trackById(30090006L);
        // The home page route embeds the user id in its path and opens with initTabType 3.
        String uri = String.format("/moment/home/%s", userInfo.getUserId());
        ApiRequest url = new ApiRequest.Builder()
                .setUrl(uri)
                .putParam("initTabType", 3)
                .build();
        Router.getInstance().open(itemView.getContext(), url);
    }

    @SensorsDataInstrumented
    private void onAskClick(UserInfo userInfo, View view) {
        // Asking is allowed only when the row's user id differs from the current session's user
        // id. Otherwise a toast says you cannot ask yourself.
        boolean payQuestionEnabled = userInfo.getUserId() != UserSession.getInstance().getUserId();
        if (payQuestionEnabled) {
            // 进入提问页面
            AnalyticsTracker.trackById(30090007L);
            // Opens question creation with the target user's id and display name as parameters.
            ApiRequest url = new ApiRequest.Builder()
                    .setUrl("/moment/question/create")
                    .putParam("targetUserId", userInfo.getUserId())
                    .putParam("targetUserName", userInfo.getDisplayName())
                    .build();
            Router.getInstance().open(itemView.getContext(), url) ;
        } else {
            ToastUtils.showShort("不可以向自己提问哦～");
        }
    }
}
