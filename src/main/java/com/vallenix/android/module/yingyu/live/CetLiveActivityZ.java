/*
 * Live-lesson page, registered on two route patterns with priority -1, that extends the shared
 * live activity. After the base setup it normalizes the tiCourse request parameter. It then starts
 * study-time tracking and the sign-in observer with the normalized course and starts the episode
 * config controller if one exists. Last, it submits a team answer for the course.
 */
package com.vallenix.android.module.yingyu.live;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.appsign.AppSignLogic;
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil;
import com.vallenix.android.module.zhaojiao.video.live.LiveActivityZ;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ConfigManager;
import unnamed.Controller;
import unnamed.TeamExerciseHelper;
import unnamed.TiCourseConverter;

@Route(value = {"/webrtc/live/{kePrefix}/episode/{episodeId}", "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live"},
        priority = -1)
public class CetLiveActivityZ extends LiveActivityZ {

    @RequestParam
    public String tiCourse;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The field is overwritten with the converted value, so the study-time, sign-in and
        // team-answer calls all receive the same normalized course.
        String course = TiCourseConverter.convert(this.tiCourse);
        this.tiCourse = course;
        StudyTimeStatisticsUtil.bindActivityObserver(this, course, true, 4);
        AppSignLogic.registerObserver(this, this.tiCourse, 0, 6, this.episodeId);
        Controller episodeConfig = ConfigManager.getInstance().getEpisodeConfig();
        if (episodeConfig != null) {
            episodeConfig.start();
        }
        TeamExerciseHelper.submitTeamAnswer(getSelf(), this.tiCourse);
    }
}
