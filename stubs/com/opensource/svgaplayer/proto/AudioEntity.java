// Stands in for com.opensource.svgaplayer.proto.AudioEntity of SVGAPlayer-Android (not served). The parser reads the movie's size, frame rate and frame count
// from the .svga file (zip with movie.spec/movie.binary, or zlib-deflated movie.binary); the view runs the frames at
// that rate and reports them to its callback, drawing no sprites.
package com.opensource.svgaplayer.proto;

/** An audio clip of a movie: its key and where it plays. */
public final class AudioEntity {
    public final String audioKey;
    public final Integer startFrame;
    public final Integer endFrame;
    public final Integer startTime;
    public final Integer totalTime;

    public AudioEntity(String audioKey, Integer startFrame, Integer endFrame, Integer startTime, Integer totalTime) {
        this.audioKey = audioKey;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startTime = startTime;
        this.totalTime = totalTime;
    }
}
