/*
 * Registers IM screens for the fb_im_logout broadcast and finishes the activity when it arrives,
 * then still passes the intent on to the base handler.
 */
package com.vallenix.android.im.base;

import android.content.Intent;

import com.vallenix.android.base.activity.BaseActivity;

import unnamed.BroadcastRegistry;

public class ImBaseActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("fb_im_logout")) {
            finish();
        }
        super.onBroadcast(intent);
    }

    public ImBaseActivity getSelf2() {
        return this;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subclasses chain further registrations onto this result, as ChatActivity does with its
        // send-voice action.
        return super.getBroadcastRegistry().register("fb_im_logout", this);
    }
}
