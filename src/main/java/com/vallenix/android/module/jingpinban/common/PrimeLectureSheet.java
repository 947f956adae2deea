/*
 * Models one question sheet: an id, title and tikuPrefix at the top level, with ExtraInfo carrying
 * timing, review, collection, smart-pen and question-id settings. ExtraInfo lists
 * SheetQuestionPageInfo entries. Each entry ties a question and sheet to BookFieldInfo regions,
 * and each region runs from a start page and point to an end page and point. After decoding, every
 * nested type exposes only getters.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class PrimeLectureSheet extends BaseData {

    private PrimeLectureSheet.ExtraInfo extraInfo;
    private long id;
    private String tikuPrefix;
    private String title;

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public long getId() {
        return id;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public String getTitle() {
        return title;
    }

    public static class ExtraInfo extends BaseData {
        /**
         * This bookId and the bookId in each BookFieldInfo are separate fields; nothing here
         * checks that they match.
         */
        private long bookId;
        private String manualReviewType;
        private List<PrimeLectureSheet.SheetQuestionPageInfo> sheetQuestionPageInfos;
        private String tikuQuestionType;
        private String tikuSheetType;
        /**
         * timed and time are independent fields, so code reading time has to consult timed itself.
         */
        private boolean timed;
        private long time;
        private boolean manualReview;
        private int[] tikuIds;
        private boolean questionCollect;
        private boolean supportSmartPen;

        public long getBookId() {
            return bookId;
        }

        public String getManualReviewType() {
            return manualReviewType;
        }

        public List<PrimeLectureSheet.SheetQuestionPageInfo> getSheetQuestionPageInfos() {
            return sheetQuestionPageInfos;
        }

        /**
         * Returns the stored array itself, so changes a caller makes to it show up in this object.
         */
        public int[] getTikuIds() {
            return tikuIds;
        }

        public String getTikuQuestionType() {
            return tikuQuestionType;
        }

        public String getTikuSheetType() {
            return tikuSheetType;
        }

        public long getTime() {
            return time;
        }

        public boolean isManualReview() {
            return manualReview;
        }

        public boolean isQuestionCollect() {
            return questionCollect;
        }

        public boolean isSupportSmartPen() {
            return supportSmartPen;
        }

        public boolean isTimed() {
            return timed;
        }
    }

    /**
     * Pairs a questionId and sheetId with the list of book regions recorded for that question.
     */
    public static class SheetQuestionPageInfo extends BaseData {
        private List<BookFieldInfo> bookFieldInfos;
        private long questionId;
        private long sheetId;

        public List<BookFieldInfo> getBookFieldInfos() {
            return bookFieldInfos;
        }

        public long getQuestionId() {
            return questionId;
        }

        public long getSheetId() {
            return sheetId;
        }
    }

    /**
     * A region located by start page index and start coordinates through end page index and end
     * coordinates, so it spans pages when the two indices differ. type is passed through without
     * being read here.
     */
    public static class BookFieldInfo extends BaseData {
        private long bookId;
        private int endPageIndex;
        private float endX;
        private float endY;
        private float startX;
        private float startY;
        private int startPageIndex;
        private int type;

        public long getBookId() {
            return bookId;
        }

        public int getEndPageIndex() {
            return endPageIndex;
        }

        public float getEndX() {
            return endX;
        }

        public float getEndY() {
            return endY;
        }

        public int getStartPageIndex() {
            return startPageIndex;
        }

        public float getStartX() {
            return startX;
        }

        public float getStartY() {
            return startY;
        }

        public int getType() {
            return type;
        }
    }
}
