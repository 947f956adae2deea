// Stands in for com.opensource.svgaplayer.SVGAVideoEntity of SVGAPlayer-Android (not served). The parser reads the movie's size, frame rate and frame count
// from the .svga file (zip with movie.spec/movie.binary, or zlib-deflated movie.binary); the view runs the frames at
// that rate and reports them to its callback, drawing no sprites.
package com.opensource.svgaplayer;

/** A parsed movie: its view box, frame rate and number of frames. */
public class SVGAVideoEntity {
    private final double videoWidth;
    private final double videoHeight;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double videoWidth, double videoHeight, int fps, int frames) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps > 0 ? fps : 15;
        this.frames = Math.max(frames, 0);
    }

    public double getVideoWidth() {
        return videoWidth;
    }

    public double getVideoHeight() {
        return videoHeight;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
