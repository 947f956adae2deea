package com.zalbezo.app.toast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;

public class ToastManager
{
    private static boolean enabled = true;

    private static CharSequence lastMessage;

    protected static Toast currentToast = null;

    private static long lastShowTime = 0;
    private static long currentTime = 0;

    public enum TYPE_TOAST
    {
        TIMEOUT, CORRECT, WRONG, OUT, NO_WINNER, X_WINNER, OUT_LATE
    }

    public static void showDefaultToast()
    {
        ToastFactory.Style.getInstance().setColor(Color.WHITE).setTextSize(14).apply();
    }

    public static void disableToasts()
    {
        if (currentToast != null)
        {
            currentToast.cancel();
        }
        enabled = false;
    }

    public static void enableToasts()
    {
        enabled = true;
    }

    public static void showToast(Context context, TYPE_TOAST type)
    {
        if (enabled && context != null)
        {
            showToastWithNumber(context.getApplicationContext(), type, 0);
        }
    }

    public static void showToastWithNumber(Context context, TYPE_TOAST type, int number)
    {
        if (context == null || !enabled)
        {
            return;
        }

        int icon = 0;
        int bgTop = 0;
        String message = "";
        boolean isCenterStyle = true;
        switch (type)
        {
            case WRONG:
            {
                bgTop = R.drawable.bg_toast_rose;
                icon = R.drawable.toast_wrong;
                message = "";
                break;
            }
            case CORRECT:
            {
                bgTop = R.drawable.bg_toast_green;
                icon = R.drawable.toast_correct;
                message = "";
                break;
            }
            case TIMEOUT:
            {
                bgTop = R.drawable.bg_toast_yellow;
                icon = R.drawable.toast_exclam;
                message = "";
                break;
            }
            case OUT:
            {
                bgTop = R.drawable.bg_toast_rose;
                message = "";
                isCenterStyle = false;
                break;
            }
            case OUT_LATE:
            {
                bgTop = R.drawable.bg_toast_rose;
                message = "";
                isCenterStyle = false;
                break;
            }
            case NO_WINNER:
                bgTop = R.drawable.bg_toast_blue;
                message = "";
                isCenterStyle = false;
                break;
            case X_WINNER:
                bgTop = R.drawable.bg_toast_rose;
                message = String.format("", number);
                isCenterStyle = false;
                break;
            default:
                break;
        }

        if (currentToast == null)
        {
            currentToast = ToastFactory.createToast(context, message, icon, bgTop, 0, isCenterStyle);
            currentToast.setGravity(Gravity.TOP, 0, SizeUtils.dp2px(40.0F));
            currentToast.show();
            lastShowTime = System.currentTimeMillis();
        }
        else
        {
            currentTime = System.currentTimeMillis();
            if (message.equals(lastMessage))
            {
                if (currentTime - lastShowTime > 0)
                {
                    currentToast.show();
                }

            }
            else
            {
                currentToast.cancel();
                currentToast = ToastFactory.createToast(context, message, icon, bgTop, 0, isCenterStyle);
                currentToast.setGravity(Gravity.TOP, 0, SizeUtils.dp2px(40.0F));
                lastMessage = message;
                currentToast.show();
            }
        }

        lastShowTime = currentTime;
    }
}
