package unnamed

import java.io.File

/**
 * One way of fetching an audio file: download(url, dir) writes it into a new file under dir and
 * returns it, or returns null when the download failed.
 */
interface AudioDownloader {
    fun download(url: String, dir: File): File?
}
