/*
 * Holds one PDF page for the note list: its zero-based index, and the strokes fetched for that
 * page, matched by page number. The strokes may be null when none match, and each pen stroke
 * carries its content as a JSON string.
 */
package com.vallenix.android.module.video.live.play.components.classroom.functionlist.note;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * page of pdf
 */
public class NotePage extends BaseData {
    @Getter
    public static class PageStroke extends BaseData {
        private int pageNum;
        private List<PenStroke> strokes;

        @Getter
        public static class PenStroke extends BaseData {
            private String content;
        }
    }

    public int index; // page index
    @Getter
    @Setter
    private PageStroke pageStroke; // strokes of the page
}
