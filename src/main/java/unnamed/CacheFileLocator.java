/*
 * Builds cache locations under the root directory from EnvConfig, either directly in it (legacy)
 * or inside a subdirectory named after the AppRuntime runtime name. The constructor creates each
 * of these paths as a directory. Because of that, subclasses' getFileName and shouldUseNewDir run
 * before any subclass field initializers and must not depend on them.
 */
package unnamed;

import com.blankj.utilcode.util.FileUtils;
import com.vallenix.android.common.AppRuntime;

import java.io.File;

public abstract class CacheFileLocator {

    public CacheFileLocator() {
        FileUtils.createOrExistsDir(getBaseDir());
        FileUtils.createOrExistsDir(getUserFile());
        // Only the location that getFile will return is created, so this choice must agree with
        // later calls to shouldUseNewDir.
        if (shouldUseNewDir()) {
            FileUtils.createOrExistsDir(getNewFile());
        } else {
            FileUtils.createOrExistsDir(getLegacyFile());
        }
    }

    public abstract String getFileName();

    public File getBaseDir() {
        return EnvConfig.getInstance().getRootDir();
    }

    public File getUserFile() {
        return new File(getBaseDir(), AppRuntime.getInstance().getRuntimeName());
    }

    public abstract boolean shouldUseNewDir();

    public final File getLegacyFile() {
        return new File(getBaseDir(), getFileName());
    }

    public final File getNewFile() {
        return new File(getUserFile(), getFileName());
    }

    public File getFile() {
        return shouldUseNewDir() ? getNewFile() : getLegacyFile();
    }
}
