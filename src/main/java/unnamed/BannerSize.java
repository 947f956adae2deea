package unnamed;

import android.util.Pair;

import com.blankj.utilcode.util.ScreenUtils;

public final class BannerSize {

    /**
     * Width and height in pixels of a full-width banner at the 1005:225 banner ratio.
     */
    public static Pair<Integer, Integer> getNavParams() {
        int width = ScreenUtils.getScreenWidth();
        return new Pair<>(width, width * 225 / 1005);
    }
}
