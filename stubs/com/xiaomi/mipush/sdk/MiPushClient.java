// Stand-in for the Xiaomi push SDK's MiPushClient (MiPush, not served): push, a plain stand-in that registers
// nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    public static void setAlias(Context context, String alias, String category) {
    }
}
