// Stand-in for Tencent TUIKit's TUICore (com.tencent.qcloud.tuicore, TUICore not served): the service
// registry. No TUIKit component (such as TUICallingService) is linked, so no service is registered and
// callService returns null.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }
}
