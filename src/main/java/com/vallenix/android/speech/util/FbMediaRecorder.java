/*
 * Records compressed audio to a file through the platform MediaRecorder; the defaults are AAC in
 * MPEG-4, mono, 44.1 kHz and 96 kbps. The builder holds the settings, and applyConfig writes them
 * onto each recorder it creates or resets. FbMediaRecorder tracks two flags: recording, and
 * paused, which here means stopped but kept for reuse. A later start resets that instance and
 * reapplies the config before preparing it again. Lifecycle events stop and release the recorder,
 * and errors go to the builder's listener.
 */
package com.vallenix.android.speech.util;

import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.File;
import java.io.IOException;

import unnamed.FileUtils3;
import androidx.lifecycle.LifecycleOwner;

/**
 * 安卓录音机封装，只封装原生的，不需要额外的三方库
 */
public class FbMediaRecorder implements LifecycleEventObserver {
    public final FbMediaRecorderBuilder builder;

    public MediaRecorder mediaRecorder;
    public boolean recording;
    public boolean paused;


    public FbMediaRecorder(FbMediaRecorderBuilder builder) {
        this.builder = builder;
        if (null != builder.owner) {
            builder.owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Without a listener the exception is neither printed nor reported.
     */
    public final void handleError(Exception e) {
        if (null != builder.listener) {
            e.printStackTrace();
            builder.listener.onException(e);
        }
    }


    /**
     * The finally block clears both flags and the reference even if the native release throws, so
     * the next start creates a new recorder.
     */
    public void release() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.release();
        } catch (IllegalStateException e) {
            this.handleError(e);
        } finally {
            recording = false;
            paused = false;
            mediaRecorder = null;
        }
    }

    /**
     * There are three paths: no recorder creates one; a stopped one is reset and reconfigured,
     * because a MediaRecorder must be set up again after stop; and if that reset fails, the
     * recorder is replaced by a new one. In every case prepare and start follow.
     */
    public void start() {
        if (recording) {
            return;
        }

        if (mediaRecorder == null) {
            this.mediaRecorder = this.builder.createMediaRecorder();
        } else if (paused) {
            paused = false;
            try {
                this.mediaRecorder.reset();
                this.builder.applyConfig(this.mediaRecorder);
            } catch (Exception e) {
                this.handleError(e);
                this.release();
                this.mediaRecorder = this.builder.createMediaRecorder();
            }
        }

        try {
            this.mediaRecorder.prepare();
            this.mediaRecorder.start();
            recording = true;
        } catch (IllegalStateException | IOException e) {
            this.handleError(e);
        }
    }

    /**
     * The new path only takes effect when a config is applied, that is when a recorder is created
     * or a stopped one is reset.
     */
    public void startToFile(String filePath) {
        if (recording) return;
        this.builder.setOutputPath(filePath);
        this.start();
    }

    public void stop() {
        if (mediaRecorder == null) {
            return;
        }

        if (!recording) {
            return;
        }

        // MediaRecorder.stop throws a RuntimeException when no valid data was captured; in that
        // case the recorder is released, not kept for reuse.
        try {
            this.mediaRecorder.setOnInfoListener(null);
            this.mediaRecorder.setOnErrorListener(null);
            this.mediaRecorder.setPreviewDisplay(null);
            this.mediaRecorder.stop();
            recording = false;
            // Marks this instance as needing a reset before start can use it again.
            paused = true;
        } catch (RuntimeException e) {
            this.handleError(e);
            this.release();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Unlike a plain stop, these events also release the recorder, so the next start builds a
        // fresh one.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            stop();
            release();
        } else if (!this.builder.keepInBackground) {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                stop();
                release();
            }
        }
    }


    public interface MediaRecorderListener {
        void onInfo(MediaRecorder mediaRecorder, int what, int extra);

        void onError(MediaRecorder mediaRecorder, int what, int extra);

        void onException(Exception e);
    }

    public static class FbMediaRecorderBuilder {
        public final LifecycleOwner owner;
        public final boolean keepInBackground;
        public int audioSource = MediaRecorder.AudioSource.MIC;
        public int outputFormat = MediaRecorder.OutputFormat.MPEG_4;
        public int audioEncoder = MediaRecorder.AudioEncoder.AAC;
        public int channels = 1;
        public int bitRate = 96000;
        public int sampleRate = 44100;

        public MediaRecorderListener listener;
        public int maxFileSize;
        public int maxDuration;

        public String outputPath;
        public File outputFile;

        public FbMediaRecorderBuilder(LifecycleOwner owner) {
            this(owner, true);
        }

        public FbMediaRecorderBuilder(LifecycleOwner owner, boolean keepInBackground) {
            this.owner = owner;
            this.keepInBackground = keepInBackground;
        }

        /**
         * The order follows what MediaRecorder requires: source before output format, and format
         * before encoder and output file.
         */
        public final void applyConfig(MediaRecorder mediaRecorder) {
            mediaRecorder.setAudioSource(audioSource);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(audioEncoder);
            mediaRecorder.setAudioChannels(channels);
            mediaRecorder.setAudioEncodingBitRate(bitRate);
            mediaRecorder.setAudioSamplingRate(sampleRate);

            // file settings
            if (null != outputFile) {
                FileUtils3.createFileIfNotExists(outputFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaRecorder.setOutputFile(this.outputFile);
                } else {
                    mediaRecorder.setOutputFile(this.outputFile.getAbsolutePath());
                }
            } else {
                if (null != outputPath && outputPath.length() > 0) {
                    FileUtils3.createFileIfNotExists(this.outputPath);
                    mediaRecorder.setOutputFile(this.outputPath);
                }
            }
            // limits
            if (this.maxFileSize > 0) {
                mediaRecorder.setMaxFileSize(this.maxFileSize);
            }
            if (maxDuration > 0) {
                mediaRecorder.setMaxDuration(maxDuration);
            }

            // listener
            if (null != listener) {
                // The listener's methods are bound again on each config, because stop clears them
                // from the recorder.
                mediaRecorder.setOnInfoListener(listener::onInfo);
                mediaRecorder.setOnErrorListener(listener::onError);
            }
        }

        public final MediaRecorder createMediaRecorder() {
            MediaRecorder mediaRecorder = new MediaRecorder();
            this.applyConfig(mediaRecorder);
            return mediaRecorder;
        }

        public FbMediaRecorderBuilder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public FbMediaRecorderBuilder setOutputFormat(int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }

        public FbMediaRecorderBuilder setAudioEncoder(int audioEncoder) {
            this.audioEncoder = audioEncoder;
            return this;
        }

        public FbMediaRecorderBuilder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public FbMediaRecorderBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        /**
         * Clearing outputFile makes this path the one applyConfig uses.
         */
        public FbMediaRecorderBuilder setOutputPath(String outputPath) {
            this.outputPath = outputPath;
            this.outputFile = null;
            return this;
        }

        public FbMediaRecorder build() {
            return new FbMediaRecorder(this);
        }
    }
}
