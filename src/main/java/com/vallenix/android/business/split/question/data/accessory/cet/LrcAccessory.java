/*
 * Carries timed transcript lines for audio. Each LrcMeta pairs a display time string and its
 * millisecond value with the line text, a Chinese line, a type code and a key-time flag. Callers
 * fill three extra strings on each line through setters, and can attach an LrcLineData that links
 * the line to question numbers. writeJson returns JsonHelper.toJsonString of the accessory.
 */
package com.vallenix.android.business.split.question.data.accessory.cet;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.JsonHelper;

public class LrcAccessory extends Accessory {

    /**
     * Returned by reference and null when absent. Nothing here sorts the list by timeMs, so it
     * keeps whatever order it was given.
     */
    private List<LrcMeta> lrcMetas;

    public List<LrcMeta> getLrcMetas() {
        return lrcMetas;
    }

    public static class LrcMeta extends BaseData {

        /**
         * 时间的字符串形式，如"00:14.02"
         */
        private String time;

        /**
         * 时间的毫秒数
         */
        private int timeMs;

        private String lrcLine;

        private String chineseLrcLine;

        /**
         * 歌词类型
         */
        private int type;

        /**
         * 关键节点
         */
        private boolean keyTime;

        /**
         * These three strings get values only through their setters, so they stay null until a
         * caller sets them. The transient modifier keeps them out of Java serialization.
         */
        private transient String localIndicatedLrcLine;
        private transient String localNormalLrcLine;
        private transient String localSelectedLrcLine;

        /**
         * Null until parsed data or setLrcLineVO supplies it, so callers must check before reading
         * question numbers.
         */
        private LrcLineData lrcLineVO;

        public String getChineseLrcLine() {
            return chineseLrcLine;
        }

        public String getLocalIndicatedLrcLine() {
            return localIndicatedLrcLine;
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

        public LrcLineData getLrcLineVO() {
            return lrcLineVO;
        }

        public String getTime() {
            return time;
        }

        public int getTimeMs() {
            return timeMs;
        }

        public int getType() {
            return type;
        }

        public boolean isKeyTime() {
            return keyTime;
        }

        public void setLocalIndicatedLrcLine(String localIndicatedLrcLine) {
            this.localIndicatedLrcLine = localIndicatedLrcLine;
        }

        public void setLocalNormalLrcLine(String localNormalLrcLine) {
            this.localNormalLrcLine = localNormalLrcLine;
        }

        public void setLocalSelectedLrcLine(String localSelectedLrcLine) {
            this.localSelectedLrcLine = localSelectedLrcLine;
        }

        public void setLrcLineVO(LrcLineData lrcLineVO) {
            this.lrcLineVO = lrcLineVO;
        }
    }

    public static class LrcLineData extends BaseData {
        /**
         * The question numbers this line relates to. Like the other lists here, it is handed back
         * by reference.
         */
        private List<Integer> questionNums;

        public List<Integer> getQuestionNums() {
            return questionNums;
        }

        public void setQuestionNums(List<Integer> questionNums) {
            this.questionNums = questionNums;
        }
    }

    @Override
    public String writeJson() {
        return JsonHelper.toJsonString(this);
    }
}
