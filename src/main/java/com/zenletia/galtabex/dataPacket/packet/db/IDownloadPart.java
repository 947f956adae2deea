package com.zenletia.galtabex.dataPacket.packet.db;

import com.zenletia.galtabex.lesson.download.IDownloadItem;

/**
 * A part of a data packet as the download works and the part lists handle it (DataPartDb): which
 * packet and course it belongs to, its file and its download state and size.
 */
public interface IDownloadPart extends IDownloadItem {

    String getPartId();

    String getPacketId();

    String getCourseId();

    String getName();

    String getMd5();

    String getDownloadUrl();

    long getCtime();

    int getDownloadStatus();

    void setDownloadStatus(int downloadStatus);

    long getSize();

    void setSize(long size);

    long getDownloadedSize();

    void setDownloadedSize(long downloadedSize);

    boolean needWatting();

    void setWattingTag();
}
