/*
 * Applies the same start-up steps to OfflineActivityZ, under two other route patterns with
 * priority -1. Once the parent's onCreate has finished, tiCourse is converted and then passed to
 * study-time tracking, to the AppSignLogic observer along with the inherited episodeId, and to
 * team answer submission.
 */
package com.vallenix.android.module.yingyu.playback;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.appsign.AppSignLogic;
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.module.zhaojiao.video.offline.OfflineActivityZ;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.TeamExerciseHelper;
import unnamed.TiCourseConverter;

@Route(value = {"/webrtc/offline/{kePrefix}/episode/{episodeId}",
        "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video"}, priority = -1)
public class CetOfflineActivityZ extends OfflineActivityZ {

    @RequestParam
    public String tiCourse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The routed value is replaced before any of the calls below read it, so all three receive
        // the converted string.
        tiCourse = TiCourseConverter.convert(tiCourse);
        StudyTimeStatisticsUtil.bindActivityObserver(this, tiCourse, true, 4);
        AppSignLogic.registerObserver(this, tiCourse, 0, 6, episodeId);
        TeamExerciseHelper.submitTeamAnswer(getSelf(), tiCourse);
    }
}
