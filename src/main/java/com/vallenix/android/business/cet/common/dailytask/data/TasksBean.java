/*
 * Models one daily task: its id, int type and status codes, display names, point reward,
 * participant count, a redirect target and task content. That content can hold an exercise id, a
 * word list, video URLs and question explanations. The constants give the status and type codes to
 * compare against, while the fields themselves are plain ints with no checks. A public transient
 * localIndex lets client code record an index for the task without Java serialization writing it.
 */
package com.vallenix.android.business.cet.common.dailytask.data;

import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class TasksBean extends BaseData {

    /**
     * Status codes run from 0 to 3, and two of them mark finished tasks. getStatus returns the raw
     * int, so a check for STATUS_FINISHED alone does not match STATUS_FINISHED_LATE.
     */
    public static final int STATUS_INACTIVE = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FINISHED_LATE = 3;

    /**
     * Task type codes from 1 to 26, compared against the type field. The sequence has a gap, since
     * this class defines no constant for 20.
     */
    public static final int PK_TASK_TYPE = 1;
    public static final int WORD_TASK_TYPE = 2;
    public static final int LISTEN_EXERCISE_TASK_TYPE = 3;
    public static final int READ_EXERCISE_TASK_TYPE = 4;
    public static final int WORD_EXERCISE_TASK_TYPE = 5;
    public static final int ZHIBO_TASK_TYPE = 6;
    public static final int CAMP_TASK_TYPE = 7;
    public static final int RATE_APP_TYPE = 8;
    public static final int SHARE_APP_TYPE = 9;
    public static final int PAPER_EXERCISE_TYPE = 10;
    public static final int TRANSLATE_EXERCISE_TYPE = 11;
    public static final int WRITING_EXERCISE_TYPE = 12;
    public static final int NEW_USER_EXERCISE_TYPE = 13;
    public static final int REAL_QUESTION_TYPE = 14;
    public static final int ABILITY_QUESTION_TYPE = 15;
    public static final int RECOMMEND_ARTICLE_QUESTION_TYPE = 16;
    public static final int RECOMMEND_VIDEO_QUESTION_TYPE = 17;
    public static final int MIND_PICTURE_QUESTION_TYPE = 18;
    public static final int FEED_NEWS_TYPE = 19;
    public static final int SHUA_TI_TASK_TYPE = 21;
    public static final int WORD_BILLBOARD = 22;
    public static final int USER_AVATAR = 23;
    public static final int LISTENING_TRAINING = 24;
    public static final int WE_CHAT_ASSISTANT = 25;
    public static final int REAL_PAPER_ANALYSE_VIDEO = 26;

    /**
     * Redirect target holding an int type and a URL string, which read as 0 and null when unset.
     */
    public static class RedirectBean extends BaseData {

        private int redirectType;
        private String redirectUrl;

        public int getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

    /**
     * Groups a task's content in one record: an exercise id, a word list, a video URL list, an int
     * type and question explanations. Each list getter returns the stored instance, or null when
     * it is unset.
     */
    public static class TaskContentData extends BaseData {
        private long exerciseId;
        private List<String> words;
        private List<String> videoUrl;
        /**
         * This type is separate from the outer task's type field, and setting one does not change
         * the other.
         */
        private int type;
        private List<TarzanQuestionExplainData> questionExplainVOS;

        public long getExerciseId() {
            return exerciseId;
        }

        public List<TarzanQuestionExplainData> getQuestionExplainVOS() {
            return questionExplainVOS;
        }

        public int getType() {
            return type;
        }

        public List<String> getVideoUrl() {
            return videoUrl;
        }

        public List<String> getWords() {
            return words;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoUrl(List<String> videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }
    }

    /**
     * Stored task fields; ints read as 0, and strings and objects read as null, when no value has
     * been set.
     */
    private int category;
    private String name;
    private int order;
    private int peopleCnt;
    private int point;
    private String reason;
    private RedirectBean redirect;
    private String shareUrl;
    private int status;
    private String subName;
    private TaskContentData taskContent;
    private int taskId;
    private int type;

    /**
     * Public and transient, starting at 0. It can be written directly or through setLocalIndex,
     * and both paths change the same field.
     */
    public transient int localIndex = 0;

    public int getCategory() {
        return category;
    }

    public int getLocalIndex() {
        return localIndex;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getPeopleCnt() {
        return peopleCnt;
    }

    public int getPoint() {
        return point;
    }

    public String getReason() {
        return reason;
    }

    public RedirectBean getRedirect() {
        return redirect;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getSubName() {
        return subName;
    }

    public TaskContentData getTaskContent() {
        return taskContent;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getType() {
        return type;
    }

    public void setLocalIndex(int localIndex) {
        this.localIndex = localIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedirect(RedirectBean redirect) {
        this.redirect = redirect;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
