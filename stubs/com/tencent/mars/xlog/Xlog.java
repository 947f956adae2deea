// Stand-in for Tencent Mars xlog (com.tencent.mars:mars-xlog, not served): Xlog, the file appender.
// The native appender is not here: opening it makes its cache and log folders and keeps the
// settings; console echo is a flag. Only the members the project calls.
package com.tencent.mars.xlog;

import java.io.File;

public class Xlog implements Log.LogImp {

    private static int level;
    private static String logDir;
    private static String namePrefix;
    private static boolean consoleLogOpen;

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix,
                                    int cacheDays, String pubkey) {
        Xlog.level = level;
        Xlog.logDir = logDir;
        Xlog.namePrefix = nameprefix;
        if (cacheDir != null) {
            new File(cacheDir).mkdirs();
        }
        if (logDir != null) {
            new File(logDir).mkdirs();
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }
}
