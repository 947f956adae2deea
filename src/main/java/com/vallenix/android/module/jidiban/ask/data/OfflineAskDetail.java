/*
 * Full model of one ask thread, read by Moshi. It carries the summary fields it inherits, its
 * status and finish type, a return hint and time, the related question text, the ordered items
 * with their answers, the subject and an optional comment. The STATUS_ and FINISHED_TYPE_
 * constants are the values that status and finishType are compared against.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.json.JsonString;

import java.util.List;

import com.squareup.moshi.Json;

public class OfflineAskDetail extends OfflineAskSummary {
    /**
     * 已完成
     */
    public static final int STATUS_FINISHED = 10;
    /**
     * 已回答
     */
    public static final int STATUS_ANSWERED = 3;
    /**
     * 已提问
     */
    public static final int STATUS_ASKED = 2;
    /**
     * 已退回
     */
    public static final int STATUS_RETURN = -10;

    /**
     * 完成方式：1 用户完成
     */
    public static final int FINISHED_TYPE_BY_USER = 1;
    /**
     * 完成方式：2 提问过期
     */
    public static final int FINISHED_TYPE_OVER_TIME = 2;

    /**
     * The thread's id arrives under the JSON key id but is exposed as askId. This matches the
     * userAskQuestionId that the payload models send.
     */
    @Json(name = "id")
    private long askId;
    private int status;
    /**
     * 完成方式
     */
    private int finishType;
    /**
     * AskDetailUiData turns returnHint and returnTime into a chat row only when status is
     * STATUS_RETURN and the hint is non-empty.
     */
    private String returnHint;
    private long returnTime;
    /**
     * The tikuInfo value is read through the JsonString qualifier into a plain String.
     * AskDetailUiData treats a null value and the text null alike as no related question.
     */
    @JsonString
    @Json(name = "tikuInfo")
    private String relatedQuestion;
    /**
     * Items are kept in display order. AskDetailUiData iterates them directly, so a null list
     * would throw there.
     */
    private List<AskItem> items;
    private OfflineAskSubject subject;
    /**
     * AskDetailUiData checks only whether comment is present; a non-null comment turns off
     * canComment.
     */
    private Comment comment;

    public long getAskId() {
        return askId;
    }

    public Comment getComment() {
        return comment;
    }

    public int getFinishType() {
        return finishType;
    }

    public List<AskItem> getItems() {
        return items;
    }

    public String getRelatedQuestion() {
        return relatedQuestion;
    }

    public String getReturnHint() {
        return returnHint;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public int getStatus() {
        return status;
    }

    public OfflineAskSubject getSubject() {
        return subject;
    }

    public static class Comment extends BaseData{
        private long id;
    }

    /**
     * One entry of the thread, where type 1 is a question and type 2 a follow-up, with an optional
     * answer. The JSON key hint fills appendNotice, which becomes a notification row when
     * non-empty.
     */
    public static class AskItem extends BaseData {
        public static final int TYPE_ASK = 1;
        public static final int TYPE_APPEND = 2;

        private AskAnswer answer;
        @Json(name = "hint")
        private String appendNotice;
        private String content;
        private long createdTime;
        private List<String> images;
        /**
         * 1 - 提问
         * 2 - 追问
         */
        private int type;

        public AskAnswer getAnswer() {
            return answer;
        }

        public String getAppendNotice() {
            return appendNotice;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public List<String> getImages() {
            return images;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * A reply to one AskItem. Its hint likewise becomes a notification row placed after the reply
     * row.
     */
    public static class AskAnswer extends BaseData {
        private String content;
        private long createdTime;
        private List<String> images;
        @Json(name = "hint")
        private String appendNotice;

        public String getAppendNotice() {
            return appendNotice;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
