package com.zenletia.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.zenletia.common.util.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadCastReceiver extends BroadcastReceiver {
    private static final String TAG = SMSBroadCastReceiver.class.getSimpleName();

    public interface OnCodeListener {
        void onCodeReceived(String code);
    }

    private OnCodeListener listener;

    public SMSBroadCastReceiver(OnCodeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the first run of exactly four digits not preceded or followed by another digit, or "" if none.
     */
    private String extractCode(String msg) {
        String code = "";
        // The lookbehind rules out a digit before the run and the lookahead a digit after it,
        // so "A123456" yields nothing.
        Pattern pattern = Pattern.compile("(?<![0-9])([0-9]{4})(?![0-9])");
        Matcher matcher = pattern.matcher(msg);
        if (matcher.find()) {
            // The lookbehind is zero-width, so group 0 equals group 1.
            code = matcher.group(0);
        }
        return code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        //通过pdus可以获得接收到的所有短信消息
        Object[] pdus = (Object[]) bundle.get("pdus");
        if (pdus == null) return;
        // Each PDU is parsed on its own, so the listener can fire once per part, and a code split
        // across two parts is not found.
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
            //得到短信的内容
            String msgText = message.getMessageBody();
            Logger.d(TAG, "message: " + message);
            //发送短信的手机号码
            String phoneNumber = message.getOriginatingAddress();
            Logger.d(TAG, "number: " + phoneNumber);
            // Parts lacking a sender or a body are skipped.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(msgText)) continue;
            String code = extractCode(msgText);
            if (!TextUtils.isEmpty(code)) {
                if (listener != null) {
                    listener.onCodeReceived(code);
                }
            }
        }
    }
}
