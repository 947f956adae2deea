/*
 * Extension checks on Episode that classify its media type and play status, and test whether its
 * keynote or material files are already present.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode

fun Episode.isPlayable(): Boolean {
    // A video with playStatus 0 or 1 is not playable; a video with, for example, status 2 is
    // playable.
    return isVideo() && !(playStatus == 0 || playStatus == 1)
}

fun Episode.isReplayAvailable(): Boolean {
    val filePath = EpisodeFilePaths.getKeynotePath(
        kePrefix, id, replayDataVersion, keynoteId
    )
    return FileUtils3.isFileExists(filePath)
}

fun Episode.hasKeynote(): Boolean {
    return keynoteId > 0
}

fun Episode.hasMaterial(): Boolean {
    val id = materialId
    // A null id and an empty id both count as having no material.
    return id != null && !StringUtils.isEmpty(id)
}

fun Episode.isLectureEnabled(): Boolean {
    return MaterialDownloadTask(kePrefix, this).isFileReady()
}

fun Episode.isLectureEnabledByPrefix(): Boolean {
    // Uses the same readiness check as isLectureEnabled, but through the task that forTeacherNote
    // builds.
    return MaterialDownloadTask.forTeacherNote(kePrefix, this).isFileReady()
}

fun Episode.isVideo(): Boolean {
    return mediaType == 0
}
