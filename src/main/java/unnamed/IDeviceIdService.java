/*
 * Client side of a Binder interface that gives a device id and says whether the service supports
 * it. asInterface returns the in-process implementation when the binder has one registered under
 * the descriptor string, and otherwise wraps the binder in Proxy2. Proxy2 marshals each call into
 * a synchronous transaction: code 1 for getDeviceId and code 3 for isSupported.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    abstract class Stub extends Binder implements IDeviceIdService {

        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Each call takes a request and a reply Parcel from the pool and writes the
                // descriptor token first so the remote side can check the caller. transact with
                // flags 0 waits for the reply. readException rethrows any error the remote side
                // reported before the result is read. The finally block returns both parcels to
                // the pool even when transact throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    // The boolean arrives as an int, and any nonzero value means true.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IDeviceIdService asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A local interface of some other type also falls back to the proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDeviceIdService)) ? new Proxy2(iBinder) : (IDeviceIdService) queryLocalInterface;
        }
    }

    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;
}
