/*
 * Describes one paper listing: its id and name, an optional PaperExercise for the user's attempt,
 * PaperMeta figures, and int flags for video and status. It also builds where the paper's PDF
 * lives: a remote URL under the image host for a given tiku string, and a local cache path under a
 * per-user "paper_pdf_download" folder. hasNotSubmittedExercise reads the attached exercise's
 * status, so it depends on PaperExercise.isSubmitted.
 */
package com.vallenix.android.business.tiku.common.paper.data;

import com.vallenix.android.common.data.BaseData;

import unnamed.ApiHosts;
import unnamed.CacheFileUtils;
import unnamed.UserSession;

public class Paper extends BaseData {

    public static final int REAL_PAPER = 1;
    public static final int MODEL_PAPER = 2;

    public static final int STATUS_CORRECT_DISABLE = 1;
    public static final int STATUS_CORRECT_ABLE = 2;

    private long id;
    private PaperExercise exercise;
    private String name;
    private boolean newPaper;
    private int hasVideo;
    private int status;
    private PaperMeta paperMeta;
    private String encodeCheckInfo;

    /**
     * The folder is built from the current session's user id and the tiku string, so the folder
     * differs per user and per tiku; the file name is built from this paper's id, its name and the
     * PDF extension.
     */
    public String getDestPath(String tiku) {
        return CacheFileUtils.buildFilePath(
                CacheFileUtils.buildPathWithSuffix(UserSession.getInstance().getUserId(),
                        "paper_pdf_download",
                        tiku),
                String.valueOf(id),
                name,
                CacheFileUtils.pdfExtension);
    }

    public static String getUrlPrefix(String tiku) {
        return String.format("%s/android/pdf/tiku/%s", ApiHosts.urlImgHost, tiku);
    }

    /**
     * Uses the id argument, not this paper's field: for tiku "x" and id 42 the result is the
     * prefix for "x" followed by "/exercise/42".
     */
    public String getDownloadUrl(String tiku, long id) {
        return String.format("%s/exercise/%s", getUrlPrefix(tiku), id);
    }

    public String getEncodeCheckInfo() {
        return encodeCheckInfo;
    }

    public PaperExercise getExercise() {
        return exercise;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PaperMeta getPaperMeta() {
        return paperMeta;
    }

    public int getStatus() {
        return status;
    }

    /**
     * False when no exercise is attached; otherwise true only while the exercise status is zero or
     * negative.
     */
    public boolean hasNotSubmittedExercise() {
        return exercise != null && !exercise.isSubmitted();
    }

    /**
     * Only the value 1 counts as having video; any other int, including 0, reads as false.
     */
    public boolean hasVideo() {
        return hasVideo == 1;
    }

    public boolean isNewPaper() {
        return newPaper;
    }

    public void setExercise(PaperExercise exercise) {
        this.exercise = exercise;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPaper(boolean newPaper) {
        this.newPaper = newPaper;
    }

    public void setPaperMeta(PaperMeta paperMeta) {
        this.paperMeta = paperMeta;
    }
}
