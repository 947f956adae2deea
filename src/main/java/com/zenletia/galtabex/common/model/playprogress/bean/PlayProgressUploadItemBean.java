/*
 * Upload payload that pairs a token with a list of progress entries, each copied field by field
 * from a stored PlayProgressDb row.
 */
package com.zenletia.galtabex.common.model.playprogress.bean;

import com.zenletia.galtabex.lesson.db.PlayProgressDb;

import java.util.List;

/**
 * 播放进度上传item bean
 */
public class PlayProgressUploadItemBean {
    public String token;
    public List<Progress> list;

    public static class Progress {
        public long ct;
        public String type;
        public int progress;
        public int totaltime;
        public int lessonId;
        public long stime;

        public Progress() {

        }

        /**
         * The (int) casts narrow the stored progress, total time and lesson id, so values outside
         * the int range are not kept as stored.
         */
        public Progress(PlayProgressDb playProgressDb) {
            ct = playProgressDb.ct;
            type = playProgressDb.type;
            progress = (int) playProgressDb.progress;
            totaltime = (int) playProgressDb.totaltime;
            lessonId = (int) playProgressDb.lessonId;
            stime = playProgressDb.stime;
        }
    }

}
