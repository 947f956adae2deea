/*
 * Holds one note, underline or bookmark for a book, with Moshi @Json annotations that map fields
 * to differently named JSON keys. The constructor takes the highlighted text and derives
 * referenceLength from it. genNote and genUnderline fix the type and pass everything else through.
 * EpubWebView.setHightlight reads startInHref, referenceLength and type to build highlight ranges.
 */
package com.vallenix.android.epub;

import com.vallenix.android.common.data.BaseData;

import com.squareup.moshi.Json;

public class Note extends BaseData {
    /**
     * setHightlight treats only TYPE_NOTE as a note; every other value is drawn as an underline.
     */
    public static final int TYPE_NOTE = 1;
    public static final int TYPE_UNDERLINE = 2;
    public static final int TYPE_BOOKMARK = 3;

    public long id;

    @Json(name = "eBookContentId")
    public long bookId;

    public int type;

    public String note;

    /**
     * An index, not an href string; the view holder passes its adapter position when asking for a
     * resource's notes.
     */
    @Json(name = "chapter")
    public int hrefIndex;

    /**
     * 划线在当前阅读单元的开始偏移
     */
    @Json(name = "location")
    public int startInHref;

    /**
     * 划线文本的长度
     */
    @Json(name = "length")
    public int referenceLength;

    @Json(name = "percent")
    private int percentInBook;

    /**
     * Filled by the constructor, while percentInBook above is the field bound to the "percent"
     * key.
     */
    public float progressInBook;

    public String referenceContent;

    public Note() {}

    /**
     * content must be non-null because its length sets referenceLength, counted in UTF-16 chars;
     * the parameter named href is stored as hrefIndex.
     */
    public Note(long id, long bookId, int type, int href, int startOffset, float progress, String content, String note) {
        this.id = id;
        this.bookId = bookId;
        this.type = type;
        this.note = note;
        this.hrefIndex = href;
        this.startInHref = startOffset;
        this.referenceLength = content.length();
        this.progressInBook = progress;
        this.referenceContent = content;
    }

    public static Note genNote(long id, long bookId, int href, int startOffset, float percentage, String referenceContent, String noteText) {
        return new Note(id, bookId, TYPE_NOTE, href, startOffset, percentage, referenceContent, noteText);
    }

    public static Note genUnderline(long id, long bookId, int href, int startOffset, float percentage, String referenceContent) {
        // An underline always gets an empty note text.
        return new Note(id, bookId, TYPE_UNDERLINE, href, startOffset, percentage, referenceContent, "");
    }
}
