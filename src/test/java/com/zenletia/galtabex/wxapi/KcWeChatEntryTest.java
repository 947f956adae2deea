package com.zenletia.galtabex.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenletia.common.pay.PayUtil;
import com.zenletia.galtabex.KcApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LocalBroadcastHelper;

/**
 * The kc app's WeChat entry screens: WeChat's pay answer (here unpaid: the user backed out) reaches
 * the waiting pay screen as a failed payment, and a sign-in answer is passed on with its code; both
 * screens close once they have handed the answer on. WeChat itself is not on the device, so the
 * answers are handed to the screens as WeChat's SDK would hand them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcWeChatEntryTest {

    @Test
    public void unpaidAnswerReachesThePayScreenAsFailed() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> results = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(PayUtil.ACTION_WEIXIN_PAY), Context.RECEIVER_NOT_EXPORTED);
        Map<String, String> payInfo = new HashMap<>();
        payInfo.put("appid", "wx0000000000000000");
        payInfo.put("prepayid", "wx201612161300");
        PayUtil.wechatPay(app, payInfo);

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp answer = new PayResp();
        answer.errCode = -2;
        answer.prepayId = "wx201612161300";
        entry.onResp(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(entry.isFinishing());
        assertEquals(1, results.size());
        assertEquals(PayUtil.PAY_STATE.FAIL, results.get(0).getSerializableExtra("pay_result"));
    }

    @Test
    public void signInAnswerIsPassedOnWithItsCode() {
        List<Intent> answers = new ArrayList<>();
        LocalBroadcastHelper.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent);
            }
        }, new IntentFilter("yingyu.login.wx.auth"));

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "auth-code-1";
        entry.onResp(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(entry.isFinishing());
        assertEquals(1, answers.size());
        assertEquals("auth-code-1", answers.get(0).getStringExtra("key.wechat.auth.code"));
        assertEquals(0, answers.get(0).getIntExtra("key.wechat.auth.errcode", -1));
    }
}
