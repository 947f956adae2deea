/*
 * Client-side Binder proxy that requests a device identifier string from a remote service in one
 * transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OpenDeviceIdProxy implements IInterface
{
    public IBinder remote ;

    public OpenDeviceIdProxy(IBinder remote) 
    {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() 
    {
        return remote;
    }

    public final String getOpenDeviceId() 
    {
        String result;
        Parcel data_in  = Parcel.obtain();
        Parcel data_out = Parcel.obtain();
        try 
        {
        	// Writes the interface token, sends transaction code 1, and checks the reply for an
        	// exception before reading the string.
        	data_in.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, data_in, data_out, 0);
            data_out.readException();
            result = data_out.readString();
        } 
        catch (Throwable th)
       	{
            // Any failure yields null, and both parcels are recycled either way.
            th.printStackTrace();
            result = null;
        }
        data_in.recycle();
        data_out.recycle();
        return result;
    }
}
