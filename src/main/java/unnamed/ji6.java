package unnamed;

import com.bumptech.glide.load.DecodeFormat;

/**
 * GIF decode options, each registered under its string key with the default shown. Animation is on
 * by default.
 */
public final class ji6 {
    /**
     * Decode format option for GIF frames.
     */
    public static final zub<DecodeFormat> a =
            zub.f("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);
    /**
     * Option that disables GIF animation.
     */
    public static final zub<Boolean> b =
            zub.f("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
                    false);

}
