/*
 * Builds an intent from the given string with IntentUtils.getDialIntent and starts it from the
 * application context that Utils.getApp returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.IntentUtils;

/**
 * 传入一个uri，启动对应的activity
 */

public final class IntentLauncher {

    public static void launch(@NonNull String uri) {
        Context context = com.blankj.utilcode.util.Utils.getApp();

        Intent intent = IntentUtils.getDialIntent(uri);

        context.startActivity(intent);
    }

}
