/*
 * Reads a device OAID through a platform class loaded by reflection. The constructor tries to load
 * and instantiate the class and swallows any failure, leaving the fields null. setListener then
 * either reports an error or calls getOAID(Context) on the instance; a non-empty result goes to
 * onSuccess, and a null or empty result or any thrown exception goes to onError. hasListener only
 * reports whether the instance was created.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.weibo.ssosdk.oaid.OAIDException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class XiaomiOaidProvider implements ListenerHost {

    public final Context context;

    public Class<?> providerClass;

    public Object providerInstance;

    @SuppressLint("PrivateApi")
    public XiaomiOaidProvider(Context context) {
        this.context = context;
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setListener(OaidCallback listener) {
        if (providerClass == null || providerInstance == null) {
            listener.onError(new OAIDException("Xiaomi IdProvider not exists"));
            return;
        }

        try {
            String oaid = queryOaid();
            if (oaid != null && oaid.length() != 0) {
                listener.onSuccess(oaid);
            } else {
                throw new OAIDException("OAID query failed");
            }

        } catch (Exception exception) {
            listener.onError(exception);
        }
    }

    public final String queryOaid() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks up the public getOAID(Context) method on every call; lookup and invocation errors
        // propagate to setListener.
        Method method = providerClass.getMethod("getOAID", Context.class);
        return (String) method.invoke(providerInstance, context);
    }

    @Override
    public boolean hasListener() {
        return providerInstance != null;
    }
}
