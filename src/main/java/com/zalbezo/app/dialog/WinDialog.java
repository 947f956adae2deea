package com.zalbezo.app.dialog;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.g;
import com.bumptech.glide.l;
import com.zalbezo.app.R;
import com.zalbezo.app.model.User;
import com.zalbezo.app.model.Winner;

public class WinDialog extends RecordDialog {
    private Winner winner;


    public static WinDialog newInstance() {
        WinDialog dialog = new WinDialog();
        dialog.b(true);
        dialog.a(true);
        dialog.e(-1);
        dialog.f(g.a(20.0F));
        return dialog;
    }

    @Override
    public int getMarkupResId() {
        return R.drawable.cup;
    }

    @Override
    protected void initViews(View view) {
        // The base setup runs first, then the title is replaced here.
        super.initViews(view);

        tvTitle.setText("太棒了! 你赢了!");

        // The winner must be set before the view is built. With no winner or no user, the message
        // and avatar are left unchanged.
        if (getWinner() != null) {
            User user = getWinner().getUser();
            if (user != null) {
                // The prize amount is formatted by the user object, not here.
                String money = user.getMoneyStr(getWinner().getPrize());
                tvMessage.setText(buildMessage(user.getUsername(), money, "快去告诉朋友们！"));

                l.a(getActivity())
                        .a(user.getAvatarUrl())
                        .d(R.drawable.avatar_default)
                        .g()
                        .a(ivTitle);
            }
        }
    }


    /**
     * Builds two segments: the money, then the suffix, each with its own size and colour. The
     * colours are parsed from hex strings on every call.
     */
    private CharSequence buildMessage(String username, String money, String suffix) {
        return new SpanUtils()
                .b((CharSequence) money)
                .a(25, true)
                .b(Color.parseColor("#F9B81A"))
                .a((CharSequence) suffix)
                .a(12, true)
                .b(Color.parseColor("#999999"))
                .i();
    }

    public Winner getWinner() {
        return winner;
    }

    public void setWinner(Winner winner) {
        this.winner = winner;
    }
}
