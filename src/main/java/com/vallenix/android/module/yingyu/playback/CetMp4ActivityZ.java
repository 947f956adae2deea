/*
 * Runs as a playback screen on top of Mp4ActivityZ for two route patterns. After the parent's
 * onCreate has run, it converts the routed tiCourse value and passes the result, together with
 * this activity, to study-time tracking, the AppSignLogic observer (with the inherited episodeId)
 * and team answer submission.
 */
package com.vallenix.android.module.yingyu.playback;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.appsign.AppSignLogic;
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.module.zhaojiao.video.mp4.Mp4ActivityZ;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.TeamExerciseHelper;
import unnamed.TiCourseConverter;

@Route(value = {"/mp4/player/{kePrefix}/episode/{episodeId}",
        "/{kePrefix}/video/replay/{episodeId}"}, priority = 0)
public class CetMp4ActivityZ extends Mp4ActivityZ {
    @RequestParam
    public String tiCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The converted value overwrites the injected field, so the three calls below and any
        // later reader of tiCourse see the converted form rather than the raw routed one.
        tiCourse = TiCourseConverter.convert(tiCourse);
        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, true, 4);
        AppSignLogic.registerObserver(this, tiCourse, 0, 6, episodeId);
        TeamExerciseHelper.submitTeamAnswer(getSelf(), tiCourse);
    }

}
