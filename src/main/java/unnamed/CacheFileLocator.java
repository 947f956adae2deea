package unnamed;

import com.vallenix.android.common.AppRuntime;

import java.io.File;

public abstract class CacheFileLocator {

    /**
     * Creates the base and user entries, then whichever file getFile returns. Overrides run from
     * this constructor, so they must not depend on subclass fields.
     */
    public CacheFileLocator() {
        FileUtils2.ensureExists(getBaseDir());
        FileUtils2.ensureExists(getUserFile());
        if (shouldUseNewDir()) {
            FileUtils2.ensureExists(getNewFile());
        } else {
            FileUtils2.ensureExists(getLegacyFile());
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
