/*
 * Picks one push client by testing vendor support in a fixed order (XiaomiPushClient,
 * HuaweiPushClient, OppoPushClient, VivoPushClient, MeizuPushClient), falling back to
 * NoopPushClient.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.push.j;

public class PushProviderFactory {
    /**
     * Shared static code for the last choice, rewritten on each createProvider call: 1, 2, 4, 5, 3
     * in check order, 0 for the fallback.
     */
    public static int providerType;

    public static PushClient2 createProvider(Context context) {
        if (j.a()) {
            providerType = 1;
            return new XiaomiPushClient(context);

        } else if (HuaweiPushClient.isSupported(context)) {
            providerType = 2;
            return new HuaweiPushClient(context);

        } else if (OppoPushClient.isSupported(context)) {
            providerType = 4;
            return new OppoPushClient(context);

        } else if (VivoPushClient.isSupported(context)) {
            providerType = 5;
            return new VivoPushClient(context);

        } else if (MeizuSupportChecker.isSupported(context)) {
            // Meizu gets code 3 although it is checked last, so codes don't follow check order.
            providerType = 3;
            return new MeizuPushClient(context);

        } else {
            providerType = 0;
            return new NoopPushClient();
        }
    }
}
