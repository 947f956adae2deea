/*
 * Binder interface whose Stub turns an IBinder into an IUnusedAppRestrictionsCallback: a local
 * object found under the backport callback descriptor is returned directly, and any other binder
 * is wrapped in Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IUnusedAppRestrictionsCallback extends IInterface {

    abstract class Stub extends Binder implements IUnusedAppRestrictionsCallback {

        /**
         * Returns null for a null binder; the cast happens only after the instanceof check, so a
         * local object of another type also gets a proxy.
         */
        public static IUnusedAppRestrictionsCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUnusedAppRestrictionsCallback)) {
                return new Proxy2(iBinder);
            }
            return (IUnusedAppRestrictionsCallback) queryLocalInterface;
        }

        /**
         * Holds the remote binder and hands it back from asBinder; it declares no other calls.
         */
        public static class Proxy2 implements IUnusedAppRestrictionsCallback {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public Proxy2(IBinder iBinder) {
                mRemote = iBinder;
            }
        }
    }
}
