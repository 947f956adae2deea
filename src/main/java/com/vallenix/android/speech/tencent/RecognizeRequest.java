/*
 * Builds the JSON body for a one-sentence speech-recognition call from a DownloadTask, with Moshi
 * @Json names matching the API's field names. fromTask fills the engine, format, filter modes and
 * a unique audio key. It then picks one audio source: a URL if one is present, otherwise raw
 * bytes, otherwise the contents of a file, each encoded as needed. A task with none of the three
 * is rejected.
 */
package com.vallenix.android.speech.tencent;

import android.util.Base64;

import com.vallenix.android.common.data.BaseData;

import java.io.IOException;
import java.io.Serializable;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import unnamed.DownloadTask;
import com.squareup.moshi.Json;

public class RecognizeRequest extends BaseData implements Serializable {
    private static final int PROJECT_ID_NONE = 0;

    private static final int SOURCE_TYPE_URL = 0;
    private static final int SOURCE_TYPE_BYTE = 1;

    private static final int SERVICE_TYPE_ONE_SENTENCE_RECOGNIZE = 2;

    public static final int RATE_8K = 8000;
    public static final int RATE_16K = 16000;

    public static final String ZH_8K = "8k_zh";
    public static final String ZH_16K = "16k_zh";

    public static final String FORMAT_WAV = "wav";
    public static final String FORMAT_MP3 = "mp3";

    public static final int FILTER_MODE_DIRTY_OFF = 0;
    public static final int FILTER_MODE_DIRTY_ON = 1;
    public static final int FILTER_MODE_DIRTY_REPLACE = 2;

    public static final int FILTER_MODE_MODAL_NONE = 0;
    public static final int FILTER_MODE_MODAL_PART = 1;
    public static final int FILTER_MODE_MODAL_ALL = 2;

    public static final int FILTER_MODE_PTT_NONE = 0;
    public static final int FILTER_MODE_PTT_END = 1;
    public static final int FILTER_MODE_PTT_ALL = 2;

    public static final int NUMBER_MODE_CH_ONLY = 0;
    public static final int NUMBER_MODE_SMART = 1;

    @Json(name = "ProjectId")
    private int projectId;
    @Json(name = "SubServiceType")
    private int serviceType;
    @Json(name = "EngSerViceType")
    private String engSerViceType;
    @Json(name = "VoiceFormat")
    private String format;
    @Json(name = "SourceType")
    private int sourceType;
    @Json(name = "Url")
    private String url;
    @Json(name = "Data")
    private String data;
    @Json(name = "DataLen")
    private int dataLength;
    /**
     * 数据识别--脏词过滤开关 0 关闭 1 开启 2 开启替换
     */
    @Json(name = "FilterDirty")
    private int dirtyFilterMode = FILTER_MODE_DIRTY_OFF;

    /**
     * 是否对部分语气词进行过滤。0：不处理；1：部分过滤；2：全部过滤
     */
    @Json(name = "FilterModal")
    private int modalFilterMode = FILTER_MODE_MODAL_NONE;
    /**
     * 标点过滤模式。0：不过滤；1：过滤句末标点；2：全部过滤
     */
    @Json(name = "FilterPunc")
    private int pttFilterMode = FILTER_MODE_PTT_NONE;

    /**
     * 数字转换模式。0：仅汉字数字；1：智能转换（默认）
     */
    @Json(name = "ConvertNumMode")
    private int numberMode = NUMBER_MODE_SMART;

    /**
     * 用户音频文件的唯一 key，每次请求唯一 key
     */
    @Json(name = "UsrAudioKey")
    private String audioKey;

    /**
     * Returns null for a null task. It throws IllegalArgumentException when the task has no audio
     * source and passes on any IOException from reading the file.
     */
    public static RecognizeRequest fromTask(DownloadTask from) throws IllegalArgumentException, IOException {
        if (from == null) {
            return null;
        }
        RecognizeRequest task = new RecognizeRequest();
        // The current time in milliseconds keeps the key unique per request; a task named "q1" at
        // time 12345 gives "fb_speech_tencent_q1_12345".
        task.audioKey = "fb_speech_tencent_" + from.getName() + "_" + System.currentTimeMillis();
        task.serviceType = SERVICE_TYPE_ONE_SENTENCE_RECOGNIZE;
        // Only a type of exactly 8000 selects "8k_zh"; every other value, including 16000, selects
        // "16k_zh".
        task.engSerViceType = from.getType() == RATE_8K ? ZH_8K : ZH_16K;
        task.format = from.getPath();
        task.projectId = PROJECT_ID_NONE;

        task.dirtyFilterMode = from.getOffset();
        task.modalFilterMode = from.getProgress();
        task.pttFilterMode = from.getAttempts();
        task.numberMode = from.getVersion();

        // A non-null getMimeType value wins over data and file, and is sent as the Url with
        // sourceType 0.
        if (from.getMimeType() != null) {
            // priority: URL
            task.sourceType = SOURCE_TYPE_URL;
            task.url = from.getMimeType();
        } else if (from.getData() != null) {
            // priority: raw data
            task.sourceType = SOURCE_TYPE_BYTE;
            // NO_WRAP keeps the Base64 text on one line for the JSON body. dataLength is the raw
            // byte count, not the encoded length: 3 bytes become 4 Base64 characters with a
            // DataLen of 3.
            task.data = Base64.encodeToString(from.getData(), Base64.NO_WRAP);
            task.dataLength = from.getData().length;
        } else if (from.getFile() != null) {
            // Reads the whole file into memory. Try-with-resources closes both sources even when
            // the read throws.
            try (Source bytes = Okio.source(from.getFile());
                 BufferedSource source = Okio.buffer(bytes)){
                byte[] content = source.readByteArray();
                task.sourceType = SOURCE_TYPE_BYTE;
                task.data = Base64.encodeToString(content, Base64.NO_WRAP);
                task.dataLength = content.length;
            }
        } else {
            throw new IllegalArgumentException("Recognize task contains no audio source.");
        }

        return task;
    }
}
