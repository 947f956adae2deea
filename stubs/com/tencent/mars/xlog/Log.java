// Stand-in for Tencent Mars xlog (com.tencent.mars:mars-xlog, not served): Log, the front that
// hands lines to the installed implementation. Only the members the project calls.
package com.tencent.mars.xlog;

public class Log {

    /** An implementation that takes the log lines (Xlog writes them to its appender). */
    public interface LogImp {
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }
}
