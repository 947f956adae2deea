/*
 * Registers the route "/notices" for the notification center list screen and makes createService
 * return a fresh NoticeApiImpl each time it is called.
 */
package com.vallenix.android.module.notification.list;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.Route;

import unnamed.NoticeApi;
import unnamed.NoticeApiImpl;

@Route("/notices")
public class NoticeListActivity extends com.vallenix.android.module.notification_center.list.NoticeListActivity {

    @NonNull
    @Override
    public NoticeApi createService() {
        return new NoticeApiImpl();
    }
}
