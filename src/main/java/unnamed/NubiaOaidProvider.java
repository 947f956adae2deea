/*
 * Looks up the device's OAID through a content provider call and reports it to an OaidCallback.
 * setListener fails at once through onError unless hasListener holds, which requires API 28 (P) or
 * higher. Otherwise it acquires a client for the identity URI, invokes getOAID and releases the
 * client. It accepts the id only when the returned bundle has code 0 and a non-empty id. A missing
 * client or bundle, a bad code, an empty id and any thrown Exception all end in onError.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.weibo.ssosdk.oaid.OAIDException;

public class NubiaOaidProvider implements ListenerHost {

    public final Context context;

    public NubiaOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(OaidCallback callback) {
        if (!hasListener()) {
            callback.onError(new OAIDException("Only supports Android 10.0 and above for Nubia"));
            return;
        }

        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            final ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            // With no client, the method reports the failure through onError.
            if (client == null) {
                throw new OAIDException("OAID query failed: provider client is null");
            }

            Bundle bundle;
            try {
                bundle = client.call("getOAID", null, null);
            } finally {
                // Runs in finally, so a call that throws still frees the client. close() exists
                // from API 24 (N); release() is used before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    client.close();
                } else {
                    client.release();
                }
            }

            if (bundle == null) {
                throw new OAIDException("OAID query failed: bundle is null");
            }

            String oaid = null;
            // getInt defaults to -1, so a bundle without a code counts as a failure.
            if (bundle.getInt("code", -1) == 0) {
                oaid = bundle.getString("id");
            }

            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID query failed: " + bundle.getString("message"));
            }

            callback.onSuccess(oaid);
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    @Override
    public boolean hasListener() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
