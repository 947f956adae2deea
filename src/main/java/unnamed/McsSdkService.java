/*
 * Binder interface for sending one Bundle across processes under the descriptor
 * "com.mcs.aidl.IMcsSdkService". Stub.asInterface returns the local object when the binder lives
 * in this process and implements the interface, otherwise it wraps the binder in Proxy.
 * Proxy.sendBundle writes the bundle into a parcel and issues transaction code 1.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements McsSdkService {

        public static McsSdkService asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            if ((null != localInterface) && ((localInterface instanceof McsSdkService)))
                return (McsSdkService) localInterface;
            return new Proxy(binder);
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements McsSdkService {

            public IBinder remote;
            public static McsSdkService sDefaultImpl;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // A leading 1 or 0 tells the receiver whether a bundle follows, so null can be
                    // sent.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // If transact returns false and Proxy.sDefaultImpl has been assigned, the call
                    // goes to that implementation instead and the reply is not read.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().sendBundle(bundle);
                            return;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both pooled parcels are recycled on every path, including when an exception
                    // is thrown.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
