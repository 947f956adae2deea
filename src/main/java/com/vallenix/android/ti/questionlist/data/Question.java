/*
 * Data model for one question in a knowledge-point list. It carries the question's ids, text
 * content, source label, completion status and sheet metadata. The status constants match the
 * values the status field holds, and hasVideo turns the integer flag into a boolean. Because it
 * implements Serializable, an instance can be placed in a Bundle or Intent extra.
 */
package com.vallenix.android.ti.questionlist.data;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class Question extends BaseData implements Serializable {

        public static final int STATUS_UNFINISHED = 0;
        public static final int STATUS_FINISHED = 1;

        public static final int QUESTION_TYPE = 0x1a;

        /**
         * Sheet-level metadata. The list row shows exerciseCount as the number of people who
         * finished; it reads 0 when unset.
         */
        public static class SheetMeta extends BaseData {

            private int exerciseCount;

            public int getExerciseCount() {
                return exerciseCount;
            }
        }

        private long questionId;
        private long sheetId;
        /**
         * The list row hides its status label when this is 0. openQuestion reopens an exercise
         * only when this is above 0 and status is unfinished; otherwise it creates one from
         * sheetId.
         */
        private long exerciseId;
        private String content;
        /**
         * Integer flag; only the value 1 means the question has a video, and any other value reads
         * as false.
         */
        private int hasVideo;
        private String source;
        private SheetMeta sheetMeta;
        /**
         * 完成状态：0,1
         */
        private int status;

        public boolean hasVideo() {return hasVideo == 1;}

        public String getContent() {
            return content;
        }

        public long getExerciseId() {
            return exerciseId;
        }

        public long getQuestionId() {
            return questionId;
        }

        public long getSheetId() {
            return sheetId;
        }

        public SheetMeta getSheetMeta() {
            return sheetMeta;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExerciseId(long exerciseId) {
            this.exerciseId = exerciseId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setSheetId(long sheetId) {
            this.sheetId = sheetId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }
}
