/*
 * Binder interface with a hand-written stub and proxy for calling a remote service that returns
 * one string. asInterface returns the local object when the binder is in this process and
 * implements this interface, otherwise it wraps the binder in Proxy2. Proxy2.getSerID marshals
 * three strings under the interface descriptor, sends transaction 1 and reads back a single
 * string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenIdInterface extends IInterface {
    abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                return new Proxy2(binder);
            }
            return (OpenIdInterface) iInterface;
        }

        public static class Proxy2 implements OpenIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remoteBinder) {
                remote = remoteBinder;
            }

            public String getSerID(String packageName, String ver, String sign) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result = null;
                try {
                    // The interface token goes before the arguments, as the receiving side's
                    // enforceInterface check expects.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(ver);
                    data.writeString(sign);
                    remote.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the remote side. Any
                    // failure, remote or local, is printed and leaves the result null.
                    reply.readException();
                    result = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both parcels are recycled in every case, including after a failure.
                    data.recycle();
                    reply.recycle();
                }
                return result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
