// Stand-in for Tencent TUIKit's TUILoginConfig (com.tencent.qcloud.tuicore.interfaces, TUICore not
// served): the login options the project sets (log level).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
