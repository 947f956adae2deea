/*
 * Static entry point that forwards log calls to LogFacadeImpl.instance.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class LogFacade2 {
    static {
        // Reading the field makes the JVM initialize LogFacadeImpl as soon as this class is
        // initialized.
        LogFacadeImpl.LogFacade instance = LogFacadeImpl.instance;
    }

    public static void log(long j, @Nullable String str, @Nullable String str2, @Nullable DownloadException2 downloadException2) {
        LogFacadeImpl.instance.log(j, str, str2, downloadException2);
    }
}
