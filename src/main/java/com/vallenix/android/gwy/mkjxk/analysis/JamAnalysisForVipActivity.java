/*
 * Shows one diagnosis lesson on its own screen by embedding a single JamAnalysisFragment with
 * editing turned off. When the fragment reports its header, the title is set without the list icon
 * and the carousel is built from a one-item list made from that lesson. The comment entry is bound
 * at the same point. The comment callback may then open the entry automatically.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

import android.os.Bundle;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentUtils;

/**
 * 模考诊断-专供 vip 使用的 Activity，单独起一个界面用于展示
 */
@Route(value = "/mkds/jamAnalysis/vip/{jamAnalysisLessonId}")
public class JamAnalysisForVipActivity extends JamAnalysisBaseActivity {
    @PathVariable
    public int jamAnalysisLessonId;

    /**
     * Passed to the fragment when it is created; always false here.
     */
    public boolean isAnalysisEditable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载老师数据
        loadFragment();
    }

    public final void loadFragment() {
        JamAnalysisFragment jamAnalysisFragment = JamAnalysisFragment
                .newInstance(jamAnalysisLessonId, isAnalysisEditable());
        jamAnalysisFragment.setOnHeaderLoadedListener(this::onLessonDetailLoaded);
        jamAnalysisFragment.setOnCommentLoadedListener(this::onCommentLoaded);
        FragmentUtils.showFragment(getSupportFragmentManager(),
                jamAnalysisFragment,
                R.id.content_container,
                R.anim.pop_in_bottom_up,
                false);
    }

    private void onLessonDetailLoaded(JamAnalysisLessonDetail lessonDetail) {
        // 更新标题和老师列表
        updateTitle(lessonDetail.title, false);
        // No index listener is passed because there is no pager to move.
        showTeacherTop(buildLessonList(lessonDetail), null);
        // 更新点评入口
        bindCommentEntry(lessonDetail.userComment);
    }

    private void onCommentLoaded(JamAnalysisLessonDetail lessonDetail) {
        // 自动提示点评入口
        autoPopupCommentEntry(lessonDetail.userComment);
    }


    /**
     * Copies the id, subject, teacher and lesson type from the detail into a list with exactly one
     * lesson.
     */
    public final List<JamAnalysisLesson> buildLessonList(JamAnalysisLessonDetail lessonDetail) {
        List<JamAnalysisLesson> list = new ArrayList<>();
        JamAnalysisLesson jamAnalysisLesson = new JamAnalysisLesson();
        jamAnalysisLesson.userJamAnalysisLessonId = lessonDetail.userJamAnalysisLessonId;
        jamAnalysisLesson.subject = lessonDetail.subject;
        jamAnalysisLesson.teacher = lessonDetail.teacher;
        jamAnalysisLesson.lessonType = lessonDetail.lessonType;
        list.add(jamAnalysisLesson);

        return list;
    }
}
