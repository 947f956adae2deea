package com.zenletia.galtabex.dataPacket.packet.completed.ui;

import android.app.Activity;

import com.zenletia.galtabex.lesson.download.ui.DownloadView;

/**
 * The downloaded-packet list as its presenter sees it (PacketCompleteFragment): the downloads
 * tab's count, loading, empty and normal pages.
 */
public interface PacketCompleteView extends DownloadView {

    /** The screen a tapped packet's parts are opened from. */
    Activity getActivity();
}
