package com.zalbezo.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.zalbezo.app.model.CommonEvent;

import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver
{

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent)
    {
        /**get the connection administer**/
        ConnectivityManager mConnectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        CommonEvent commonEvent = new CommonEvent();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Network[] networks = mConnectivity.getAllNetworks();
            for(Network network:networks){
                NetworkInfo networkInfo = mConnectivity.getNetworkInfo(network);
                if(networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                        && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                {
                    commonEvent.action = CommonEvent.NET_WORK_CONNECTED;
                    EventBus.getDefault().post(commonEvent);
                    return;
                }
            }
            commonEvent.action = CommonEvent.NET_WORK_DISCONNECTED;
            EventBus.getDefault().post(commonEvent);
            return;
        }

        NetworkInfo wifi = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo internet = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if(!wifi.isConnected()  && !internet.isConnected()){
            commonEvent.action = CommonEvent.NET_WORK_DISCONNECTED;
            EventBus.getDefault().post(commonEvent);
        }else if(wifi.isConnected()  && !internet.isConnected()){
            commonEvent.action = CommonEvent.NET_WORK_CONNECTED;
            EventBus.getDefault().post(commonEvent);
        }else if(!wifi.isConnected()  && internet.isConnected()){
            commonEvent.action = CommonEvent.NET_WORK_CONNECTED;
            EventBus.getDefault().post(commonEvent);
        }else if(wifi.isConnected()  && internet.isConnected()){
            commonEvent.action = CommonEvent.NET_WORK_CONNECTED;
            EventBus.getDefault().post(commonEvent);
        }
    }
}
