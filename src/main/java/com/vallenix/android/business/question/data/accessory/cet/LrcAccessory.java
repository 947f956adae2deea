/*
 * Carries timed lyric lines for a CET audio track as a list of LrcMeta entries read from JSON.
 * Each entry holds a millisecond offset, a display time string, the original line, a Chinese line,
 * a key-time flag and a type. Two transient fields let display code store prepared forms of a line
 * on the entry itself, and writeJson sends the rest back through JsonHelper.
 */
package com.vallenix.android.business.question.data.accessory.cet;

import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

/**
 * 四六级音频文件 对应的lrc歌词
 */
public class LrcAccessory extends Accessory {
    /**
     * Stays null when the JSON has no list, since nothing here creates one.
     */
    private List<LrcMeta> lrcMetas;

    public List<LrcMeta> getLrcMetas() {
        return lrcMetas;
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }

    public static class LrcMeta extends BaseData {
        private int timeMs;
        private String chineseLrcLine;
        private String lrcLine;
        private boolean keyTime;
        private String time;
        private int type;

        public String getChineseLrcLine() {
            return chineseLrcLine;
        }

        public String getLocalNormalLrcLine() {
            return localNormalLrcLine;
        }

        public String getLocalSelectedLrcLine() {
            return localSelectedLrcLine;
        }

        public String getLrcLine() {
            return lrcLine;
        }

        public String getTime() {
            return time;
        }

        /**
         * The numeric offset in milliseconds, kept next to the separate text form that getTime
         * returns.
         */
        public int getTimeMs() {
            return timeMs;
        }

        public int getType() {
            return type;
        }

        public boolean isKeyTime() {
            return keyTime;
        }

        public void setLocalNormalLrcLine(String localNormalLrcLine) {
            this.localNormalLrcLine = localNormalLrcLine;
        }

        public void setLocalSelectedLrcLine(String localSelectedLrcLine) {
            this.localSelectedLrcLine = localSelectedLrcLine;
        }

        /**
         * These two are filled only through the setters above and are transient, so reflective
         * JSON adapters skip them; on a freshly parsed entry they are null until display code sets
         * them.
         */
        private transient String localNormalLrcLine;
        private transient String localSelectedLrcLine;
    }
}
