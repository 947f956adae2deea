/*
 * Maps the route "/notice/{id}" to the NotificationDetailActivity screen and supplies its
 * NoticeApi, returning a new NoticeApiImpl on every createNoticeApi call.
 */
package com.vallenix.android.module.notification.detail;

import androidx.annotation.NonNull;

import com.vallenix.android.module.notification_center.detail.NotificationDetailActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.NoticeApi;
import unnamed.NoticeApiImpl;

@Route("/notice/{id}")
public class NoticeDetailActivity extends NotificationDetailActivity {
    @NonNull
    @Override
    public NoticeApi createNoticeApi() {
        return new NoticeApiImpl();
    }
}
