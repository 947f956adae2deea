// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, not served): there is no
// native player here, so loading and profiling do nothing.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
