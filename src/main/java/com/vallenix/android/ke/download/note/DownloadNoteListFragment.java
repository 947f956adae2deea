/*
 * Adapts the material download list to notes: note icon, empty-list text, storage summary format,
 * and a path built from "note_download" and the course prefix. The three tracking hooks send the
 * same analytics event, "fb_savedownload_page_click", with download_type "note.download" and the
 * course prefix. Only element_content differs between them: selectall, delete or content_card.
 */
package com.vallenix.android.ke.download.note;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.download.material.DownloadMaterialListFragment;

import unnamed.AnalyticsEventBuilder;
import unnamed.DownloadStrings;

public class DownloadNoteListFragment extends DownloadMaterialListFragment {
    @Override
    public void trackSelectAll() {
        AnalyticsEventBuilder.obtain().putString("download_type", "note.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "selectall")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void trackDelete() {
        AnalyticsEventBuilder.obtain().putString("download_type", "note.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "delete")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public void trackContentClick() {
        AnalyticsEventBuilder.obtain().putString("download_type", "note.download")
                .putString("ke_course", getPrefix())
                .putString("element_content", "content_card")
                .submitRaw("fb_savedownload_page_click");
    }

    @Override
    public String getSummaryFormat() {
        // Two %s slots: by the text, the first is the space used by the note cache and the second
        // the space remaining.
        return "笔记缓存占用空间%s/剩余空间%s";
    }

    @Override
    public String getMaterialDownloadPath() {
        // The prefix keys the path, so each course's notes sit under their own path within
        // "note_download".
        return DownloadStrings.buildPath("note_download", prefix);
    }

    @Override
    public int getIconRes() {
        return R.drawable.download_note_ic;
    }

    @Override
    public String getEmptyText() {
        return "暂无下载的笔记";
    }
}
