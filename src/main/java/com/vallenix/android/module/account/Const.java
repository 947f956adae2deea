package com.vallenix.android.module.account;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the phone-number auth SDK's result codes, for logging a failed one-tap login.
 */
public class Const {

    public static final Map<String, String> quickLoginErrors = new HashMap<>();

    static {
        quickLoginErrors.put("600002", "唤起授权页失败");
        quickLoginErrors.put("600004", "获取运营商配置信息失败");
        quickLoginErrors.put("600007", "未检测到sim卡");
        quickLoginErrors.put("600008", "蜂窝网络未开启");
        quickLoginErrors.put("600011", "获取token失败");
        quickLoginErrors.put("700000", "用户取消登录");
        quickLoginErrors.put("700001", "用户切换其他登录方式");
    }
}
