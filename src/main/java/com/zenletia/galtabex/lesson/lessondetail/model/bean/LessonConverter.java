/*
 * Turns Lesson beans into Room LessonDb rows tagged with the current account id.
 * convertToDatabaseValue copies the fields and stamps creation and update times with the current
 * clock; convertToLessonDb converts a list and then overwrites those stamps so each row in a batch
 * gets its own increasing pair in list order.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import androidx.room.TypeConverter;

import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.lesson.db.LessonDb;

import java.util.ArrayList;
import java.util.List;

public class LessonConverter {
    private static final String TAG = "LessonConverter";

    public static LessonDb convertToDatabaseValue(Lesson localServerItem) {
        LessonDb value = new LessonDb();
        // The uid is read when the conversion runs, so rows belong to whichever account is active
        // then.
        value.setLocaluid(AccountUtils.getUid());
        value.setCourseId(localServerItem.getCourseId());
        value.setLessonId(localServerItem.getLessonId());
        value.setClassId(localServerItem.getClassId());
        value.setTitle(localServerItem.getTitle());
        value.setTeacherName(localServerItem.getTeacherName());
        value.setIndex(localServerItem.getIndex());
        value.setDownloadStatus(localServerItem.getDownloadStatus());
        value.setSize(localServerItem.getAndroidSize());
        value.setBegin(localServerItem.getBegin());
        value.setFinish(localServerItem.getFinish());
        value.setLiveType(localServerItem.getLiveType());
        value.setLessonType(localServerItem.getLessonType());

        long time = System.currentTimeMillis();
        value.setCtime(time);
        value.setUtime(time);

        value.setLessonUrl(localServerItem.getLessonUrl());
        value.setMd5(localServerItem.getMd5());
        // Stored as the Boolean from getNeedShowShareButton, true only for 1.
        value.setShared(localServerItem.getNeedShowShareButton());
        // Group id and name go through Lesson's getters, so with a personal trainer the
        // assist-stage id and title are stored instead.
        value.setGroupId(localServerItem.getGroupId());
        value.setGroupName(localServerItem.getGroupName());
        value.setGroupIndex(localServerItem.getGroupIndex());
        value.setStageGroupId(localServerItem.getStageGroupId());
        value.setStageGroupName(localServerItem.getStageGroupName());
        // A null stage index is stored as 0.
        value.setStageGroupIndex(localServerItem.getStageGroupIndex());
        value.setNeedPersonTrainer(localServerItem.getNeedPersonTrainer());
        value.setSubClassId(localServerItem.getSubClassId());
        return value;
    }

    @TypeConverter
    public static List<LessonDb> convertToLessonDb(List<Lesson> lessons) {
        List<LessonDb> lessonDbs = new ArrayList<>()
                ;
        // Example: starting at T, the first row gets ctime T and utime T+1, the second T+2 and
        // T+3; an empty list gives an empty result.
        long currentTime = System.currentTimeMillis();
        for (Lesson lesson : lessons) {
            LessonDb lessonDB = convertToDatabaseValue(lesson);
            lessonDB.setCtime(currentTime++);
            lessonDB.setUtime(currentTime++);
            lessonDbs.add(lessonDB);
        }
        return lessonDbs;
    }
}
