package com.zenletia.galtabex.lesson.download;

/**
 * An item of the kc download queue (DownloadQueue): a lesson (IDownloadLesson) or a part of a data
 * packet (IDownloadPart).
 */
public interface IDownloadItem {
}
