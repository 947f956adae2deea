/*
 * Records raw PCM audio with the platform AudioRecord and delivers it in chunks from a background
 * thread. build registers the recorder as a lifecycle observer. start lazily creates the
 * AudioRecord from the builder's settings, starts it and launches a RecordThread, which repeatedly
 * reads into a reused buffer and passes copies to the listener. stop ends the thread, stops and
 * releases the AudioRecord, and clears the field, so the next start builds a fresh one.
 * FileAudioCallback is a listener that writes the chunks to a file and reports the path once
 * stopped.
 */
package com.vallenix.android.speech.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import unnamed.FileUtils3;
import androidx.lifecycle.LifecycleOwner;

/**
 * 安卓录音机封装，只封装原生的，不需要额外的三方库
 */
public class FbAudioRecorder implements LifecycleEventObserver {
    public final FbAudioRecorderBuilder builder;
    public AudioRecord audioRecord;
    public RecordThread recordThread;
    /**
     * Guards start against running twice and stop against running when idle.
     */
    public boolean recording;


    public FbAudioRecorder(FbAudioRecorderBuilder builder) {
        this.builder = builder;
        if (null != builder.owner) {
            builder.owner.getLifecycle().addObserver(this);
        }
    }


    /**
     * Releases the native recorder and clears the field; when the field is already null the
     * resulting exception is caught and printed.
     */
    public void release() {
        try {
            this.audioRecord.release();
            this.audioRecord = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If startRecording or the thread launch throws, the listener receives onError2 instead of
     * onStart.
     */
    public void start(AudioDataListener callback) {
        if (recording) {
            return;
        }

        if (audioRecord == null) {
            this.audioRecord = this.builder.createAudioRecord();
        }

        try {
            this.audioRecord.startRecording();
            recording = true;
            if (null != recordThread) {
                // An old thread is stopped before being replaced, which also fires onStop on the
                // listener it was given.
                recordThread.stopRecording();
            }
            recordThread = new RecordThread(this.builder.bufferSize, audioRecord, callback);
            recordThread.begin();
        } catch (Exception e) {
            e.printStackTrace();
            if (null != callback) {
                callback.onError2(e);
            }
        }

    }

    /**
     * The thread is told to stop before the AudioRecord stops, and the finally block resets the
     * flag and releases the recorder even if stop throws.
     */
    public void stop() {
        if (audioRecord == null || !recording) {
            return;
        }

        try {
            if (recordThread != null) {
                recordThread.stopRecording();
                recordThread = null;
            }
            this.audioRecord.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recording = false;
            release();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // On destroy the observer unregisters itself before stopping. When keepInBackground is
        // false, pause and stop events also end the recording.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            stop();
        } else if (!this.builder.keepInBackground) {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                stop();
            }
        }
    }


    public static class RecordThread extends Thread {
        public final int bufferSize;
        public byte[] buffer;
        public AudioRecord audioRecord;
        public boolean running;
        public final AudioDataListener listener;

        public RecordThread(int bufferSize, AudioRecord audioRecord, AudioDataListener listener) {
            this.bufferSize = bufferSize;
            this.audioRecord = audioRecord;
            this.listener = listener;
        }

        public void begin() {
            running = true;
            if (buffer == null) {
                buffer = new byte[bufferSize];
            }
            super.start();
        }

        /**
         * Clearing audioRecord makes the run loop exit at its next check. onStop runs on the
         * caller's thread, not on this one.
         */
        public void stopRecording() {
            running = false;
            audioRecord = null;
            if (null != listener) {
                listener.onStop();
            }
        }

        @Override
        public void run() {
            // No Runnable was passed to this Thread, so this call does nothing before the loop
            // starts.
            super.run();
            if (null != listener) {
                listener.onStart();
            }
            while (running) {
                // 读取本地副本，stopRecording 可能在其他线程置空
                AudioRecord record = audioRecord;
                if (record == null) {
                    break;
                }
                // read returns a byte count or a negative error code; only positive counts are
                // forwarded, copied to their exact length because the buffer is reused on the next
                // read.
                int readResult = record.read(buffer, 0, buffer.length);
                if (readResult > 0) {
                    if (null != listener) {
                        listener.onAudioData(Arrays.copyOfRange(buffer, 0, readResult));
                    }
                }
            }
        }
    }

    public interface AudioDataListener {
        void onStart();
        void onError2(Exception e);

        void onAudioData(byte[] bytes);

        void onStop();
    }

    /**
     * 默认创建的是 单声道， 16kHz采样率，PCM16数据类型
     */
    public static class FbAudioRecorderBuilder {
        public final LifecycleOwner owner;
        public final boolean keepInBackground;

        public int audioSource = MediaRecorder.AudioSource.MIC;
        public int sampleRate = 16000;
        public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // 录制出来的音频数据类型：默认 PCM16格式
        public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        /**
         * Zero unless set; createAudioRecord raises it to at least the platform minimum.
         */
        public int bufferSize;

        public FbAudioRecorderBuilder(LifecycleOwner owner) {
            this(owner, true);
        }

        public FbAudioRecorderBuilder(LifecycleOwner owner, boolean keepInBackground) {
            this.owner = owner;
            this.keepInBackground = keepInBackground;
        }

        public final AudioRecord createAudioRecord() {
            // The larger of the requested and minimum sizes wins. If the minimum were 1280, a
            // requested 0 would become 1280 and a requested 4096 would stay 4096. The result is
            // also the size of RecordThread's read buffer.
            int minBufferSize = AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.audioFormat);
            this.bufferSize = Math.max(this.bufferSize, minBufferSize);
            return new AudioRecord(this.audioSource, this.sampleRate, this.channelConfig, this.audioFormat, this.bufferSize);
        }

        public FbAudioRecorderBuilder setChannelConfig(int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public FbAudioRecorderBuilder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public FbAudioRecorderBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public FbAudioRecorderBuilder setBufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }


        public FbAudioRecorder build() {
            return new FbAudioRecorder(this);
        }
    }

    /**
     * Subclasses that override onError2 keep this stream cleanup only if they call the parent
     * method.
     */
    public abstract static class FileAudioCallback implements AudioDataListener {
        public final String filePath;
        public FileOutputStream outputStream;

        public FileAudioCallback(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public void onAudioData(byte[] bytes) {
            if (null != outputStream) {
                try {
                    outputStream.write(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                    // After a write failure the stream is closed, so later chunks are ignored.
                    onError2(e);
                }
            }
        }

        public void closeStream() {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    outputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onStart() {
            try {
                // The FileOutputStream truncates an existing file, so each recording starts empty.
                FileUtils3.createFileIfNotExists(this.filePath);
                outputStream = new FileOutputStream(this.filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onError2(e);
            }
        }

        @Override
        public void onStop() {
            // onFileReady is called after the stream closes, even if earlier errors stopped the
            // file from being written.
            closeStream();
            onFileReady(filePath);
        }

        @Override
        public void onError2(Exception e) {
            closeStream();
        }

        /**
         * 录音结束后，文件准备就绪时回调
         */
        public abstract void onFileReady(String filePath);
    }
}
