package com.zenletia.galtabex.common.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Request fields of a course order: the goods, the delivery address, the chosen delivery time,
 * the pay type (7 Alipay, 8 WeChat, 10 JD Pay) and the version of the address book the region
 * codes come from. Fields without a value are left out.
 */
public class AddressRequestFactory {

    public static Map<String, String> createPayParams(String goodsNo, String realName, String provinceCode,
                                                      String cityCode, String areaCode, String contactTel,
                                                      String address, String delayTime, String payType,
                                                      String addressVersion) {
        Map<String, String> params = new HashMap<>();
        put(params, "goodsNo", goodsNo);
        put(params, "realName", realName);
        put(params, "provinceCode", provinceCode);
        put(params, "cityCode", cityCode);
        put(params, "areaCode", areaCode);
        put(params, "contactTel", contactTel);
        put(params, "address", address);
        put(params, "delayTime", delayTime);
        put(params, "payType", payType);
        put(params, "addressVersion", addressVersion);
        return params;
    }

    /** Request fields of an address change of an order (or of one of its deliveries). */
    public static Map<String, String> buildModifyAddressParams(String orderId, int goodsId, String contactTel,
                                                               String realName, String address, int index,
                                                               String provinceCode, String cityCode, String areaCode,
                                                               long delayTime, String addressVersion) {
        Map<String, String> params = new HashMap<>();
        put(params, "orderId", orderId);
        put(params, "goodsId", String.valueOf(goodsId));
        put(params, "contactTel", contactTel);
        put(params, "realName", realName);
        put(params, "address", address);
        put(params, "index", String.valueOf(index));
        put(params, "provinceCode", provinceCode);
        put(params, "cityCode", cityCode);
        put(params, "areaCode", areaCode);
        put(params, "delayTime", String.valueOf(delayTime));
        put(params, "addressVersion", addressVersion);
        return params;
    }

    private static void put(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
