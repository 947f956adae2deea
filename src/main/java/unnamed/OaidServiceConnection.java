/*
 * Reads an OAID from a bound system service in a single round trip. fetchOaid builds a connection
 * and binds the given intent with auto-create; a failed or throwing bind is reported through the
 * callback's b method. Once connected, the OaidIdReader pulls the ID from the binder; a non-empty
 * result goes to the callback's a method, anything else to b, and the service is unbound in every
 * case.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.weibo.ssosdk.oaid.OAIDException;

public class OaidServiceConnection implements ServiceConnection {

    public final Context context;
    public final OaidIdReader idReader;
    public final f47 idCallback;

    public OaidServiceConnection(final Context context, final f47 idCallback,
                                 final OaidIdReader idReader) {
        // Holds the application context, taken from any non-Application context passed in, so the
        // binding is not tied to a shorter-lived component.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        this.idCallback = idCallback;
        this.idReader = idReader;
    }

    public final void bindOaidService(final Intent intent) {
        try {
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                throw new OAIDException("Service binding failed");
            }
        } catch (Exception e) {
            idCallback.b(e);
        }
    }

    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
        try {
            final String oaid = idReader.readOaid(iBinder);
            // A null or empty ID counts as a failure, so the callback never receives an empty
            // string.
            if (oaid == null || oaid.length() == 0) {
                throw new OAIDException("OAID/AAID acquire failed");
            }

            idCallback.a(oaid);
        } catch (Exception e) {
            idCallback.b(e);
        } finally {
            // Unbinding errors are swallowed so they cannot replace the result already reported.
            try {
                context.unbindService(this);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {

    }

    public static void fetchOaid(Context context, Intent intent, f47 idCallback, OaidIdReader idReader) {
        OaidServiceConnection serviceConnection = new OaidServiceConnection(context, idCallback, idReader);
        serviceConnection.bindOaidService(intent);
    }

    @FunctionalInterface
    public interface OaidIdReader {
        String readOaid(IBinder iBinder) throws RemoteException;
    }
}
