/*
 * Converts an OfflineAskDetail into the four flags and the ordered chat rows that the detail
 * screen shows. mapFrom derives the flags from status, finish type, comment and related question.
 * It then walks the items, emitting rows in thread order, and finally appends an ending or return
 * row depending on status.
 */
package com.vallenix.android.module.jidiban.ask.detail;

import android.text.TextUtils;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskDetail;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils5;

class AskDetailUiData extends BaseData {

    public static final int STAR_GOOD = 1;
    public static final int STAR_NORMAL = 2;
    public static final int STAR_BAD = 3;

    private final boolean finished;
    private final boolean canAppend;
    private final boolean canComment;
    private final boolean hasQuestion;

    private final List<AskContentUiData> contentList;

    public AskDetailUiData(boolean finished, boolean canAppend, boolean canComment,
                           boolean hasQuestion,
                           List<AskContentUiData> contentList) {
        this.finished = finished;
        this.canAppend = canAppend;
        this.canComment = canComment;
        this.hasQuestion = hasQuestion;
        this.contentList = contentList;
    }

    public static AskDetailUiData mapFrom(OfflineAskDetail data) {
        // finished holds only at status 10, and canAppend only at status 3.
        boolean finished = data.getStatus() == OfflineAskDetail.STATUS_FINISHED;
        boolean canAppend = data.getStatus() == OfflineAskDetail.STATUS_ANSWERED;
        boolean hasComment = data.getComment() != null;
        // canComment needs no existing comment, and either status answered or status finished with
        // finishType 2, the value of FINISHED_TYPE_OVER_TIME. For example, status 10 with
        // finishType 1 gives false, and status 10 with finishType 2 gives true.
        boolean canComment = !hasComment &&
                (data.getStatus() == OfflineAskDetail.STATUS_ANSWERED || (data.getStatus() == OfflineAskDetail.STATUS_FINISHED &&
                        data.getFinishType() == 2));
        // Both a null reference and the text null count as no related question.
        boolean hasQuestion = data.getRelatedQuestion() != null
                && !TextUtils.equals(data.getRelatedQuestion().toString(), "null");
        List<AskContentUiData> contentList = new ArrayList<>();
        // getItems must not be null, or this loop throws. For each item the order is: my row, the
        // item's hint, the answer row, then the answer's hint. An answered item with an answer
        // hint and no item hint yields three rows.
        for (OfflineAskDetail.AskItem item : data.getItems()) {
            AskContentUiData ask = new AskContentUiData(
                    AskContentUiData.TYPE_MINE,
                    item.getCreatedTime(),
                    item.getContent(),
                    item.getImages()
            );
            contentList.add(ask);

            if (!StringUtils5.isEmpty(item.getAppendNotice())) {
                AskContentUiData hint = new AskContentUiData(
                        AskContentUiData.TYPE_NOTIFICATION,
                        item.getCreatedTime(),
                        item.getAppendNotice(),
                        null
                );
                contentList.add(hint);
            }

            // When an item has no answer, its own hint row is still added, but no teacher or
            // answer-hint rows are.
            if (item.getAnswer() == null) {
                continue;
            }

            OfflineAskDetail.AskAnswer answer = item.getAnswer();
            AskContentUiData teacher = new AskContentUiData(
                    AskContentUiData.TYPE_TEACHER,
                    answer.getCreatedTime(),
                    answer.getContent(),
                    answer.getImages()
            );
            contentList.add(teacher);

            if (!StringUtils5.isEmpty(answer.getAppendNotice())) {
                AskContentUiData hint = new AskContentUiData(
                        AskContentUiData.TYPE_NOTIFICATION,
                        answer.getCreatedTime(),
                        answer.getAppendNotice(),
                        null
                );
                contentList.add(hint);
            }
        }

        // Status 10 appends a chat-end row, with text that depends on whether the thread ended by
        // timeout. Status -10 with a non-empty return hint appends a teacher-style row at
        // returnTime with no images. Other statuses add nothing.
        if (data.getStatus() == OfflineAskDetail.STATUS_FINISHED) {
            // 已完成
            String text;
            if (data.getFinishType() == OfflineAskDetail.FINISHED_TYPE_OVER_TIME) {
                text = "本次提问服务由于超时已结束";
            } else {
                text = "本次提问服务已结束";
            }
            // Time 0 is used because EndViewHolder shows only the text.
            AskContentUiData chatEnd = new AskContentUiData(
                    AskContentUiData.TYPE_CHAT_END,
                    0,
                    text,
                    null
            );
            contentList.add(chatEnd);
        } else if (data.getStatus() == OfflineAskDetail.STATUS_RETURN && !TextUtils.isEmpty(data.getReturnHint())) {
            // 已退回
            String returnHint = data.getReturnHint();
            long returnTime = data.getReturnTime();

            AskContentUiData hint = new AskContentUiData(
                    AskContentUiData.TYPE_TEACHER,
                    returnTime,
                    returnHint,
                    null
            );
            contentList.add(hint);
        }

        return new AskDetailUiData(finished, canAppend, canComment, hasQuestion, contentList);
    }

    public List<AskContentUiData> getContentList() {
        return contentList;
    }

    public boolean isCanAppend() {
        return canAppend;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isHasQuestion() {
        return hasQuestion;
    }
}
