/*
 * Holds the figures for one training report: counts of correct, section and total listened
 * sentences, a listen time, material and paper names, a download QR code string, a share URL, a
 * sheet id and type, and the user. Each value is stored exactly as given, with no checks across
 * fields. Unlike HomePaperData, this class does not implement Serializable.
 */
package com.vallenix.android.cet.exercise.listen.data;

import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.common.data.BaseData;

public class TrainingReportData extends BaseData {
    /**
     * Nothing here checks that this is no larger than sectionSentenceCount or
     * listenedTotalSentenceCount; each count is stored on its own.
     */
    private int correctSentenceCount;
    private String downloadQrCode;
    /**
     * Stored as a raw long; this class applies no unit or conversion, so the setter and the reader
     * must agree on the unit.
     */
    private long listenTime;
    private int listenedTotalSentenceCount;
    private String materialName;
    private String paperName;
    private int sectionSentenceCount;
    private String shareUrl;
    /**
     * Sheet id and type come as a pair, but their values are not checked against each other or
     * against any constants.
     */
    private long sheetId;
    private int sheetType;
    /**
     * The user reference is null until setUserVO is called, so readers must handle a report
     * without a user.
     */
    private UserData userVO;

    public int getCorrectSentenceCount() {
        return this.correctSentenceCount;
    }

    public String getDownloadQrCode() {
        return this.downloadQrCode;
    }

    public long getListenTime() {
        return this.listenTime;
    }

    public int getListenedTotalSentenceCount() {
        return this.listenedTotalSentenceCount;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public int getSectionSentenceCount() {
        return this.sectionSentenceCount;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public long getSheetId() {
        return this.sheetId;
    }

    public int getSheetType() {
        return this.sheetType;
    }

    public UserData getUserVO() {
        return this.userVO;
    }

    public void setCorrectSentenceCount(int correctSentenceCount) {
        this.correctSentenceCount = correctSentenceCount;
    }

    public void setDownloadQrCode(String downloadQrCode) {
        this.downloadQrCode = downloadQrCode;
    }

    public void setListenTime(long listenTime) {
        this.listenTime = listenTime;
    }

    public void setListenedTotalSentenceCount(int listenedTotalSentenceCount) {
        this.listenedTotalSentenceCount = listenedTotalSentenceCount;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setSectionSentenceCount(int sectionSentenceCount) {
        this.sectionSentenceCount = sectionSentenceCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSheetId(long sheetId) {
        this.sheetId = sheetId;
    }

    public void setSheetType(int sheetType) {
        this.sheetType = sheetType;
    }

    public void setUserVO(UserData userData) {
        this.userVO = userData;
    }
}
