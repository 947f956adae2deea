package com.zalbezo.app.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

// This class is used to detect whether the current status of the screen is on or off
public class ScreenObserver
{
    private Context context;

    private ScreenStateListener listener;

    private ScreenReceiver receiver;

    public ScreenObserver(Context context)
    {
        this.context = context;
        receiver = new ScreenReceiver();
    }

    public void startObserving(ScreenStateListener listener)
    {
        this.listener = listener;
        registerScreenReceiver();
        notifyScreenState();
    }

    public void stopObserving()
    {
        unregisterScreenReceiver();
    }

    @SuppressLint("NewApi")
    private void notifyScreenState()
    {
        if (context != null)
        {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager.isScreenOn())
            {
                if (listener != null)
                {
                    listener.onScreenOn();
                }
            }
            else
            {
                if (listener != null)
                {
                    listener.onScreenOff();
                }
            }
        }
    }

    private void registerScreenReceiver()
    {
        if (context != null)
        {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(receiver, intentFilter);
        }
    }

    private void unregisterScreenReceiver()
    {
        if (context != null)
        {
            context.unregisterReceiver(receiver);
        }
    }

    private class ScreenReceiver extends BroadcastReceiver
    {
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent)
        {
            lastAction = intent.getAction();

            if (Intent.ACTION_SCREEN_ON.equals(lastAction))
            {
                listener.onScreenOn();
            }
            else if (Intent.ACTION_SCREEN_OFF.equals(lastAction))
            {
                listener.onScreenOff();
            }
            else if (Intent.ACTION_USER_PRESENT.equals(lastAction))
            {
                listener.onUserPresent();
            }
        }
    }

    public interface ScreenStateListener
    {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
