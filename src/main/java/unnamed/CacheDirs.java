package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** The app's cache directory, where temporary files such as compressed images go. */
public final class CacheDirs {

    private CacheDirs() {
    }

    public static File getCacheDir() {
        return Utils.getApp().getCacheDir();
    }
}
