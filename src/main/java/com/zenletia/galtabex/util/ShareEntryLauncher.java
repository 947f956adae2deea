package com.zenletia.galtabex.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.ui.WebViewActivity;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.CashBackBehaveBean;

/**
 * The cash-back entry of a course page: it shows the campaign's text, and a tap opens the
 * campaign's invite card (logged-out users go to the login screen first, with regBundle).
 */
public class ShareEntryLauncher {

    public static void bind(final Activity activity, final CashBackBehaveBean bean, View entry, final Bundle regBundle) {
        if (entry instanceof TextView && !TextUtils.isEmpty(bean.getMsgContent())) {
            ((TextView) entry).setText(bean.getMsgContent());
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManager.getInstance().isLoggedIn()) {
                    ActivityNavigator.toLogin(activity, regBundle);
                    return;
                }
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", bean.getInviteCardUrl());
                intent.putExtra("title", bean.getName());
                activity.startActivity(intent);
            }
        });
    }
}
