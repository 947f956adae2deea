/*
 * Fills each item_live_winner row from a Winner: the winner's username, the prize amount and the
 * avatar image.
 */
package com.zalbezo.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbezo.app.R;
import com.zalbezo.app.model.User;
import com.zalbezo.app.model.Winner;

/** The winners: avatar, name and prize of each. */
public class WinnerAdapter extends BaseQuickAdapter<Winner, BaseViewHolder> {
    private final int type;

    public WinnerAdapter(int type) {
        super(R.layout.item_live_winner);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Winner item) {
        User user = item.getUser();
        // A winner without a user shows an empty name and passes a null avatar url to Glide, which
        // leaves the placeholder showing.
        helper.setText(R.id.tvNick, user != null ? user.getUsername() : "");
        // The prize is formatted by the winner's own getMoneyStr and then given the 元 suffix.
        helper.setText(R.id.tvBalance, item.getMoneyStr(item.getPrize()) + "元");
        ImageView avatar = helper.getView(R.id.ivAvatar);
        Glide.with(avatar).load(user != null ? user.getAvatarUrl() : null)
                .placeholder(R.drawable.avatar_default)
                .into(avatar);
    }
}
