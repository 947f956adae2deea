/*
 * The winning result shown through RecordDialog. newInstance sets the window style, and
 * getMarkupResId supplies the markup drawable. initViews sets a fixed title and, when a winner
 * with a user has been set, a styled prize message and the user's avatar. setWinner must be called
 * before initViews runs for any of this to appear.
 */
package com.zalbezo.app.dialog;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.zalbezo.app.R;
import com.zalbezo.app.model.User;
import com.zalbezo.app.model.Winner;

public class WinDialog extends RecordDialog {
    /**
     * Set with setWinner and read only in initViews.
     */
    private Winner winner;


    public static WinDialog newInstance() {
        WinDialog dialog = new WinDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        return dialog;
    }

    @Override
    public int getMarkupResId() {
        return R.drawable.cup;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        tvTitle.setText("太棒了! 你赢了!");

        // With no winner, or a winner without a user, only the title changes; the message and
        // avatar keep their layout defaults.
        if (getWinner() != null) {
            User user = getWinner().getUser();
            if (user != null) {
                // The prize amount is formatted by User.getMoneyStr.
                String money = user.getMoneyStr(getWinner().getPrize());
                tvMessage.setText(buildMessage(user.getUsername(), money, "快去告诉朋友们！"));

                Glide.with(getActivity())
                        .load(user.getAvatarUrl())
                        .placeholder(R.drawable.avatar_default)
                        .dontAnimate()
                        .into(ivTitle);
            }
        }
    }


    /**
     * The result has two spans: the money text at size 25 in yellow, then the suffix at size 12 in
     * grey. The true flag on setFontSize makes those sizes dp.
     */
    private CharSequence buildMessage(String username, String money, String suffix) {
        return new SpanUtils()
                .append((CharSequence) money)
                .setFontSize(25, true)
                .setForegroundColor(Color.parseColor("#F9B81A"))
                .append((CharSequence) suffix)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#999999"))
                .create();
    }

    public Winner getWinner() {
        return winner;
    }

    public void setWinner(Winner winner) {
        this.winner = winner;
    }
}
