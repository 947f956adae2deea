/*
 * Adapts the material download list to teacher notes. DownloadMaterialListFragment does the list
 * work, and this subclass supplies the teacher-note storage path, icon, empty text, summary format
 * and analytics events. Each analytics method sends the same event name and download type with the
 * course prefix; only the element_content value differs.
 */
package com.vallenix.android.ke.download.teacher_note;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.download.material.DownloadMaterialListFragment;

import unnamed.AnalyticsEventBuilder;
import unnamed.DownloadStrings;

/**
 * 下载列表的一个课程
 */

public class DownloadTeacherNoteListFragment extends DownloadMaterialListFragment {

    /**
     * The two %s take the space used by the teacher-note cache and the remaining space, in that
     * order.
     */
    private static final String summaryFormat = "老师笔记缓存占用空间%s/剩余空间%s";
    private static final String emptyString = "暂无下载的老师笔记";

    @Override
    public void trackSelectAll() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "note.teacher.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "selectall")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void trackDelete() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "note.teacher.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "delete")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void trackContentClick() {
        AnalyticsEventBuilder.obtain()
                .putString("download_type", "note.teacher.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "content_card")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public String getSummaryFormat() {
        return summaryFormat;
    }

    @Override
    public String getMaterialDownloadPath() {
        // The path is built from the teacher_note_download key and the current course prefix, so
        // each course tab lists its own folder.
        return DownloadStrings.getDownloadPath("teacher_note_download", prefix);
    }

    @Override
    public int getIconRes() {
        return R.drawable.download_material_ic;
    }

    @Override
    public String getEmptyText() {
        return emptyString;
    }
}
