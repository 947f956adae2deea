// Stands in for com.opensource.svgaplayer.SVGACache of SVGAPlayer-Android (not served). The parser reads the movie's size, frame rate and frame count
// from the .svga file (zip with movie.spec/movie.binary, or zlib-deflated movie.binary); the view runs the frames at
// that rate and reports them to its callback, drawing no sprites.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names and places the cached movies: the key of a source is the MD5 of its name. */
public final class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();
    private String cacheDir = "/";

    private SVGACache() {
    }

    public void onCreate(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath() + "/svga/";
        new File(cacheDir).mkdirs();
    }

    public String buildCacheKey(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public File buildSvgaFile(String cacheKey) {
        return new File(cacheDir + cacheKey + ".svga");
    }
}
