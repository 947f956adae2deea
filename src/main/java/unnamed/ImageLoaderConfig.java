package unnamed;

/**
 * Holds the loader that the big-image views download their images through. Screens set it before
 * their lists bind such a view; a later call replaces it.
 */
public class ImageLoaderConfig {

    public static CacheLoader imageLoader;

    public static void setImageLoader(CacheLoader loader) {
        imageLoader = loader;
    }
}
