package com.zenletia.galtabex.lesson.mylesson.bean;

import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;

import java.util.List;

/**
 * One page of a bought course's live lessons, with the server time (stime) they were listed at.
 */
public class LiveLessonEntity {
    private Long stime;
    private List<LiveLesson> list;

    public Long getStime() {
        return stime;
    }

    public List<LiveLesson> getList() {
        return list;
    }

    /**
     * A lesson of the live schedule, with the number of comments it has and whether the user has
     * commented on it.
     */
    public static class LiveLesson extends Lesson {
        private int commentCount;
        private boolean commented;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public boolean isCommented() {
            return commented;
        }

        public void setCommented(boolean commented) {
            this.commented = commented;
        }
    }
}
